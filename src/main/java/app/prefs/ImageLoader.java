/*
 * A single-method contract for loading an image into an ImageView from a load value, using the
 * given app.image3 loader, load options and Thumbor options.
 */
package app.prefs;

import android.widget.ImageView;

import app.image3.ImageLoadOptions;
import app.image3.ImageLoadValue;
import app.image3.ThumborOptions;

public interface ImageLoader {
	void load(app.image3.ImageLoader imageLoader, ImageView imageView, ImageLoadValue loadValue, ImageLoadOptions loadOptions,
	          ThumborOptions thumborOptions);
}
