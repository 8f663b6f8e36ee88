/*
 * Wraps a non-null Drawable as a Glide Resource. initialize warms the bitmap of a BitmapDrawable,
 * or the first frame of a GifDrawable, with prepareToDraw. get returns a fresh copy from the
 * constant state so that callers don't share one instance.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource wrapper for {@link Drawable}.
 */
public abstract class DrawableResource implements Resource, Initializable {
  protected final Drawable drawable;

  public DrawableResource(Drawable drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public void initialize() {
    if (this.drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
    } else if (this.drawable instanceof GifDrawable) {
      ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }
  }

  /** Returns a new drawable from the constant state, or the wrapped one if it has none. */
  @Override
  public final Drawable get() {
    Drawable.ConstantState constantState = this.drawable.getConstantState();
    // Drawables with no constant state cannot be copied, so every caller gets the same wrapped
    // object.
    if (constantState == null) {
      return this.drawable;
    } else {
      return constantState.newDrawable();
    }
  }
}
