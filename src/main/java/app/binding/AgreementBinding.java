/*
 * Binds thirteen views of a layout rooted in a ScrollView: a CheckedTextView, three constraint
 * Barriers, two Guidelines, a LinearLayoutCompat, an ImageView, a Button and several TextViews.
 * bind checks each id in turn and ends at the first missing one with a NullPointerException
 * carrying that id's resource name. Otherwise it casts the root to ScrollView and builds the
 * object, whose fields are all final and non-null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ResourceIds;

public final class AgreementBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CheckedTextView agreementCheckbox;

  public final TextView agreementCheckboxText;

  /**
   * Barriers and Guidelines are ConstraintLayout helpers but are views all the same, so a layout
   * without one of them makes bind throw even though nothing visible is lost.
   */
  public final Barrier barrierGroupBottom;

  public final Barrier barrierGroupTop;

  public final Barrier barrierImageBottom;

  /**
   * The names of badgeImage, activateButton, descriptionHeader and descriptionText differ from
   * their ids, which all begin with catcher_notice_dialog_, as the lookups in bind show.
   */
  public final ImageView badgeImage;

  public final Button activateButton;

  public final TextView descriptionHeader;

  public final TextView descriptionText;

  public final LinearLayoutCompat checkboxTextContainer;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final TextView skip;

  /**
   * Stores references in the same order as bind passes them. Adding a view means adding a
   * parameter here, a field above and a lookup in bind.
   */
  private AgreementBinding(ScrollView rootView,
      CheckedTextView agreementCheckbox, TextView agreementCheckboxText,
      Barrier barrierGroupBottom, Barrier barrierGroupTop,
      Barrier barrierImageBottom, ImageView badgeImage,
      Button activateButton, TextView descriptionHeader,
      TextView descriptionText, LinearLayoutCompat checkboxTextContainer,
      Guideline guidelineEnd, Guideline guidelineStart, TextView skip) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementCheckboxText = agreementCheckboxText;
    this.barrierGroupBottom = barrierGroupBottom;
    this.barrierGroupTop = barrierGroupTop;
    this.barrierImageBottom = barrierImageBottom;
    this.badgeImage = badgeImage;
    this.activateButton = activateButton;
    this.descriptionHeader = descriptionHeader;
    this.descriptionText = descriptionText;
    this.checkboxTextContainer = checkboxTextContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.skip = skip;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The thirteen lookups run in the order the fields are declared, and the first null ends the
   * labeled block. If only skip is absent, for example, the twelve earlier views are found and the
   * message names ResourceIds.skip. Nothing is returned partly filled: the object is built only
   * after every check passes.
   */
  public static AgreementBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.agreement_checkbox;
      CheckedTextView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.agreement_checkbox_text;
      TextView agreementCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckboxText == null) {
        break missingId;
      }

      id = ResourceIds.barrier_group_bottom;
      Barrier barrierGroupBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierGroupBottom == null) {
        break missingId;
      }

      id = ResourceIds.barrier_group_top;
      Barrier barrierGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierGroupTop == null) {
        break missingId;
      }

      id = ResourceIds.barrier_image_bottom;
      Barrier barrierImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageBottom == null) {
        break missingId;
      }

      id = ResourceIds.catcher_notice_dialog_badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.catcher_notice_dialog_button_activate;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = ResourceIds.catcher_notice_dialog_description_header;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = ResourceIds.catcher_notice_dialog_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.checkbox_text_container;
      LinearLayoutCompat checkboxTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTextContainer == null) {
        break missingId;
      }

      id = ResourceIds.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all lookups; a root of another type throws
      // ClassCastException even when every child was found.
      return new AgreementBinding((ScrollView) rootView, agreementCheckbox, agreementCheckboxText,
          barrierGroupBottom, barrierGroupTop, barrierImageBottom, badgeImage, activateButton,
          descriptionHeader, descriptionText, checkboxTextContainer, guidelineEnd, guidelineStart,
          skip);
    }
    // Reached only through a break, with id still holding the failed lookup's id; the name lookup
    // turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
