package com.fendedex.delikatesycentrum.views.pages.registration.profile;

import org.jetbrains.annotations.NotNull;

/**
 * UserProfileFragmentBase casts its generated component to this type before injecting.
 */
public interface UserProfileFragmentInjector {
    void inject(@NotNull UserProfileFragment fragment);
}
