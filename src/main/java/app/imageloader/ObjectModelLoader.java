/*
 * Fallback loader that accepts any model and returns it as its own data. The cache key wraps the
 * model, and the fetcher hands the same object back at once. One shared loader and one shared
 * factory are used, since neither keeps any state.
 */
package app.imageloader;

import app.fetcher.DataFetcher;
import app.keys.ObjectKey;
import app.options.DataSource;
import app.options.Options;
import com.bumptech.glide.Priority;

public class ObjectModelLoader implements ModelLoader {

    private static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

    public static ObjectModelLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model, so this loader matches whatever it is registered for.
        return true;
    }

    @Override
    public LoadData<?> buildLoadData(Object model, int width, int height, Options options) {
        // Key and fetcher both wrap the same model object. Width, height and options are ignored.
        return new LoadData<>(new ObjectKey(model), new ObjectFetcher(model));
    }

    public static class Factory implements ModelLoaderFactory {
        private static final Factory INSTANCE = new Factory();

        public static Factory getInstance() {
            return INSTANCE;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Ignores multiFactory and always returns the shared loader.
            return ObjectModelLoader.getInstance();
        }
    }

    private static class ObjectFetcher implements DataFetcher {

        private final Object model;

        ObjectFetcher(Object model) {
            this.model = model;
        }

        @Override
        public Class getDataClass() {
            // The data type is the model's own runtime class, so it varies from call to call. A
            // null model would throw here.
            return model.getClass();
        }

        @Override
        public void cleanup() {
            // No-op.
        }

        @Override
        public void cancel() {
            // No-op.
        }

        @Override
        public DataSource getDataSource() {
            // Reported as local, since nothing is read or downloaded.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority,
                             Callback callback) {
            // Delivers the model on the caller's thread before returning. With nothing in flight,
            // cancel and cleanup have nothing to do.
            callback.onDataReady(model);
        }
    }
}
