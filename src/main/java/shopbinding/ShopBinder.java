package shopbinding;

import app.analytics2.EventLogger;

import com.fendedex.delikatesycentrum.local.shops.ShopInfoFragment;

import org.jetbrains.annotations.NotNull;

public abstract class ShopBinder {
    /**
     * Overwrites the fragment's melvarelAnalytics field, replacing any earlier logger.
     */
    public static void bindModel(@NotNull ShopInfoFragment fragment, @NotNull EventLogger melvarelAnalytics){
        fragment.melvarelAnalytics = melvarelAnalytics;
    }
}
