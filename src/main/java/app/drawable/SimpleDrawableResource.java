/*
 * Glide resource for a Drawable, built only through create, which returns null for a null
 * drawable. recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class SimpleDrawableResource extends DrawableResource {

  private SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  static Resource create(Drawable drawable) {
    return drawable != null ? new SimpleDrawableResource(drawable): null;
  }

  @Override
  public int getSize() {
    // Estimates four bytes per pixel; a 100×50 drawable gives 20000, and a negative product is
    // raised to 1.
    return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public Class getResourceClass() {
    return drawable.getClass();
  }

  @Override
  public void recycle() {
  }
}
