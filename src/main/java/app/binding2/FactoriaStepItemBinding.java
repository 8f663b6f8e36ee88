/*
 * Binds a step item laid out under a ConstraintLayout: a content text, a plain View named dot and
 * a second text view. inflate creates item_factoria_step_4, optionally attaches it to the parent,
 * then hands it to bind. bind resolves the three children and throws naming the first id it cannot
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class FactoriaStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView dummyTextView;

  private FactoriaStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull View dot, @NonNull TextView dummyTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dot = dot;
    this.dummyTextView = dummyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoriaStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dummy_text_view;
      TextView dummyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dummyTextView == null) {
        break missingId;
      }

      return new FactoriaStepItemBinding((ConstraintLayout) rootView, contentTextView, dot,
          dummyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FactoriaStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root
    // while leaving the add to the step below.
    View root = inflater.inflate(R.layout.item_factoria_step_4, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception is thrown after
      // the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
