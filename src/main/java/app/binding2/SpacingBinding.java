/*
 * Binds a FrameLayout root with one spacing child. bind casts the root first, then looks up
 * spacing by id. It either throws a NullPointerException naming that id or returns a binding in
 * which layout and rootView are the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SpacingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final View spacing;

  private SpacingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull View spacing) {
    this.rootView = rootView;
    this.layout = layout;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when spacing is absent.
    FrameLayout layout = (FrameLayout) rootView;

    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      return new SpacingBinding((FrameLayout) rootView, layout, spacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
