package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * CameraX stand-in (stubs/): the analysis use case. It hands its analyzer the frames given to
 * {@link #analyze(ImageProxy)}; no camera produces frames here.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private Executor executor;
    private Analyzer analyzer;

    /** Looks at each frame. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Passes a frame to the analyzer on its executor. */
    public void analyze(ImageProxy image) {
        Analyzer current = analyzer;
        if (current != null) {
            executor.execute(() -> current.analyze(image));
        } else {
            image.close();
        }
    }

    /** Builder of an {@link ImageAnalysis}. */
    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
