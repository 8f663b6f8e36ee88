/*
 * Wraps an inflated layout whose root is a FrameLayout and gives typed access to the root and to
 * one TextView inside it. bind looks up the text view beneath the given root. If the view is
 * found, bind builds the holder; if not, it throws with the resource name of the missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class AwardTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView awardTypeText;

  @NonNull
  public final FrameLayout container;

  private AwardTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView awardTypeText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.awardTypeText = awardTypeText;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardTypeBinding bind(@NonNull View rootView) {
    TextView awardTypeText = ViewBindings.findChildViewById(rootView, R.id.award_type_text_view);
    // A null result means no view with award_type_text_view sits beneath rootView. The id is
    // turned into its package-qualified resource name for the message. The FrameLayout cast below
    // runs only after this check, and it throws ClassCastException if the root is of another type.
    if (awardTypeText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.award_type_text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself serves as the container.
    FrameLayout container = (FrameLayout) rootView;

    return new AwardTypeBinding((FrameLayout) rootView, awardTypeText, container);
  }
}
