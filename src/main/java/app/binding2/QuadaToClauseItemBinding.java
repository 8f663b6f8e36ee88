/*
 * Binds a LinearLayout row with a single clause text view. bind finds that one child beneath the
 * root and returns a holder, or throws a NullPointerException naming the id if the child is
 * absent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToClauseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView clauseInfo;

  private QuadaToClauseItemBinding(@NonNull LinearLayout root, @NonNull TextView clauseInfo) {
    this.root = root;
    this.clauseInfo = clauseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuadaToClauseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_point_campaign_clause_info;
      TextView clauseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clauseInfo == null) {
        break missingId;
      }

      // The root itself carries no id check; it only has to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new QuadaToClauseItemBinding((LinearLayout) rootView, clauseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
