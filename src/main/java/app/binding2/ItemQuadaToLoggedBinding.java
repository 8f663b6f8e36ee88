/*
 * Binds a list item whose root is a ConstraintLayout and which holds a card, two CustomGauge
 * views, an image and several text views. bind performs twelve lookups in a fixed order. Before
 * each search it writes that child's id to the shared local, so the failure message names exactly
 * the first missing child. When all twelve succeed, the root is cast and every view goes into a
 * final field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class ItemQuadaToLoggedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View itemQuadaToLoggedBg;

  @NonNull
  public final TextView itemQuadaToLoggedCap;

  @NonNull
  public final CardView itemQuadaToLoggedCard;

  @NonNull
  public final View itemQuadaToLoggedCardBg;

  @NonNull
  public final TextView itemQuadaToLoggedDescription;

  /**
   * The gauge and its background gauge share the CustomGauge type from an external library. Each
   * is looked up separately, so each id must exist in the layout with that class.
   */
  @NonNull
  public final CustomGauge itemQuadaToLoggedGauge;

  @NonNull
  public final CustomGauge itemQuadaToLoggedGaugeBg;

  @NonNull
  public final TextView itemQuadaToLoggedHave;

  @NonNull
  public final ImageView itemQuadaToLoggedImage;

  @NonNull
  public final TextView itemQuadaToLoggedUnit;

  @NonNull
  public final TextView itemQuadaToLoggedValue;

  /**
   * spacing is held as a plain View but is checked like the rest, so even this view must be
   * present for bind to succeed.
   */
  @NonNull
  public final View spacing;

  private ItemQuadaToLoggedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemQuadaToLoggedBg, @NonNull TextView itemQuadaToLoggedCap,
      @NonNull CardView itemQuadaToLoggedCard, @NonNull View itemQuadaToLoggedCardBg,
      @NonNull TextView itemQuadaToLoggedDescription,
      @NonNull CustomGauge itemQuadaToLoggedGauge,
      @NonNull CustomGauge itemQuadaToLoggedGaugeBg,
      @NonNull TextView itemQuadaToLoggedHave,
      @NonNull ImageView itemQuadaToLoggedImage,
      @NonNull TextView itemQuadaToLoggedUnit,
      @NonNull TextView itemQuadaToLoggedValue, @NonNull View spacing) {
    this.rootView = rootView;
    this.itemQuadaToLoggedBg = itemQuadaToLoggedBg;
    this.itemQuadaToLoggedCap = itemQuadaToLoggedCap;
    this.itemQuadaToLoggedCard = itemQuadaToLoggedCard;
    this.itemQuadaToLoggedCardBg = itemQuadaToLoggedCardBg;
    this.itemQuadaToLoggedDescription = itemQuadaToLoggedDescription;
    this.itemQuadaToLoggedGauge = itemQuadaToLoggedGauge;
    this.itemQuadaToLoggedGaugeBg = itemQuadaToLoggedGaugeBg;
    this.itemQuadaToLoggedHave = itemQuadaToLoggedHave;
    this.itemQuadaToLoggedImage = itemQuadaToLoggedImage;
    this.itemQuadaToLoggedUnit = itemQuadaToLoggedUnit;
    this.itemQuadaToLoggedValue = itemQuadaToLoggedValue;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuadaToLoggedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step below makes the same three moves: set id, search, and break on null. Adding a view
    // means repeating all three. Leaving out the assignment to id would make a failure report the
    // previous view's name.
    missingId: {
      id = R.id.itemQuadaToLoggedBg;
      View itemQuadaToLoggedBg = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedBg);
      if (itemQuadaToLoggedBg == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedCap;
      TextView itemQuadaToLoggedCap = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedCap);
      if (itemQuadaToLoggedCap == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedCard;
      CardView itemQuadaToLoggedCard = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedCard);
      if (itemQuadaToLoggedCard == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedCardBg;
      View itemQuadaToLoggedCardBg = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedCardBg);
      if (itemQuadaToLoggedCardBg == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedDescription;
      TextView itemQuadaToLoggedDescription = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedDescription);
      if (itemQuadaToLoggedDescription == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedGauge;
      // The generic lookup is assigned directly to CustomGauge, so a different class under this id
      // throws ClassCastException rather than reaching the error path.
      CustomGauge itemQuadaToLoggedGauge = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedGauge);
      if (itemQuadaToLoggedGauge == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedGaugeBg;
      CustomGauge itemQuadaToLoggedGaugeBg = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedGaugeBg);
      if (itemQuadaToLoggedGaugeBg == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedHave;
      TextView itemQuadaToLoggedHave = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedHave);
      if (itemQuadaToLoggedHave == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedImage;
      ImageView itemQuadaToLoggedImage = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedImage);
      if (itemQuadaToLoggedImage == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedUnit;
      TextView itemQuadaToLoggedUnit = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedUnit);
      if (itemQuadaToLoggedUnit == null) {
        break missingId;
      }

      id = R.id.itemQuadaToLoggedValue;
      TextView itemQuadaToLoggedValue = ViewBindings.findChildViewById(rootView, R.id.itemQuadaToLoggedValue);
      if (itemQuadaToLoggedValue == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, R.id.spacing);
      if (spacing == null) {
        break missingId;
      }

      // The root cast comes last, after all twelve lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when every child was found.
      return new ItemQuadaToLoggedBinding((ConstraintLayout) rootView,
          itemQuadaToLoggedBg, itemQuadaToLoggedCap, itemQuadaToLoggedCard,
          itemQuadaToLoggedCardBg, itemQuadaToLoggedDescription,
          itemQuadaToLoggedGauge, itemQuadaToLoggedGaugeBg,
          itemQuadaToLoggedHave, itemQuadaToLoggedImage, itemQuadaToLoggedUnit,
          itemQuadaToLoggedValue, spacing);
    }
    // The message is "Missing required view with ID: " followed by the full resource name that the
    // root's Resources give for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
