/*
 * Assigns a MelvarelManager into a PasswordChangeFragment's field from outside the fragment,
 * through one static method.
 */
package lorvatix;

import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeFragment;

import app.analytics.MelvarelManager;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract, with only a static member, so it is never instantiated.
 */
public abstract class PasswordChangeFragmentBinder {
    /**
     * Stores the manager in melvarelManager, replacing any earlier value.
     */
    public static void setValidator(@NotNull PasswordChangeFragment fragment, @NotNull MelvarelManager manager) {
        fragment.melvarelManager = manager;
    }
}
