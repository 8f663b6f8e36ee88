/*
 * Binds the scratch card error screen inflated from fragment_scratch_card_error. Its
 * ConstraintLayout root holds a custom button, a framed content area, error name and message
 * texts, two guidelines and an icon text. inflate creates the view, adds it to parent when asked
 * and then calls bind. bind resolves the seven children in order and throws naming the first id
 * that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;

public final class ScratchCardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChocolateButtonWithGradientTextView button;

  /**
   * Looked up under R.id.constraintLayout2; because the generic lookup result is assigned to
   * FrameLayout, the layout must supply a FrameLayout for that id or a ClassCastException follows.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView errorNameText;

  /**
   * firstGuideline and secondGuideline are read from R.id.guideline4 and R.id.guideline5
   * respectively.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView iconText;

  private ScratchCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChocolateButtonWithGradientTextView button, @NonNull FrameLayout contentFrame,
      @NonNull TextView errorMessageText, @NonNull TextView errorNameText,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull TextView iconText) {
    this.rootView = rootView;
    this.button = button;
    this.contentFrame = contentFrame;
    this.errorMessageText = errorMessageText;
    this.errorNameText = errorNameText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // The custom button is only located here; its text and click handling are left to the
      // caller.
      ChocolateButtonWithGradientTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.error_name_text_view;
      TextView errorNameText = ViewBindings.findChildViewById(rootView, id);
      if (errorNameText == null) {
        break missingId;
      }

      // Guidelines are ordinary children of the root, so they are found by id like any other view.
      id = R.id.guideline4;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all seven
      // lookups pass.
      return new ScratchCardErrorBinding((ConstraintLayout) rootView, button, contentFrame,
          errorMessageText, errorNameText, firstGuideline, secondGuideline, iconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is nullable, so the screen can be inflated with no parent when attachToParent is false;
   * the root then gets no layout params from a parent.
   */
  @NonNull
  public static ScratchCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scratch_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added.
    return bind(root);
  }
}
