/*
 * Binds a search screen whose root is a MotionLayout, exposing nineteen child views plus the root
 * under a second name. bind walks eighteen ids in a fixed order, stops at the first lookup that
 * returns null and throws with that id's resource name. Between lookups it assigns contentLayout
 * from the root itself. Most ids come from the app package, but the barrier and title ids come
 * from two other packages, so the layout must use those exact id values. A successful bind passes
 * every view to the private constructor in field order.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvarel.sdk.R;

public final class SearchScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * A constraint helper rather than a drawn view; it is still required, so a layout without it
   * fails bind at the very first lookup.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout focusInterceptor;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it is removed from the hierarchy, so this
   * field then refers to a view that is no longer shown.
   */
  @NonNull
  public final ViewStub loginCardViewStub;

  /**
   * The root under another name; bind assigns it from the cast root, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final View popupDimBackground;

  @NonNull
  public final EditText productSearch;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout saveButtonHolder;

  @NonNull
  public final ImageView scanBarcode;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Guideline topbarGuideline;

  private SearchScreenBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomBarShadow, @NonNull TextView cancelSearch, @NonNull TextView clear,
      @NonNull TextView close, @NonNull ImageView edit, @NonNull LinearLayout focusInterceptor,
      @NonNull ViewStub loginCardViewStub, @NonNull MotionLayout contentLayout,
      @NonNull View popupDimBackground, @NonNull EditText productSearch,
      @NonNull ImageView progress, @NonNull RecyclerView recyclerView, @NonNull Button saveButton,
      @NonNull FrameLayout saveButtonHolder, @NonNull ImageView scanBarcode,
      @NonNull ImageView share, @NonNull TextView titleView, @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomBarShadow = bottomBarShadow;
    this.cancelSearch = cancelSearch;
    this.clear = clear;
    this.close = close;
    this.edit = edit;
    this.focusInterceptor = focusInterceptor;
    this.loginCardViewStub = loginCardViewStub;
    this.contentLayout = contentLayout;
    this.popupDimBackground = popupDimBackground;
    this.productSearch = productSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.saveButtonHolder = saveButtonHolder;
    this.scanBarcode = scanBarcode;
    this.share = share;
    this.titleView = titleView;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a MotionLayout. Otherwise the cast before the popupDimBackground
   * lookup throws ClassCastException, after the first eight lookups have passed.
   */
  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id comes from the package imported at the top of the file, unlike the following
      // lookups, which name the app package in full.
      id = R.id.barrier;
      Barrier barrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.bottomBarShadow;
      View bottomBarShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.cancelSearch;
      TextView cancelSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.clear;
      TextView clear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.close;
      TextView close = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.edit;
      ImageView edit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.focus_interceptor;
      LinearLayout focusInterceptor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (focusInterceptor == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.loginCardViewStub;
      ViewStub loginCardViewStub = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginCardViewStub == null) {
        break missingId;
      }

      // There is no lookup, so no break is possible here. A root that is not a MotionLayout fails
      // at this cast before popupDimBackground is searched.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = com.fendedex.delikatesycentrum.R.id.popupDimBackground;
      View popupDimBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (popupDimBackground == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.productSearch;
      EditText productSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      // The view with this id is taken as an ImageView, so the layout must declare an ImageView or
      // a subclass there, or the result of the generic lookup fails its cast on assignment.
      id = com.fendedex.delikatesycentrum.R.id.progress;
      ImageView progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.saveButton;
      Button saveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.saveButtonHolder;
      FrameLayout saveButtonHolder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (saveButtonHolder == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.scanBarcode;
      ImageView scanBarcode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.share;
      ImageView share = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The title id comes from a third package, and the view found is stored as titleView.
      id = com.appsflyer.R.id.title;
      TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.topbarGuideline;
      Guideline topbarGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the field order. Swapping two views
      // of the same type, such as clear and close, would compile and bind the wrong views.
      return new SearchScreenBinding((MotionLayout) rootView, barrier, bottomBarShadow, cancelSearch,
          clear, close, edit, focusInterceptor, loginCardViewStub, contentLayout, popupDimBackground,
          productSearch, progress, recyclerView, saveButton, saveButtonHolder, scanBarcode, share,
          titleView, topbarGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
