package app.legal;

import com.fendedex.delikatesycentrum.views.pages.regulations.RegulationsFragment;

import app.analytics2.EventLogger;

public abstract class FragmentFieldInjector {
    /**
     * Assigns the EventLogger to the fragment's melvarelAnalytics field.
     */
    public static void setPresenter(RegulationsFragment instance, EventLogger value) {
        instance.melvarelAnalytics = value;
    }
}
