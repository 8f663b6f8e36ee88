package com.fendedex.delikatesycentrum.start;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Enumeration;

import javax.imageio.ImageIO;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * Robolectric's native runtime (graphics mode NATIVE) copies its fonts from the class path's "fonts/"
 * folder. The app's own package {@code fonts} (FontStyle) is such a folder too and comes first on the
 * test class path, which leaves the system font map empty. This loader takes those assets from the
 * runtime's archive; Robolectric picks it over its default loader (META-INF/services).
 * <p>
 * The runtime sets up its JNI class references on the first decode of a file; two first decodes on
 * background threads at once (a leaflet's pages) race there and abort the process, so one file is
 * decoded here on the test's main thread once the runtime is loaded.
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
        if (!decoded) {
            decoded = true;
            decodeOneFile(parent);
        }
    }

    private static boolean decoded;

    private static void decodeOneFile(ClassLoader sandbox) {
        try {
            File file = File.createTempFile("native-runtime", ".png");
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", file);
            try {
                Class.forName("android.graphics.BitmapFactory", true, sandbox).getMethod("decodeFile", String.class).invoke(null, file.getPath());
            } catch (InvocationTargetException e) {
                // decoded; closing the file needs java.io opened to Robolectric (surefire's argLine)
            }
            file.delete();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
