/*
 * Contract that PasswordChangeFragmentBase casts its component to, so that the component can fill
 * a PasswordChangeFragment's members.
 */
package lorvatix;

import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeFragment;

import org.jetbrains.annotations.NotNull;

public interface PasswordChangeFragmentInjector {
    void inject(@NotNull PasswordChangeFragment fragment);
}
