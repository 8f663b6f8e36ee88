package androidx.camera.core;

/** CameraX stand-in (stubs/): the preview use case; there are no camera frames to show here. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    /** Where the preview is drawn. */
    public interface SurfaceProvider {
    }

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Builder of a {@link Preview}. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
