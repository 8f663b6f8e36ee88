/*
 * Loader for local Uris with the scheme file, android.resource or content. The loader only checks
 * the scheme and builds a LoadData keyed by the Uri; the DataFetcher comes from a FetcherProvider.
 * Each of the three factories passes itself as that provider, so the one loader class yields
 * stream, thumbnail or file-descriptor fetchers over that factory's ContentResolver.
 */
package app.imageloader;

import android.content.ContentResolver;
import android.net.Uri;

import app.fetcher.DataFetcher;
import app.options.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements ModelLoader {

    /**
     * The two ContentResolver constants are android.resource and content. Matching is exact and
     * case-sensitive, and a Uri without a scheme gives null and is rejected.
     */
    private static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file",
            ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));
    /**
     * Decides what kind of fetcher each Uri gets. It is the factory that built this loader.
     */
    private final FetcherProvider fetcherProvider;

    public UriModelLoader(FetcherProvider fetcherProvider) {
        this.fetcherProvider = fetcherProvider;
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

    public LoadData<?> buildLoadDataForUri(Uri uri, int width, int height, Options options) {
        // The key wraps only the Uri, not the fetcher type. A new fetcher is created for every
        // LoadData, while width, height and options are ignored.
        return new LoadData<>(new app.keys.ObjectKey(uri), fetcherProvider.createFetcher(uri));
    }

    public boolean isSupportedUri(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Lets one loader class serve several output types by choosing the fetcher per factory.
     */
    public interface FetcherProvider {
        DataFetcher createFetcher(Uri uri);
    }

    public static class StreamFactory implements ModelLoaderFactory, FetcherProvider {
        private final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Passes itself as the provider. Each build returns a new loader that shares this
            // factory's ContentResolver.
            return new UriModelLoader(this);
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Stream output: each Uri gets a new StreamFetcher over the stored ContentResolver.
            return new app.fetcher.StreamFetcher(contentResolver, uri);
        }
    }

    public static class ThumbnailFactory implements ModelLoaderFactory, FetcherProvider {
        private final ContentResolver contentResolver;

        public ThumbnailFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Same shape as StreamFactory, but each Uri gets a ThumbnailFetcher instead.
            return new app.fetcher.ThumbnailFetcher(contentResolver, uri);
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory, FetcherProvider {
        private final ContentResolver contentResolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(this);
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Same shape again, producing a FileDescriptorFetcher for each Uri.
            return new app.fetcher.FileDescriptorFetcher(contentResolver, uri);
        }
    }
}
