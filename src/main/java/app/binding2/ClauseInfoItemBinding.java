/*
 * Gives typed access to the single clause text view inside a LinearLayout item; bind looks it up
 * under the given root and throws if it is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;

public final class ClauseInfoItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clauseInfo;

  private ClauseInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clauseInfo) {
    this.rootView = rootView;
    this.clauseInfo = clauseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. Even with one lookup, the labeled block is used, so a null
   * result falls through to the throw with the id's resource name.
   */
  @NonNull
  public static ClauseInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_point_campaign_clause_info;
      TextView clauseInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clauseInfo == null) {
        break missingId;
      }

      return new ClauseInfoItemBinding((LinearLayout) rootView, clauseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
