/*
 * Binds the smaller timer layout, whose root FrameLayout is exposed twice: as `getRoot()` and as
 * the `container` field. Only one child, the conditional text, is looked up, and `bind` throws if
 * it is missing. `inflate` follows the usual pattern: inflate detached, then add to `parent` only
 * when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout "view_smaller_timer"
 */
public final class SmallerTimerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final TextView conditionalText;

  private SmallerTimerBinding(FrameLayout rootView, FrameLayout container,
      TextView conditionalText) {
    this.rootView = rootView;
    this.container = container;
    this.conditionalText = conditionalText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SmallerTimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_smaller_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmallerTimerBinding bind(View rootView) {
    // The container is the root itself rather than a looked-up child, so it needs no missing-view
    // check. The cast throws if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    // If this lookup returns null, the id is turned into its resource name for the
    // NullPointerException message, so no partial binding is ever returned.
    int id = ResourceIds.catcher_offer_timer_conditional_text;
    TextView conditionalText = ViewBindings.findChildViewById(rootView, id);
    if (conditionalText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SmallerTimerBinding((FrameLayout) rootView, container, conditionalText);
  }
}
