/*
 * Holds typed references to the views of a bottom menu dialog so callers skip repeated lookups.
 * Instances come only from bind, which finds four required children under a given root in a fixed
 * order and throws on the first one that is missing. Otherwise it casts the root to
 * ConstraintLayout and hands everything to the private constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class BottomMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final RecyclerView recyclerMenu;

  private BottomMenuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersion, @NonNull TextView closeButton,
      @NonNull ConstraintLayout menuRoot, @NonNull RecyclerView recyclerMenu) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.closeButton = closeButton;
    this.menuRoot = menuRoot;
    this.recyclerMenu = recyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogBottomMenuAppVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.dialogBottomMenuClose;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogBottomMenuRoot;
      ConstraintLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing view is reported before a
      // root of the wrong type would fail with ClassCastException.
      return new BottomMenuDialogBinding((ConstraintLayout) rootView, appVersion, closeButton,
          menuRoot, recyclerMenu);
    }
    // Reached only by a break, with id still set to the first lookup that returned null; a missing
    // close button, for example, gives a message ending in id/dialogBottomMenuClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
