/*
 * Binds a view holding a background view and a GradientTextView, under a root typed only as View.
 * bind finds both children by id and throws a NullPointerException naming any that is missing.
 * inflate attaches the layout's content directly to the given parent and binds that parent, so the
 * parent becomes the root of the resulting holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.GradientTextView;

public final class ViewChocolateButtonWithGradientTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final GradientTextView gradientTextView;

  /**
   * rootView is a plain View, so bind needs no cast and any view type can serve as the root.
   */
  private ViewChocolateButtonWithGradientTextViewBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull GradientTextView gradientTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.gradientTextView = gradientTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChocolateButtonWithGradientTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.gradient_text_view;
      GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextView == null) {
        break missingId;
      }

      return new ViewChocolateButtonWithGradientTextViewBinding(rootView, backgroundView, gradientTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChocolateButtonWithGradientTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate adds the inflated views to the parent, so the
    // lookups in bind search the parent and rootView ends up being the parent itself.
    inflater.inflate(R.layout.view_chocolate_button_with_gradient_text_view, parent);
    return bind(parent);
  }
}
