package androidx.camera.core;

/** CameraX stand-in (stubs/): something bound to the camera (preview, analysis). */
public abstract class UseCase {
}
