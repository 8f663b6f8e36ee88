/*
 * Holds typed references to a MotionLayout root and twelve views found beneath it, plus the root
 * again as layout. The twelve include a check-all toggle, a list name editor with its edit icon, a
 * product search field, a RecyclerView, a top-bar Guideline and a touch overlay. bind looks up
 * each child in a fixed order and records the id before each lookup. It either returns a full
 * holder or throws a NullPointerException naming the first id that was not found.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ProductListBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot. The public layout field refers to the same
   * MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CheckedTextView allChecked;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView checkAllLabel;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText listName;

  @NonNull
  public final ImageView listNameEdit;

  /**
   * This is not a looked-up child. bind sets it to the root view cast to MotionLayout, so calls
   * made through it act on the root itself.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final EditText productSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topbarGuideline;

  @NonNull
  public final View touchOverlay;

  private ProductListBinding(@NonNull MotionLayout rootView, @NonNull CheckedTextView allChecked,
      @NonNull View bottomBarShadow, @NonNull Button button, @NonNull TextView checkAllLabel,
      @NonNull TextView close, @NonNull EditText listName, @NonNull ImageView listNameEdit,
      @NonNull MotionLayout layout, @NonNull EditText productSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Guideline topbarGuideline,
      @NonNull View touchOverlay) {
    this.rootView = rootView;
    this.allChecked = allChecked;
    this.bottomBarShadow = bottomBarShadow;
    this.button = button;
    this.checkAllLabel = checkAllLabel;
    this.close = close;
    this.listName = listName;
    this.listNameEdit = listNameEdit;
    this.layout = layout;
    this.productSearch = productSearch;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topbarGuideline = topbarGuideline;
    this.touchOverlay = touchOverlay;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Only lookups update this id. The layout assignment between listNameEdit and productSearch
    // leaves it unchanged because that step cannot produce null.
    int id;
    missingId: {
      id = R.id.allChecked;
      CheckedTextView allChecked = ViewBindings.findChildViewById(rootView, id);
      if (allChecked == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkAllLabel;
      TextView checkAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLabel == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.listName;
      EditText listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.listNameEdit;
      ImageView listNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (listNameEdit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a MotionLayout, before
      // productSearch is looked up. That failure does not pass through missingId.
      MotionLayout layout = (MotionLayout) rootView;

      id = R.id.productSearch;
      EditText productSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title id comes from the com.appsflyer R class, not the app's own R. Matching is by
      // integer id value only.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      id = R.id.touchOverlay;
      View touchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchOverlay == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and layout, so two fields
      // point to one object.
      return new ProductListBinding((MotionLayout) rootView, allChecked, bottomBarShadow,
          button, checkAllLabel, close, listName, listNameEdit, layout, productSearch,
          recyclerView, title, topbarGuideline, touchOverlay);
    }
    // For example, a layout lacking touchOverlay passes all eleven earlier lookups and then breaks
    // with id equal to R.id.touchOverlay, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
