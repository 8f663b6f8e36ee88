/*
 * Binds an inflated view tree to typed references. bind finds two text views and a nested layout
 * beneath the given root, wraps the nested one in its own ColumnsInfoBinding, and builds a holder
 * whose getRoot returns the root cast to ConstraintLayout. Nothing is inflated or cached here. The
 * caller supplies an already inflated view and calls bind once per tree.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class AwardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView awardDetailsText;

  @NonNull
  public final TextView awardNameText;

  /**
   * Built by ColumnsInfoBinding.bind on the child found under the history id, so that child's own
   * views are reached through this wrapper.
   */
  @NonNull
  public final ColumnsInfoBinding historyLayout;

  private AwardDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView awardDetailsText, @NonNull TextView awardNameText,
      @NonNull ColumnsInfoBinding historyLayout) {
    this.root = root;
    this.awardDetailsText = awardDetailsText;
    this.awardNameText = awardNameText;
    this.historyLayout = historyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AwardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that came back null. The exception therefore names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.award_details_text_view;
      TextView awardDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (awardDetailsText == null) {
        break missingId;
      }

      id = R.id.award_name_text_view;
      TextView awardNameText = ViewBindings.findChildViewById(rootView, id);
      if (awardNameText == null) {
        break missingId;
      }

      id = R.id.history_layout;
      View historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method instead of
      // taking the missingId path.
      ColumnsInfoBinding binding_historyLayout = ColumnsInfoBinding.bind(historyLayout);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new AwardDetailsBinding((ConstraintLayout) rootView, awardDetailsText, awardNameText,
          binding_historyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
