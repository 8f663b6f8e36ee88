/*
 * Configures Glide so that image URLs are fetched through the shared OkHttp client from Rest.
 * Decoded images are cached on disk in the app cache directory.
 */
package com.fendedex.delikatesycentrum.functional.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.inverce.mod.core.IM;

import java.io.InputStream;

public class GlideMainModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Replaces Glide's default URL loader, so every GlideUrl stream goes through
        // Rest.getOkHttp().
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(Rest.getOkHttp()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // The cap is 75 * 1024 * 1024 = 78,643,200 bytes. The lambda asks IM.context() for the
        // cache directory when Glide builds the cache.
        builder.setDiskCache(new DiskLruCacheFactory(() -> IM.context().getCacheDir(), 75 * 1024 * 1024));
    }
}
