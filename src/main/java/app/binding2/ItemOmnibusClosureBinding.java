/*
 * Wraps a single OmnibusClosureView inside a FrameLayout root. inflate builds the
 * item_omnibus_closure layout, adds it to the parent only on request, and passes it to bind. bind
 * finds the closure view by id or throws, naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusClosureView;

public final class ItemOmnibusClosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OmnibusClosureView omnibusClosure;

  private ItemOmnibusClosureBinding(@NonNull FrameLayout rootView,
      @NonNull OmnibusClosureView omnibusClosure) {
    this.rootView = rootView;
    this.omnibusClosure = omnibusClosure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so the error path always names omnibus_closure.
   */
  @NonNull
  public static ItemOmnibusClosureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.omnibus_closure;
      OmnibusClosureView omnibusClosure = ViewBindings.findChildViewById(rootView, id);
      if (omnibusClosure == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemOmnibusClosureBinding((FrameLayout) rootView, omnibusClosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOmnibusClosureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_omnibus_closure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
