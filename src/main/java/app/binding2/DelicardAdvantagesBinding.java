/*
 * Binds a ConstraintLayout screen with four image and text pairs, a title and a message, two
 * guidelines, a start button and an included card layout. bind makes sixteen lookups in order and
 * records each id before its lookup, so the error path can name the first child that is missing.
 * The last child is not stored as a view. It is passed to DelicardViewBinding.bind, and the result
 * becomes a nested binding field. Any exception thrown by that call propagates out of bind
 * unchanged.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelicardAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View benefitsBg;

  @NonNull
  public final ConstraintLayout advantagesContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMsg;

  /**
   * delicardView is a binding object, not a view. It is built from the view found under
   * viewDelicard, and its own fields give access to that layout's views.
   */
  @NonNull
  public final DelicardViewBinding delicardView;

  private DelicardAdvantagesBinding(@NonNull ConstraintLayout rootView, @NonNull View benefitsBg,
      @NonNull ConstraintLayout advantagesContainer, @NonNull Guideline endGuideline,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull Button startButton,
      @NonNull Guideline startGuideline, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView title,
      @NonNull TextView titleMsg, @NonNull DelicardViewBinding delicardView) {
    this.rootView = rootView;
    this.benefitsBg = benefitsBg;
    this.advantagesContainer = advantagesContainer;
    this.endGuideline = endGuideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.startButton = startButton;
    this.startGuideline = startGuideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.titleMsg = titleMsg;
    this.delicardView = delicardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelicardAdvantagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.benefitsBg;
      View benefitsBg = ViewBindings.findChildViewById(rootView, R.id.benefitsBg);
      if (benefitsBg == null) {
        break missingId;
      }

      // The id name differs from the field name: the view with id delicardAdvantagesContainer is
      // stored as advantagesContainer. Search by id, not by field name, when tracing it back to
      // the layout.
      id = R.id.delicardAdvantagesContainer;
      ConstraintLayout advantagesContainer = ViewBindings.findChildViewById(rootView, R.id.delicardAdvantagesContainer);
      if (advantagesContainer == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.endGuideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      // This id comes from another package's R class, and the view is stored as startButton. The
      // view must be a Button, or the assignment throws ClassCastException.
      id = com.appsflyer.R.id.start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.startGuideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // As with the start button, title is resolved through that other R class.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, R.id.title_msg);
      if (titleMsg == null) {
        break missingId;
      }

      // The view found here is only checked for null. Its inner views are checked by the nested
      // bind on the next line.
      id = R.id.viewDelicard;
      View viewDelicard = ViewBindings.findChildViewById(rootView, R.id.viewDelicard);
      if (viewDelicard == null) {
        break missingId;
      }
      // This call runs inside the labelled block, and nothing catches what it throws. A failure
      // here therefore skips the missing-id path below, and the error comes from the nested
      // binding.
      DelicardViewBinding delicardView = DelicardViewBinding.bind(viewDelicard);

      // The root, fifteen looked-up views and the nested binding make seventeen arguments.
      // Neighbours of the same type, such as imageView1 to imageView4 and textView1 to textView4,
      // would compile in any order, so this order alone decides which field gets which view.
      return new DelicardAdvantagesBinding((ConstraintLayout) rootView, benefitsBg,
          advantagesContainer, endGuideline, imageView1, imageView2, imageView3, imageView4,
          startButton, startGuideline, textView1, textView2, textView3, textView4, title, titleMsg,
          delicardView);
    }
    // Only a break reaches this line, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
