/*
 * Two static setters write an EventLogger and a ValueProvider straight into a ContactFragment's
 * fields, so that its dependencies can be filled from outside the fragment.
 */
package renrarix;

import com.fendedex.delikatesycentrum.views.pages.contact.ContactFragment;

import app.analytics2.EventLogger;

import app.model.ValueProvider;

import org.jetbrains.annotations.NotNull;

public abstract class ContactFragmentBinder {

    /**
     * Stores the logger in melvarelAnalytics, replacing any earlier value.
     */
    public static void setDataSource(@NotNull ContactFragment fragment, @NotNull EventLogger melvarelAnalytics) {
        fragment.melvarelAnalytics = melvarelAnalytics;
    }

    /**
     * Stores the provider in userRepository, replacing any earlier value.
     */
    public static void setCallback(@NotNull ContactFragment fragment, @NotNull ValueProvider userService) {
        fragment.userRepository = userService;
    }
}
