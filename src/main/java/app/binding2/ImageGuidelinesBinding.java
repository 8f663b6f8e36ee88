/*
 * Wraps a layout with one required button. bind finds the button among the root's descendants or
 * throws a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding for the list item that shows a load error with a refresh button (item_error_refresh).
 */
public final class ImageGuidelinesBinding implements ViewBinding {
  private final View rootView;

  public final Button refreshButton;

  private ImageGuidelinesBinding(@NonNull View rootView, @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGuidelinesBinding bind(@NonNull View rootView) {
    // The search covers only descendants of rootView, so a root that itself carries this id is not
    // found.
    Button refreshButton = ViewBindings.findChildViewById(rootView, R.id.refreshButton);
    if (refreshButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.refreshButton));
    }
    // The root is stored as a plain View without a cast, so any root type is accepted and only the
    // button is checked.
    return new ImageGuidelinesBinding(rootView, refreshButton);
  }
}
