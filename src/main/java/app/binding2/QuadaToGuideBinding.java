/*
 * Holds typed references to a ConstraintLayout root and two text views, a head line and a sub
 * line. bind looks both up beneath the root, head line first. It throws a NullPointerException
 * naming the first missing id instead of returning a partial holder.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class QuadaToGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headLine;

  @NonNull
  public final TextView subLine;

  private QuadaToGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headLine, @NonNull TextView subLine) {
    this.rootView = rootView;
    this.headLine = headLine;
    this.subLine = subLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToGuideBinding bind(@NonNull View rootView) {
    // Holds the head line id until that view is found, then the sub line id. Whichever is current
    // at a break is the one reported.
    int id;
    missingId: {
      id = R.id.item_extended_point_campaign_guide_head_line;
      TextView headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.item_extended_point_campaign_guide_sub_line;
      TextView subLine = ViewBindings.findChildViewById(rootView, id);
      if (subLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new QuadaToGuideBinding((ConstraintLayout) rootView, headLine, subLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
