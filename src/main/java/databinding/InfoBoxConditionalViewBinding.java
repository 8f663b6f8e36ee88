/*
 * Binds the info_box_conditional_view layout: a FrameLayout root with two required TextViews. bind
 * finds both by id and returns them in a binding, or throws naming the first one that is absent.
 * The inflate overloads build the tree and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.info_box_conditional_view: a FrameLayout root holding infoBoxText, infoBoxContainer.
 */
public final class InfoBoxConditionalViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView infoBoxText;

  /**
   * Bound as a TextView, so the view with this id must be one, or the generic lookup in bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final android.widget.TextView infoBoxContainer;

  private InfoBoxConditionalViewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView infoBoxText, @NonNull android.widget.TextView infoBoxContainer) {
    this.rootView = rootView;
    this.infoBoxText = infoBoxText;
    this.infoBoxContainer = infoBoxContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBoxConditionalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBoxConditionalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_box_conditional_view, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBoxConditionalViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the failing lookup: infoBoxText if the first search fails,
    // infoBoxContainer if only the second does.
    missingId: {
      id = R.id.infoBoxText;
      android.widget.TextView infoBoxText = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxText == null) {
        break missingId;
      }

      id = R.id.infoBoxContainer;
      android.widget.TextView infoBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxContainer == null) {
        break missingId;
      }

      return new InfoBoxConditionalViewBinding((android.widget.FrameLayout) rootView, infoBoxText, infoBoxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
