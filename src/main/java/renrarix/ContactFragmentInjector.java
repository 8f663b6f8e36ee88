/*
 * Contract that ContactFragmentBase casts its component to when filling a ContactFragment's
 * members.
 */
package renrarix;

import com.fendedex.delikatesycentrum.views.pages.contact.ContactFragment;

import org.jetbrains.annotations.NotNull;

public interface ContactFragmentInjector {
    void inject(@NotNull ContactFragment fragment);
}
