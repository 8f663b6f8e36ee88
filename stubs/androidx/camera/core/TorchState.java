package androidx.camera.core;

/** CameraX stand-in (stubs/): torch states. */
public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
