package androidx.camera.core;

import android.media.Image;

/** CameraX stand-in (stubs/): one camera frame. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    @Override
    void close();
}
