/*
 * Wraps the agreement screen's layout in one object that exposes its checkbox, texts, buttons and
 * shadow view as typed fields. inflate builds the layout from
 * R.layout.fragment_factoria_agreements and then delegates to bind. bind resolves the nine
 * children by id in a fixed order and passes them to the private constructor. A missing child
 * makes bind throw, so a returned binding never holds a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class AgreementsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView agreementCheckbox;

  @NonNull
  public final TextView agreementContentText;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView joinPromptText;

  @NonNull
  public final TextView leftArrowText;

  @NonNull
  public final Button notAgreeButton;

  @NonNull
  public final TextView revertAgreementText;

  @NonNull
  public final Button saveDataButton;

  @NonNull
  public final TextView titleText;

  private AgreementsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView agreementCheckbox, @NonNull TextView agreementContentText,
      @NonNull View bottomBarShadow, @NonNull TextView joinPromptText,
      @NonNull TextView leftArrowText, @NonNull Button notAgreeButton,
      @NonNull TextView revertAgreementText, @NonNull Button saveDataButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementContentText = agreementContentText;
    this.bottomBarShadow = bottomBarShadow;
    this.joinPromptText = joinPromptText;
    this.leftArrowText = leftArrowText;
    this.notAgreeButton = notAgreeButton;
    this.revertAgreementText = revertAgreementText;
    this.saveDataButton = saveDataButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params for the root without adding it yet. Adding happens only in the next step, when
    // requested.
    View root = inflater.inflate(R.layout.fragment_factoria_agreements, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable annotation,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the id of the
    // first view not found. For example, if the checkbox exists but agreement_content_text_view
    // does not, the message names the latter and the later ids are never tried.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckedTextView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_content_text_view;
      TextView agreementContentText = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentText == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.if_you_waint_to_join_give_an_agreement_text_view;
      TextView joinPromptText = ViewBindings.findChildViewById(rootView, id);
      if (joinPromptText == null) {
        break missingId;
      }

      id = R.id.left_arrow_icon_text_view;
      TextView leftArrowText = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowText == null) {
        break missingId;
      }

      id = R.id.not_agree_button;
      Button notAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeButton == null) {
        break missingId;
      }

      id = R.id.revert_agreement_text_view;
      TextView revertAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (revertAgreementText == null) {
        break missingId;
      }

      id = R.id.save_data_button;
      Button saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even after all nine children
      // were found.
      return new AgreementsFragmentBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementContentText, bottomBarShadow, joinPromptText, leftArrowText, notAgreeButton,
          revertAgreementText, saveDataButton, titleText);
    }
    // Resolves the numeric id to its resource name so the exception text names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
