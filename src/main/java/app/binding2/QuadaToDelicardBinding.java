/*
 * Collects the views of a ConstraintLayout-rooted layout into public final fields. These are five
 * Barriers, a Guideline and a Group as layout helpers, two DelicardBoxView instances, and an info
 * block of four image and text pairs with a title, container and button, plus a title and a
 * separator. bind resolves all 22 children by id in declaration order and builds the holder only
 * when each one is found. Otherwise it throws a NullPointerException naming the first id not
 * found. The holder keeps no other state and does no work after construction.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.DelicardBoxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToDelicardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helper views. They are looked up and held
   * like any child, so the layout must declare each one under its id.
   */
  public final Barrier barrier1;

  public final Barrier barrier2;

  public final Barrier barrier3;

  public final Barrier barrier4;

  public final Barrier barrier5;

  public final Guideline guideline;

  /**
   * Two instances of the same custom view class, told apart only by their ids ending in off_box
   * and on_box.
   */
  public final DelicardBoxView offBoxView;

  public final DelicardBoxView onBoxView;

  /**
   * Found under the id ending in info_4_group. A ConstraintLayout Group applies its visibility to
   * the views it references, so toggling it can affect several views at once.
   */
  public final Group infoGroup;

  public final Button infoButton;

  /**
   * A nested ConstraintLayout. findChildViewById searches all descendants of the root's children,
   * so views inside this container are still found from the root.
   */
  public final ConstraintLayout infoContainer;

  /**
   * The four images and four texts are separate fields numbered 1 to 4 by id suffix. Nothing in
   * this class links an image to the text with the same number.
   */
  public final ImageView infoImg1;

  public final ImageView infoImg2;

  public final ImageView infoImg3;

  public final ImageView infoImg4;

  public final TextView infoText1;

  public final TextView infoText2;

  public final TextView infoText3;

  public final TextView infoText4;

  public final TextView infoTitle;

  public final TextView delicardTitle;

  /**
   * Typed as plain View, so any view class under the separator id is accepted without a cast
   * failure.
   */
  public final View separator;

  private QuadaToDelicardBinding(ConstraintLayout rootView,
      Barrier barrier1, Barrier barrier2, Barrier barrier3,
      Barrier barrier4, Barrier barrier5, Guideline guideline,
      DelicardBoxView offBoxView, DelicardBoxView onBoxView,
      Group infoGroup, Button infoButton,
      ConstraintLayout infoContainer, ImageView infoImg1,
      ImageView infoImg2, ImageView infoImg3, ImageView infoImg4,
      TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoTitle, TextView delicardTitle,
      View separator) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.guideline = guideline;
    this.offBoxView = offBoxView;
    this.onBoxView = onBoxView;
    this.infoGroup = infoGroup;
    this.infoButton = infoButton;
    this.infoContainer = infoContainer;
    this.infoImg1 = infoImg1;
    this.infoImg2 = infoImg2;
    this.infoImg3 = infoImg3;
    this.infoImg4 = infoImg4;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoTitle = infoTitle;
    this.delicardTitle = delicardTitle;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuadaToDelicardBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. With several views absent, the
      // exception names whichever comes first, e.g. a layout lacking both barrier3 and guideline
      // reports barrier3.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // From here the ids carry the item_point_campaign_delicard prefix while the fields use short
      // names. Renaming the id in the layout changes the R constant, not these field names.
      id = R.id.item_point_campaign_delicard_delicard_off_box;
      DelicardBoxView offBoxView = ViewBindings.findChildViewById(rootView, id);
      if (offBoxView == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_delicard_on_box;
      DelicardBoxView onBoxView = ViewBindings.findChildViewById(rootView, id);
      if (onBoxView == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_4_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_img_1;
      ImageView infoImg1 = ViewBindings.findChildViewById(rootView, id);
      if (infoImg1 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_img_2;
      ImageView infoImg2 = ViewBindings.findChildViewById(rootView, id);
      if (infoImg2 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_img_3;
      ImageView infoImg3 = ViewBindings.findChildViewById(rootView, id);
      if (infoImg3 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_img_4;
      ImageView infoImg4 = ViewBindings.findChildViewById(rootView, id);
      if (infoImg4 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_text_1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_text_2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_text_3;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_text_4;
      TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_delicard_title;
      TextView delicardTitle = ViewBindings.findChildViewById(rootView, id);
      if (delicardTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 22 views are non-null, which the
      // public fields rely on since they are never checked again.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only now. A root that is not a ConstraintLayout throws ClassCastException
      // even when every child exists.
      return new QuadaToDelicardBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrier3, barrier4, barrier5, guideline, offBoxView, onBoxView, infoGroup, infoButton,
          infoContainer, infoImg1, infoImg2, infoImg3, infoImg4, infoText1, infoText2, infoText3,
          infoText4, infoTitle, delicardTitle, separator);
    }
    // Here id holds the constant of the lookup that failed, because each step overwrites id before
    // searching and break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
