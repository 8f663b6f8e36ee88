/*
 * Binds an image view, its container, a text container and two text views under a ConstraintLayout
 * root, and can inflate that layout itself. The inflate method creates the tree from the item
 * layout resource, adds it to the parent only when asked, and passes the root to bind. The bind
 * method resolves each id in order and throws with the name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stepImageView;

  @NonNull
  public final FrameLayout stepImageContainer;

  @NonNull
  public final LinearLayout stepTextContainer;

  @NonNull
  public final TextView stepHeaderView;

  @NonNull
  public final TextView stepMessageView;

  private StepItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stepImageView,
      @NonNull FrameLayout stepImageContainer, @NonNull LinearLayout stepTextContainer,
      @NonNull TextView stepHeaderView, @NonNull TextView stepMessageView) {
    this.rootView = rootView;
    this.stepImageView = stepImageView;
    this.stepImageContainer = stepImageContainer;
    this.stepTextContainer = stepTextContainer;
    this.stepHeaderView = stepHeaderView;
    this.stepMessageView = stepMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, the returned root is detached and the caller must add it to a
   * parent. With attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image, image container, text container, header, message. The first
   * miss ends the search, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_image_view;
      ImageView stepImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepImageView == null) {
        break missingId;
      }

      id = R.id.step_image_view_container;
      FrameLayout stepImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepImageContainer == null) {
        break missingId;
      }

      id = R.id.step_text_container;
      LinearLayout stepTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepTextContainer == null) {
        break missingId;
      }

      id = R.id.step_text_view_header;
      TextView stepHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (stepHeaderView == null) {
        break missingId;
      }

      id = R.id.step_text_view_message;
      TextView stepMessageView = ViewBindings.findChildViewById(rootView, id);
      if (stepMessageView == null) {
        break missingId;
      }

      return new StepItemBinding((ConstraintLayout) rootView, stepImageView, stepImageContainer,
          stepTextContainer, stepHeaderView, stepMessageView);
    }
    // This yields the resource name of the id that failed, such as the one for
    // step_text_view_header when the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
