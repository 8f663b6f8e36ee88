/*
 * Resolves the shadow, close and date text, logo, list, title and guideline children of a layout
 * into final fields through the static bind method. Lookups run in a fixed order. The first
 * missing id breaks to a shared error path that throws a NullPointerException carrying that id's
 * resource name, and the instance is built only when every lookup succeeds.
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

/**
 * Binding whose root is a MotionLayout. That root is exposed both through getRoot() and as the public
 * motionLayout field.
 */
public final class MotionTopBarBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topbarGuideline;

  private MotionTopBarBinding(@NonNull MotionLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView close, @NonNull TextView date, @NonNull ImageView logo,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.date = date;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionTopBarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the first id that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a MotionLayout throws
      // ClassCastException at this point, before recyclerView, title and topbarGuideline are
      // searched, instead of reaching the missing-id exception.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      return new MotionTopBarBinding((MotionLayout) rootView, bottomBarShadow, close, date, logo,
          motionLayout, recyclerView, title, topbarGuideline);
    }
    // getResourceName on the root's Resources turns the integer id into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
