/*
 * Loads an ImageRequest into an ImageView using a Context.
 */
package app.image3;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
  void load(Context context, ImageView imageView, ImageRequest request);
}
