/*
 * Holds the views of a scratch screen built on a MotionLayout root: tabs, a list, a timer, a
 * custom button and its container, an image, a close text, a shadow view and a top guideline. bind
 * resolves each child by id in field order. The MotionLayout root is exposed twice, through
 * getRoot and as motionRoot. The binding is built only when all nine looked-up children exist;
 * otherwise bind throws with the resource name of the first one missing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ChocolateButtonWithGradientTextView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.scratch.ScratchTimer;

public final class ScratchFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final ChocolateButtonWithGradientTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imageView;

  /**
   * motionRoot is the same object as rootView, so changes made through either affect the one root
   * view.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlexibleTabLayout tabs;

  @NonNull
  public final ScratchTimer timer;

  @NonNull
  public final Guideline topbarGuideline;

  private ScratchFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomBarShadow, @NonNull ChocolateButtonWithGradientTextView button,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView close,
      @NonNull ImageView imageView, @NonNull MotionLayout motionRoot,
      @NonNull RecyclerView recyclerView, @NonNull FlexibleTabLayout tabs,
      @NonNull ScratchTimer timer, @NonNull Guideline topbarGuideline) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.imageView = imageView;
    this.motionRoot = motionRoot;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.timer = timer;
    this.topbarGuideline = topbarGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in field order, and the first null breaks to the throw with id set to that
    // view. For example, a layout lacking tabs reports the tabs id after six lookups succeed.
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.button;
      // findChildViewById is generic, so its result is typed as the custom button here. A view
      // with this id but an incompatible type fails with ClassCastException, not with the
      // missing-view exception.
      ChocolateButtonWithGradientTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is made for motionRoot, so id still holds the imageView id and the root can
      // never be reported as missing. The cast throws if the root is not a MotionLayout.
      MotionLayout motionRoot = (MotionLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      FlexibleTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.timer;
      ScratchTimer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it is the same object already assigned to
      // motionRoot.
      return new ScratchFragmentBinding((MotionLayout) rootView, bottomBarShadow, button,
          buttonContainer, close, imageView, motionRoot, recyclerView, tabs, timer, topbarGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
