/*
 * Holds typed references to a ConstraintLayout root and four views inside it: a shadow view, a
 * close label, a RecyclerView and a title. bind looks up each child beneath the root in a fixed
 * order and builds the holder only when all four are found. The first lookup that fails jumps out
 * of the labeled block, and the id it left behind names the missing view in the thrown
 * NullPointerException.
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

public final class BulletinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private BulletinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarShadow, @NonNull TextView close,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinListBinding bind(@NonNull View rootView) {
    // This is set before every lookup, so after a break it still holds the id of the view that was
    // not found. For example, if close is absent, it is R.id.close, and bottomBarShadow, which was
    // already found, is not reported.
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BulletinListBinding((ConstraintLayout) rootView, bottomBarShadow, close,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
