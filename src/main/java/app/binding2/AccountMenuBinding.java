/*
 * Holds typed references to the fourteen views of an account menu layout whose root is a
 * ConstraintLayout. The static bind method looks up each child by id in a fixed order and stops at
 * the first one it cannot find. If every view is found, it builds the binding through the private
 * constructor; otherwise it throws with that id's resource name. There is no inflate method, so
 * callers pass a root they have already inflated. After construction the views are read through
 * public final fields and the root through getRoot, and nothing is looked up again.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountMenuBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and returned only by getRoot; it is the caller's view,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final TextView deleteAccountPrompt;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView historyView;

  @NonNull
  public final ImageView iconCoupons;

  @NonNull
  public final ImageView iconDiscounts;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconLowerPrice;

  @NonNull
  public final ImageView iconOffers;

  @NonNull
  public final ImageView iconSavings;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, so every argument has already passed its null check and the NonNull
   * annotations hold by construction.
   */
  private AccountMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull Button cancelButton,
      @NonNull Button deleteAccountButton, @NonNull TextView deleteAccountPrompt,
      @NonNull Guideline endGuideline, @NonNull TextView historyView,
      @NonNull ImageView iconCoupons, @NonNull ImageView iconDiscounts,
      @NonNull ImageView iconHistory, @NonNull ImageView iconLowerPrice,
      @NonNull ImageView iconOffers, @NonNull ImageView iconSavings,
      @NonNull Guideline startGuideline, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountPrompt = deleteAccountPrompt;
    this.endGuideline = endGuideline;
    this.historyView = historyView;
    this.iconCoupons = iconCoupons;
    this.iconDiscounts = iconDiscounts;
    this.iconHistory = iconHistory;
    this.iconLowerPrice = iconLowerPrice;
    this.iconOffers = iconOffers;
    this.iconSavings = iconSavings;
    this.startGuideline = startGuideline;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast when building the binding runs only after all
   * fourteen lookups succeed, and it throws ClassCastException for any other root type.
   * ViewBindings.findChildViewById searches the views beneath rootView.
   */
  @NonNull
  public static AccountMenuBinding bind(@NonNull View rootView) {
    // The id always holds the last id tried, so after a break it names the missing view. For
    // example, if the cancel button is absent, the id ends as R.id.cancel and R.id.deleteAccount
    // is never searched.
    int id;
    // This is a labeled block. Each failed lookup breaks out to the throw below, and reaching the
    // end means every view was found and the method returns from inside the block.
    missingId: {
      id = R.id.actionContainer;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountPrompt;
      TextView deleteAccountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPrompt == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.history;
      TextView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.iconCoupons;
      ImageView iconCoupons = ViewBindings.findChildViewById(rootView, id);
      if (iconCoupons == null) {
        break missingId;
      }

      id = R.id.iconDiscounts;
      ImageView iconDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscounts == null) {
        break missingId;
      }

      id = R.id.iconHistory;
      ImageView iconHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconHistory == null) {
        break missingId;
      }

      id = R.id.iconLowerPrice;
      ImageView iconLowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (iconLowerPrice == null) {
        break missingId;
      }

      id = R.id.iconOffers;
      ImageView iconOffers = ViewBindings.findChildViewById(rootView, id);
      if (iconOffers == null) {
        break missingId;
      }

      id = R.id.iconSavings;
      ImageView iconSavings = ViewBindings.findChildViewById(rootView, id);
      if (iconSavings == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This id constant comes from another library's R class rather than the app's own. The
      // lookup succeeds only if the layout's title view carries that same integer id.
      id = com.appsflyer.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AccountMenuBinding((ConstraintLayout) rootView, actionContainer, cancelButton,
          deleteAccountButton, deleteAccountPrompt, endGuideline, historyView, iconCoupons,
          iconDiscounts, iconHistory, iconLowerPrice, iconOffers, iconSavings, startGuideline,
          titleView);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
