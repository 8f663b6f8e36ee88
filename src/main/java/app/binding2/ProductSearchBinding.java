/*
 * Gives callers typed, final references to every view of a search screen so they never repeat ID
 * lookups; the private constructor leaves bind as the only way in. bind resolves each ID in turn
 * under the passed root, and the first lookup that returns null skips the rest and becomes an
 * exception naming that ID. On success the root is cast twice, once for the private root and once
 * for the public motionLayout field, so both hold the same object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the product search screen with a MotionLayout root and twenty required child fields.
 * IDs come from three R classes: the imported com.melvarel.sdk.R, the app's R.id written out
 * in full, and com.appsflyer.R.id for title.
 */
public final class ProductSearchBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so callers get only View methods, and whatever class the layout declares
   * for this ID passes the lookup.
   */
  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout focusInterceptor;

  @NonNull
  public final EditText listName;

  @NonNull
  public final ImageView listNameEdit;

  /**
   * Holds the stub itself; the binding keeps no reference to the view the stub is later replaced
   * by, so that view needs its own lookup.
   */
  @NonNull
  public final ViewStub loginCardViewStub;

  /**
   * Not a looked-up child: bind fills it from the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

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
  public final TextView title;

  @NonNull
  public final Guideline topbarGuideline;

  /**
   * Parameters follow the field order and bind's argument list; because many share a type (several
   * TextView, ImageView and EditText), swapping two of them still compiles but wires the wrong
   * views.
   */
  private ProductSearchBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomBarShadow, @NonNull TextView cancelSearch, @NonNull TextView clear,
      @NonNull TextView close, @NonNull LinearLayout focusInterceptor, @NonNull EditText listName,
      @NonNull ImageView listNameEdit, @NonNull ViewStub loginCardViewStub,
      @NonNull MotionLayout motionLayout, @NonNull View popupDimBackground,
      @NonNull EditText productSearch, @NonNull ImageView progress,
      @NonNull RecyclerView recyclerView, @NonNull Button saveButton,
      @NonNull FrameLayout saveButtonHolder, @NonNull ImageView scanBarcode,
      @NonNull ImageView share, @NonNull TextView title, @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomBarShadow = bottomBarShadow;
    this.cancelSearch = cancelSearch;
    this.clear = clear;
    this.close = close;
    this.focusInterceptor = focusInterceptor;
    this.listName = listName;
    this.listNameEdit = listNameEdit;
    this.loginCardViewStub = loginCardViewStub;
    this.motionLayout = motionLayout;
    this.popupDimBackground = popupDimBackground;
    this.productSearch = productSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.saveButtonHolder = saveButtonHolder;
    this.scanBarcode = scanBarcode;
    this.share = share;
    this.title = title;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this screen's layout; binding any other view fails on the first ID it
   * lacks.
   */
  @NonNull
  public static ProductSearchBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that after a break it names the view that failed; for
    // example, if only share is absent, the sixteen lookups before it succeed, title and
    // topbarGuideline are never checked, and the error reports the share ID.
    int id;
    missingId: {
      // Unqualified R here is com.melvarel.sdk.R from the imports, not the app's R. Changing that
      // import changes which barrier ID is looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The fully qualified name is needed from here on because bare R in this file resolves to
      // the imported class; shortening it would look the name up in that class instead.
      id = com.fendedex.delikatesycentrum.R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.focus_interceptor;
      LinearLayout focusInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (focusInterceptor == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.listName;
      EditText listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.listNameEdit;
      ImageView listNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (listNameEdit == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.loginCardViewStub;
      ViewStub loginCardViewStub = ViewBindings.findChildViewById(rootView, id);
      if (loginCardViewStub == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check; a root that is not a MotionLayout throws
      // ClassCastException here, before the remaining IDs are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = com.fendedex.delikatesycentrum.R.id.popupDimBackground;
      View popupDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupDimBackground == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.productSearch;
      EditText productSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.saveButtonHolder;
      FrameLayout saveButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonHolder == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.scanBarcode;
      ImageView scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Like the other bindings here, title is looked up through com.appsflyer.R.id, not
      // R.id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fendedex.delikatesycentrum.R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, which keeps the @NonNull fields filled.
      return new ProductSearchBinding((MotionLayout) rootView, barrier, bottomBarShadow, cancelSearch,
          clear, close, focusInterceptor, listName, listNameEdit, loginCardViewStub, motionLayout,
          popupDimBackground, productSearch, progress, recyclerView, saveButton, saveButtonHolder,
          scanBarcode, share, title, topbarGuideline);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
