/*
 * Holds typed references to a ConstraintLayout root and many of its views, plus a nested binding
 * for an included card view. The views are a background, a container, three Guidelines, four image
 * and text pairs, a start button, and title, subtitle and message texts. bind walks the ids in
 * field order, updates id before each lookup, and leaves the labeled block at the first null so
 * the exception can name that id. Only after every plain view is found does it bind the nested
 * card and build the holder, so a caller gets either every reference or an exception.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding with eighteen looked-up views plus a nested DelicardViewBinding. The instance is built only
 * once every lookup has succeeded.
 */
public final class VirtualCardAdvantagesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View benefitsBg;

  @NonNull
  public final ConstraintLayout delicardAdvantagesContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final Button start;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startGuidelineDelicardAdvantages;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMsg;

  /**
   * This is not a view but a binding of its own, produced by DelicardViewBinding.bind on the view
   * found under viewDelicard.
   */
  @NonNull
  public final DelicardViewBinding delicardView;

  private VirtualCardAdvantagesBinding(@NonNull ConstraintLayout rootView, @NonNull View benefitsBg,
      @NonNull ConstraintLayout delicardAdvantagesContainer, @NonNull Guideline endGuideline,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull Button start, @NonNull Guideline startGuideline,
      @NonNull Guideline startGuidelineDelicardAdvantages, @NonNull TextView subtitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView title, @NonNull TextView titleMsg,
      @NonNull DelicardViewBinding delicardView) {
    this.rootView = rootView;
    this.benefitsBg = benefitsBg;
    this.delicardAdvantagesContainer = delicardAdvantagesContainer;
    this.endGuideline = endGuideline;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.start = start;
    this.startGuideline = startGuideline;
    this.startGuidelineDelicardAdvantages = startGuidelineDelicardAdvantages;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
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
  public static VirtualCardAdvantagesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id whose lookup returned null.
    // The nested bind call does not change it.
    int id;
    missingId: {
      id = R.id.benefitsBg;
      View benefitsBg = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBg == null) {
        break missingId;
      }

      id = R.id.delicardAdvantagesContainer;
      ConstraintLayout delicardAdvantagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (delicardAdvantagesContainer == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The fields image1 to image4 and text1 to text4 map to the imageView1 to imageView4 and
      // textView1 to textView4 ids. Renaming either side means changing the matching line here.
      id = R.id.imageView1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // The start id, and later the title id, come from the com.appsflyer R class instead of the
      // app's R. The lookup matches the integer value only.
      id = com.appsflyer.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuidelineDelicardAdvantages;
      Guideline startGuidelineDelicardAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineDelicardAdvantages == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      // The included card is first found as a plain View, so a missing one reports viewDelicard.
      // Only then is it bound as a DelicardViewBinding.
      id = R.id.viewDelicard;
      View viewDelicard = ViewBindings.findChildViewById(rootView, id);
      if (viewDelicard == null) {
        break missingId;
      }
      // This call runs inside the labeled block, but its failures do not break to missingId.
      // Anything it throws propagates from this method unchanged, because nothing here catches it.
      DelicardViewBinding delicardView = DelicardViewBinding.bind(viewDelicard);

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException at this point.
      return new VirtualCardAdvantagesBinding((ConstraintLayout) rootView, benefitsBg,
          delicardAdvantagesContainer, endGuideline, image1, image2, image3, image4, start,
          startGuideline, startGuidelineDelicardAdvantages, subtitle, text1, text2, text3, text4,
          title, titleMsg, delicardView);
    }
    // For example, a layout lacking textView3 passes the first thirteen lookups and breaks with id
    // set to R.id.textView3, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
