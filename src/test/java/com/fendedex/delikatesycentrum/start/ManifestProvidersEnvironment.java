package com.fendedex.delikatesycentrum.start;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Android installs the manifest's content providers (their onCreate runs) after it creates the
 * Application and before Application.onCreate; libraries start themselves there (facebook-core's
 * FacebookInitProvider initialises its SDK). Robolectric has that step but leaves it off; this
 * environment turns it on. Robolectric picks this spec over its default one (META-INF/services).
 */
public class ManifestProvidersEnvironment extends AndroidSandbox.TestEnvironmentSpec {
    public ManifestProvidersEnvironment() {
        super(Environment.class);
    }

    public static class Environment extends AndroidTestEnvironment {
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
