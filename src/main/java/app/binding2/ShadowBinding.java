/*
 * Wraps the root of the view_shadow layout. The root may be any View type, since bind makes no
 * cast and no child lookup. inflate creates the view and passes it to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.view_shadow. A shadow strip included by module headers; the binding holds only its root.
 */
public final class ShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params, with attaching off. The root is added by
    // addView when attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.view_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowBinding bind(@NonNull View rootView) {
    // Null is the only input rejected; it throws NullPointerException with the message "rootView".
    // Any other view is stored as it is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShadowBinding(rootView);
  }
}
