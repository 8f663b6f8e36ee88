/*
 * Binds six views of a history screen whose root is a MotionLayout, among them a RecyclerView, a
 * guideline and a shadow view. The bind method searches for each id in turn beneath the root,
 * recording the current id before every search. On the first miss it throws a NullPointerException
 * naming that id. The returned binding keeps the views in public final fields, and the root is
 * reachable only through getRoot, typed as MotionLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryMotionBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView historyTypeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline topbarGuideline;

  private HistoryMotionBinding(@NonNull MotionLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView closeView, @NonNull TextView historyTypeTextView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.closeView = closeView;
    this.historyTypeTextView = historyTypeTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a MotionLayout, because the cast when building the binding throws
   * ClassCastException otherwise. That cast runs only after all six lookups succeed. For example,
   * a root without recycler_view stops after imageView and reports recycler_view.
   */
  @NonNull
  public static HistoryMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is typed as plain View, so any view class carrying this id is accepted.
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.history_type_text_view;
      TextView historyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTypeTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      return new HistoryMotionBinding((MotionLayout) rootView, bottomBarShadow, closeView,
          historyTypeTextView, imageView, recyclerView, topbarGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
