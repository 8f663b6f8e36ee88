/*
 * Binds a time display rooted in a LinearLayout. It holds six DigitTextViews, two for each of
 * hours, minutes and seconds, plus their TextView labels, a CardView, a ConstraintLayout, a
 * Guideline, an offer label and two colon segments. The colon segments are not plain views: each
 * one found is passed to TimerSegmentBinding.bind, which binds its own two children, so the result
 * nests two TimerSegmentBinding objects. inflate builds the tree from R.layout.view_timer and
 * calls bind, and any missing view ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;
import com.fendedex.delikatesycentrum.prisalio.ui.view.DigitTextView;

public final class TimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView contentCard;

  /**
   * A nested binding, not a view. The segment's root is reached with getRoot() and its parts
   * through its view and view1 fields.
   */
  public final TimerSegmentBinding colonHourMinute;

  public final TimerSegmentBinding colonMinuteSecond;

  public final ConstraintLayout contentLayout;

  public final Guideline halfGuideline;

  /**
   * The six DigitTextView fields come in First and Second pairs for hours, minutes and seconds,
   * and each pair has one TextView label.
   */
  public final DigitTextView hourFirst;

  public final TextView hourLabel;

  public final DigitTextView hourSecond;

  public final DigitTextView minuteFirst;

  public final TextView minuteLabel;

  public final DigitTextView minuteSecond;

  public final TextView offerLabel;

  public final DigitTextView secondFirst;

  public final TextView secondLabel;

  public final DigitTextView secondSecond;

  private TimerBinding(LinearLayout rootView, CardView contentCard,
      TimerSegmentBinding colonHourMinute,
      TimerSegmentBinding colonMinuteSecond,
      ConstraintLayout contentLayout, Guideline halfGuideline,
      DigitTextView hourFirst, TextView hourLabel,
      DigitTextView hourSecond, DigitTextView minuteFirst,
      TextView minuteLabel, DigitTextView minuteSecond,
      TextView offerLabel, DigitTextView secondFirst,
      TextView secondLabel, DigitTextView secondSecond) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.colonHourMinute = colonHourMinute;
    this.colonMinuteSecond = colonMinuteSecond;
    this.contentLayout = contentLayout;
    this.halfGuideline = halfGuideline;
    this.hourFirst = hourFirst;
    this.hourLabel = hourLabel;
    this.hourSecond = hourSecond;
    this.minuteFirst = minuteFirst;
    this.minuteLabel = minuteLabel;
    this.minuteSecond = minuteSecond;
    this.offerLabel = offerLabel;
    this.secondFirst = secondFirst;
    this.secondLabel = secondLabel;
    this.secondSecond = secondSecond;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, except that each colon segment is bound as soon as its view is
   * found and before the next outer lookup runs.
   */
  public static TimerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The CardView is read from ResourceIds.carViewContentLayout, an id whose name differs from
      // the field contentCard.
      id = ResourceIds.carViewContentLayout;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = ResourceIds.colonHourMinute;
      // Looked up as a plain View so that its own children can be bound next; the nested bind
      // searches only inside this view.
      View colonHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (colonHourMinute == null) {
        break missingId;
      }
      // A missing view or view1 inside the segment throws from TimerSegmentBinding.bind with that
      // inner id, not through this method's break. The message can therefore name view or view1
      // instead of a timer id, and it comes before any later outer view is checked.
      TimerSegmentBinding binding_colonHourMinute = TimerSegmentBinding.bind(colonHourMinute);

      id = ResourceIds.colonMinuteSecond;
      View colonMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (colonMinuteSecond == null) {
        break missingId;
      }
      TimerSegmentBinding binding_colonMinuteSecond = TimerSegmentBinding.bind(colonMinuteSecond);

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.half_guideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = ResourceIds.hourFirst;
      DigitTextView hourFirst = ViewBindings.findChildViewById(rootView, id);
      if (hourFirst == null) {
        break missingId;
      }

      id = ResourceIds.hourLabel;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = ResourceIds.hourSecond;
      DigitTextView hourSecond = ViewBindings.findChildViewById(rootView, id);
      if (hourSecond == null) {
        break missingId;
      }

      id = ResourceIds.minuteFirst;
      DigitTextView minuteFirst = ViewBindings.findChildViewById(rootView, id);
      if (minuteFirst == null) {
        break missingId;
      }

      id = ResourceIds.minuteLabel;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = ResourceIds.minuteSecond;
      DigitTextView minuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (minuteSecond == null) {
        break missingId;
      }

      id = ResourceIds.offer_label;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondFirst;
      DigitTextView secondFirst = ViewBindings.findChildViewById(rootView, id);
      if (secondFirst == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondSecond;
      DigitTextView secondSecond = ViewBindings.findChildViewById(rootView, id);
      if (secondSecond == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step, after every outer lookup and both nested binds
      // have succeeded.
      return new TimerBinding((LinearLayout) rootView, contentCard, binding_colonHourMinute,
          binding_colonMinuteSecond, contentLayout, halfGuideline, hourFirst, hourLabel, hourSecond,
          minuteFirst, minuteLabel, minuteSecond, offerLabel, secondFirst, secondLabel, secondSecond);
    }
    // Reached only by a break, so it reports outer ids only; failures inside a colon segment are
    // reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
