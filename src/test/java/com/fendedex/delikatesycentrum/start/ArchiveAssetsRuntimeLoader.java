package com.fendedex.delikatesycentrum.start;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * Robolectric's native runtime (graphics mode NATIVE) copies its fonts from the class path's "fonts/"
 * folder. The app's own package {@code fonts} (FontStyle) is such a folder too and comes first on the
 * test class path, which leaves the system font map empty. This loader takes those assets from the
 * runtime's archive; Robolectric picks it over its default loader (META-INF/services).
 */
public class ArchiveAssetsRuntimeLoader extends DefaultNativeRuntimeLoader {
    @Override
    public synchronized void ensureLoaded() {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        ClassLoader parent = previous != null ? previous : getClass().getClassLoader();
        thread.setContextClassLoader(new ClassLoader(parent) {
            @Override
            public URL getResource(String name) {
                try {
                    Enumeration<URL> urls = parent.getResources(name);
                    while (urls.hasMoreElements()) {
                        URL url = urls.nextElement();
                        if ("jar".equals(url.getProtocol())) return url;
                    }
                } catch (IOException ignored) {
                    // fall back to the first match below
                }
                return parent.getResource(name);
            }
        });
        try {
            super.ensureLoaded();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}
