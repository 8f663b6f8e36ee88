/*
 * Loader for http and https Uris that does no fetching itself. It checks the scheme, wraps the
 * Uri's text in a GlideUrl and hands that to a delegate loader. The delegate is obtained from the
 * multi-model factory for loading GlideUrl into InputStream.
 */
package app.imageloader;

import android.net.Uri;

import app.options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https {@link Uri}s through the loader registered for {@link GlideUrl}s.
 */
public class HttpUriLoader implements ModelLoader {
    /**
     * Matching is exact and case-sensitive. A Uri without a scheme gives null and is rejected.
     */
    private static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    /**
     * Does all the real loading. It is supplied by Factory from the GlideUrl-to-InputStream
     * registration.
     */
    private final ModelLoader delegate;

    public HttpUriLoader(ModelLoader alternativeLoader) {
        this.delegate = alternativeLoader;
    }

    /**
     * Factory for loading {@link InputStream}s from Http/Https {@link Uri}s.
     */
    public static class Factory implements ModelLoaderFactory {

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

    }

    public LoadData<?> buildLoadDataForUri(Uri uri, int width, int height, Options options) {
        // The whole Uri text, including any query, becomes the GlideUrl. Width, height and options
        // pass straight to the delegate.
        GlideUrl glideUrl = new GlideUrl(uri.toString());
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // The model must be a Uri. Any other type throws ClassCastException here, and in
        // buildLoadData.
        return isSupportedUri((Uri) model);
    }

    @Override
    public LoadData<?> buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }
}
