/*
 * Binds fifteen child views of the module_factoria_item layout under a ConstraintLayout root: two
 * Buttons, two CustomGauge rings, two CardViews, several TextViews, an ImageView, a plain View and
 * a Group. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * then hands the new root to bind. bind looks the children up one by one in a fixed order. It
 * either returns a binding holding all of them or throws with the resource name of the first id it
 * could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class FactoriaModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button arrowRightButton;

  @NonNull
  public final CustomGauge backgroundRing;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final CardView corkIndicator;

  @NonNull
  public final TextView corksText;

  @NonNull
  public final TextView currentCorks;

  @NonNull
  public final ImageView factoriaImage;

  @NonNull
  public final TextView factoriaTitle;

  @NonNull
  public final CustomGauge indicatorRing;

  @NonNull
  public final Button joinButton;

  /**
   * Typed only as View, so callers get no subtype methods without casting.
   */
  @NonNull
  public final View label;

  @NonNull
  public final TextView maxCorks;

  @NonNull
  public final TextView moduleInfoText;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the views it
   * references, so toggling it affects several children at once.
   */
  @NonNull
  public final Group participatingGroup;

  @NonNull
  public final TextView youHaveText;

  /**
   * Private; instances come from bind, which passes each looked-up view straight through in
   * declaration order.
   */
  private FactoriaModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button arrowRightButton, @NonNull CustomGauge backgroundRing,
      @NonNull CardView contentCardView, @NonNull CardView corkIndicator,
      @NonNull TextView corksText, @NonNull TextView currentCorks,
      @NonNull ImageView factoriaImage, @NonNull TextView factoriaTitle,
      @NonNull CustomGauge indicatorRing, @NonNull Button joinButton, @NonNull View label,
      @NonNull TextView maxCorks, @NonNull TextView moduleInfoText,
      @NonNull Group participatingGroup, @NonNull TextView youHaveText) {
    this.rootView = rootView;
    this.arrowRightButton = arrowRightButton;
    this.backgroundRing = backgroundRing;
    this.contentCardView = contentCardView;
    this.corkIndicator = corkIndicator;
    this.corksText = corksText;
    this.currentCorks = currentCorks;
    this.factoriaImage = factoriaImage;
    this.factoriaTitle = factoriaTitle;
    this.indicatorRing = indicatorRing;
    this.joinButton = joinButton;
    this.label = label;
    this.maxCorks = maxCorks;
    this.moduleInfoText = moduleInfoText;
    this.participatingGroup = participatingGroup;
    this.youHaveText = youHaveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoriaModuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed below; that order matters only for which id the exception
      // reports when several are missing.
      id = R.id.arrow_right_button;
      Button arrowRightButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightButton == null) {
        break missingId;
      }

      id = R.id.background_ring;
      CustomGauge backgroundRing = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRing == null) {
        break missingId;
      }

      id = R.id.content_card_view;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.cork_indicator;
      CardView corkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (corkIndicator == null) {
        break missingId;
      }

      id = R.id.corks_text_view;
      TextView corksText = ViewBindings.findChildViewById(rootView, id);
      if (corksText == null) {
        break missingId;
      }

      id = R.id.current_number_of_corks;
      TextView currentCorks = ViewBindings.findChildViewById(rootView, id);
      if (currentCorks == null) {
        break missingId;
      }

      id = R.id.factoria_module_image_view;
      ImageView factoriaImage = ViewBindings.findChildViewById(rootView, id);
      if (factoriaImage == null) {
        break missingId;
      }

      id = R.id.factoria_module_title_text_view;
      TextView factoriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (factoriaTitle == null) {
        break missingId;
      }

      id = R.id.indicator_ring;
      CustomGauge indicatorRing = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRing == null) {
        break missingId;
      }

      // Several field names are shorter than their ids: joinButton holds join_to_action_button,
      // and currentCorks holds current_number_of_corks.
      id = R.id.join_to_action_button;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.max_number_of_corks;
      TextView maxCorks = ViewBindings.findChildViewById(rootView, id);
      if (maxCorks == null) {
        break missingId;
      }

      id = R.id.module_info_text_view;
      TextView moduleInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moduleInfoText == null) {
        break missingId;
      }

      id = R.id.user_participating_in_action_group;
      Group participatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (participatingGroup == null) {
        break missingId;
      }

      id = R.id.you_have_text_view;
      TextView youHaveText = ViewBindings.findChildViewById(rootView, id);
      if (youHaveText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FactoriaModuleItemBinding((ConstraintLayout) rootView, arrowRightButton,
          backgroundRing, contentCardView, corkIndicator, corksText, currentCorks, factoriaImage,
          factoriaTitle, indicatorRing, joinButton, label, maxCorks, moduleInfoText,
          participatingGroup, youHaveText);
    }
    // Reached only by break, with id naming the lookup that returned null. For example, if both
    // rings exist but content_card_view does not, the message names content_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates module_factoria_item and binds it. Passing parent with attachToParent false lets the
   * inflater build layout params from parent without adding the view; addView then attaches it
   * only when asked. The returned binding's root is therefore always the inflated view, never the
   * parent.
   */
  @NonNull
  public static FactoriaModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_factoria_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing any of the fifteen ids fails
    // here with bind's NullPointerException.
    return bind(root);
  }
}
