/*
 * Binds four views of an action-button layout rooted in a ConstraintLayout: a custom button view,
 * a plain button, a generic view and an info text view. The bind method looks them up by id in
 * order and either returns the filled binding or throws, naming the first id it could not find.
 * There is no inflate method, so callers pass a root they have already inflated.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChocolateButtonWithGradientTextView action1Button;

  @NonNull
  public final Button action2Button;

  @NonNull
  public final View dummyView;

  @NonNull
  public final TextView infoTextView;

  private ActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChocolateButtonWithGradientTextView action1Button,
      @NonNull Button action2Button, @NonNull View dummyView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.action1Button = action1Button;
    this.action2Button = action2Button;
    this.dummyView = dummyView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because findChildViewById has a generic return type, each result lands in its declared type
   * without an explicit cast. A view with the right id but a different class therefore fails with
   * ClassCastException at the assignment, not at the null check.
   */
  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action1_button;
      ChocolateButtonWithGradientTextView action1Button = ViewBindings.findChildViewById(rootView, id);
      if (action1Button == null) {
        break missingId;
      }

      id = R.id.action2_button;
      Button action2Button = ViewBindings.findChildViewById(rootView, id);
      if (action2Button == null) {
        break missingId;
      }

      // The view is typed only as View, so any view class carrying this id satisfies the lookup.
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new ActionButtonsBinding((ConstraintLayout) rootView, action1Button, action2Button,
          dummyView, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
