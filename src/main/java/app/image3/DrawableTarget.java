/*
 * Callback that receives a loaded Drawable or is told it was cleared.
 */
package app.image3;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
  void onResourceReady(Drawable drawable);
  void onCleared();
}
