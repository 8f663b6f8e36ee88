/*
 * Treats every source as a Drawable and wraps it unchanged, ignoring width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.options.Decoder;
import app.options.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a given {@link Drawable} in a resource.
 */
public class DrawableResourceDecoder implements Decoder {
  @Override
  public boolean handles(Object source, Options options) {
    // Throws ClassCastException when the source is not a Drawable, since acceptsOptions itself
    // always returns true.
    return acceptsOptions((Drawable)source, options);
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options) {
    return decodeDrawable((Drawable)source, width, height, options);
  }

  public Resource decodeDrawable(Drawable source, int width, int height, Options options) {
    return SimpleDrawableResource.create(source);
  }

  public boolean acceptsOptions(Drawable source, Options options) {
    return true;
  }
}
