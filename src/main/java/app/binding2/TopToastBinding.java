/*
 * Binds a MotionLayout-rooted toast layout. bind finds an inner constraint layout, an outside
 * container, a card and its title text under the root. It stores the root twice: once as the value
 * getRoot returns and once in the public motionLayout field. The first missing id in that order
 * aborts with a NullPointerException naming it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class TopToastBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so motionLayout and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout outsideContainer;

  @NonNull
  public final CardView topToastRoundedContainer;

  @NonNull
  public final TextView topToastRoundedTitle;

  private TopToastBinding(@NonNull MotionLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull MotionLayout motionLayout,
      @NonNull ConstraintLayout outsideContainer, @NonNull CardView topToastRoundedContainer,
      @NonNull TextView topToastRoundedTitle) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.motionLayout = motionLayout;
    this.outsideContainer = outsideContainer;
    this.topToastRoundedContainer = topToastRoundedContainer;
    this.topToastRoundedTitle = topToastRoundedTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root that is not a MotionLayout
      // throws ClassCastException here even when outsideContainer or later views are missing. No
      // id check applies to it.
      MotionLayout motionLayout = (MotionLayout) rootView;
      id = R.id.outsideContainer;
      ConstraintLayout outsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (outsideContainer == null) {
        break missingId;
      }

      id = R.id.topToastRoundedContainer;
      CardView topToastRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (topToastRoundedContainer == null) {
        break missingId;
      }

      id = R.id.topToastRoundedTitle;
      TextView topToastRoundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (topToastRoundedTitle == null) {
        break missingId;
      }

      // This second cast of the same rootView cannot fail once the one above has passed.
      return new TopToastBinding((MotionLayout) rootView, constraintLayout, motionLayout,
          outsideContainer, topToastRoundedContainer, topToastRoundedTitle);
    }
    // Reached only through a break. id then holds the id of the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
