package app.bulletin2;

import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;

/**
 * BigImageView loader callback whose events do nothing; subclasses override the ones they need.
 */
public abstract class ImageLoaderCallback implements ImageLoader.Callback {

    @Override
    public void onCacheHit(int imageType, File image) {
    }

    @Override
    public void onCacheMiss(int imageType, File image) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(File image) {
    }

    @Override
    public void onFail(Exception error) {
    }
}
