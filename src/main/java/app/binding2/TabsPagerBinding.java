/*
 * Binds a tabbed screen: a MotionLayout root holding a close text, a title, a FlexibleTabLayout, a
 * ViewPager2, a shadow view and a guideline. bind looks up six ids in order, assigns contentLayout
 * from the root without a lookup, and throws naming the first id it cannot find. The class only
 * holds the references; nothing here links the tabs to the pager.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;

public final class TabsPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final TextView close;

  /**
   * The same object as getRoot, set from the cast root in bind.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final FlexibleTabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topbarGuideline;

  @NonNull
  public final ViewPager2 viewPager;

  private TabsPagerBinding(@NonNull MotionLayout rootView, @NonNull View bottomBarShadow,
      @NonNull TextView close, @NonNull MotionLayout contentLayout,
      @NonNull FlexibleTabLayout tabs, @NonNull TextView title,
      @NonNull Guideline topbarGuideline, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.title = title;
    this.topbarGuideline = topbarGuideline;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if the layout lacks the title id, bottomBarShadow and close are found, the root is
   * cast and tabs is found. The title lookup then breaks with id at the title id, so the message
   * names it, and topbarGuideline and viewPager are skipped.
   */
  @NonNull
  public static TabsPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBarShadow;
      View bottomBarShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A root that is not a MotionLayout fails at this cast, after bottomBarShadow and close are
      // found but before tabs is searched.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = R.id.tabs;
      FlexibleTabLayout tabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Only this id is read from another package; the other lookups use the app's own ids.
      id = com.appsflyer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbarGuideline;
      Guideline topbarGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topbarGuideline == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // close and title are both TextViews, so swapping them in this call would compile and bind
      // the wrong views.
      return new TabsPagerBinding((MotionLayout) rootView, bottomBarShadow, close, contentLayout,
          tabs, title, topbarGuideline, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
