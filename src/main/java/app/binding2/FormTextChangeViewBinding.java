/*
 * Binds three text views of a form row layout rooted in a ConstraintLayout, and can inflate that
 * layout itself. The inflate method builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. The bind method resolves each child by id and throws
 * on the first miss, naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormTextChangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView fieldView;

  @NonNull
  public final TextView titleView;

  private FormTextChangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeView, @NonNull TextView fieldView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.fieldView = fieldView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false lets the parent supply layout params while inflate still
   * returns the layout's own root rather than the parent. If attachToParent is true and the parent
   * is null, addView throws NullPointerException.
   */
  @NonNull
  public static FormTextChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_text_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTextChangeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.field;
      TextView fieldView = ViewBindings.findChildViewById(rootView, id);
      if (fieldView == null) {
        break missingId;
      }

      // The title id comes from another library's R class, so the lookup finds the view only if
      // the layout uses that same id value.
      id = com.appsflyer.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FormTextChangeViewBinding((ConstraintLayout) rootView, changeView, fieldView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
