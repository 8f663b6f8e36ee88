/*
 * Binds a countdown timer overlay: pairs of gradient text views for the two digits of days, hours,
 * minutes and seconds, plus unit labels, a title, a close control, and three included sub-layouts
 * bound through TwoViewsBinding. inflate requires a parent and inflates layout_scratch_timer
 * directly into it, then binds the parent itself, so the binding's root is that parent. bind finds
 * each required child in a fixed order and throws a NullPointerException naming the first one
 * missing. It builds the nested binding for each included view as soon as that view is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.GradientTextView;

public final class ScratchTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView carViewContent;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView closeImg;

  /**
   * Nested bindings for included sub-layouts; each is built by TwoViewsBinding.bind on the view
   * found under its include id.
   */
  @NonNull
  public final TwoViewsBinding colonHourMinute;

  @NonNull
  public final TwoViewsBinding colonMinuteSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GradientTextView dayFirst;

  @NonNull
  public final GradientTextView daySecond;

  @NonNull
  public final GradientTextView hourFirst;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView hourLabel2;

  @NonNull
  public final GradientTextView hourSecond;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TwoViewsBinding include4;

  @NonNull
  public final GradientTextView minuteFirst;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final GradientTextView minuteSecond;

  @NonNull
  public final GradientTextView secondFirst;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final GradientTextView secondSecond;

  @NonNull
  public final TextView timerTitle;

  /**
   * Parameters run in the same order as the lookups in bind; with eight GradientTextView, five
   * TextView and three TwoViewsBinding parameters, swapping two of one type in the call still
   * compiles and wires the wrong views.
   */
  private ScratchTimerBinding(@NonNull View rootView, @NonNull CardView carViewContent,
      @NonNull Guideline centerGuideline, @NonNull FrameLayout close, @NonNull ImageView closeImg,
      @NonNull TwoViewsBinding colonHourMinute, @NonNull TwoViewsBinding colonMinuteSecond,
      @NonNull ConstraintLayout contentLayout, @NonNull GradientTextView dayFirst,
      @NonNull GradientTextView daySecond, @NonNull GradientTextView hourFirst,
      @NonNull TextView hourLabel, @NonNull TextView hourLabel2, @NonNull GradientTextView hourSecond,
      @NonNull ImageView imageView5, @NonNull TwoViewsBinding include4,
      @NonNull GradientTextView minuteFirst, @NonNull TextView minuteLabel,
      @NonNull GradientTextView minuteSecond, @NonNull GradientTextView secondFirst,
      @NonNull TextView secondLabel, @NonNull GradientTextView secondSecond,
      @NonNull TextView timerTitle) {
    this.rootView = rootView;
    this.carViewContent = carViewContent;
    this.centerGuideline = centerGuideline;
    this.close = close;
    this.closeImg = closeImg;
    this.colonHourMinute = colonHourMinute;
    this.colonMinuteSecond = colonMinuteSecond;
    this.contentLayout = contentLayout;
    this.dayFirst = dayFirst;
    this.daySecond = daySecond;
    this.hourFirst = hourFirst;
    this.hourLabel = hourLabel;
    this.hourLabel2 = hourLabel2;
    this.hourSecond = hourSecond;
    this.imageView5 = imageView5;
    this.include4 = include4;
    this.minuteFirst = minuteFirst;
    this.minuteLabel = minuteLabel;
    this.minuteSecond = minuteSecond;
    this.secondFirst = secondFirst;
    this.secondLabel = secondLabel;
    this.secondSecond = secondSecond;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into the parent attaches the layout's views to it and yields the parent, not a new
    // root, so the method binds the parent and searches its whole subtree, including any children
    // it already held.
    inflater.inflate(R.layout.layout_scratch_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ScratchTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id carViewContentLayout differs from the field name carViewContent; the id is
      // what must match the layout.
      id = R.id.carViewContentLayout;
      CardView carViewContent = ViewBindings.findChildViewById(rootView, id);
      if (carViewContent == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.colonHourMinute;
      // An included layout is found as a plain View and only then bound; if TwoViewsBinding.bind
      // throws for its own missing children, that exception leaves this method instead of this
      // method's message.
      View colonHourMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (colonHourMinuteView == null) {
        break missingId;
      }
      TwoViewsBinding colonHourMinute = TwoViewsBinding.bind(colonHourMinuteView);

      id = R.id.colonMinuteSecond;
      View colonMinuteSecondView = ViewBindings.findChildViewById(rootView, id);
      if (colonMinuteSecondView == null) {
        break missingId;
      }
      TwoViewsBinding colonMinuteSecond = TwoViewsBinding.bind(colonMinuteSecondView);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dayFirst;
      GradientTextView dayFirst = ViewBindings.findChildViewById(rootView, id);
      if (dayFirst == null) {
        break missingId;
      }

      id = R.id.daySecond;
      GradientTextView daySecond = ViewBindings.findChildViewById(rootView, id);
      if (daySecond == null) {
        break missingId;
      }

      id = R.id.hourFirst;
      GradientTextView hourFirst = ViewBindings.findChildViewById(rootView, id);
      if (hourFirst == null) {
        break missingId;
      }

      id = R.id.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.hourLabel2;
      TextView hourLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel2 == null) {
        break missingId;
      }

      id = R.id.hourSecond;
      GradientTextView hourSecond = ViewBindings.findChildViewById(rootView, id);
      if (hourSecond == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.include4;
      // The raw view keeps the local name include4, so the nested binding is held in
      // binding_include4, and the constructor receives the binding, not the view.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      TwoViewsBinding binding_include4 = TwoViewsBinding.bind(include4);

      id = R.id.minuteFirst;
      GradientTextView minuteFirst = ViewBindings.findChildViewById(rootView, id);
      if (minuteFirst == null) {
        break missingId;
      }

      id = R.id.minuteLabel;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.minuteSecond;
      GradientTextView minuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (minuteSecond == null) {
        break missingId;
      }

      id = R.id.secondFirst;
      GradientTextView secondFirst = ViewBindings.findChildViewById(rootView, id);
      if (secondFirst == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondSecond;
      GradientTextView secondSecond = ViewBindings.findChildViewById(rootView, id);
      if (secondSecond == null) {
        break missingId;
      }

      id = R.id.timerTitle;
      TextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View can serve as root here, unlike the
      // ConstraintLayout casts in the other bindings.
      return new ScratchTimerBinding(rootView, carViewContent, centerGuideline, close, closeImg,
          colonHourMinute, colonMinuteSecond, contentLayout, dayFirst, daySecond, hourFirst,
          hourLabel, hourLabel2, hourSecond, imageView5, binding_include4, minuteFirst, minuteLabel,
          minuteSecond, secondFirst, secondLabel, secondSecond, timerTitle);
    }
    // With twenty-two lookups in order, a layout missing both minuteFirst and timerTitle names
    // only minuteFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
