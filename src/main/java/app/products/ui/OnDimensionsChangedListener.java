/*
 * Callback, typed as the events library's Listener, that receives a new width and height.
 */
package app.products.ui;

import com.inverce.mod.events.annotation.Listener;

public interface OnDimensionsChangedListener extends Listener {
	void onDimensionsChanged(int width, int height);
}
