/*
 * Binds the SMS code form inflated from view_form_sms_code: six EditText fields and a title under
 * a ConstraintLayout root. inflate creates the root, optionally attaches it, then passes it to
 * bind. bind resolves each child in order and throws with the name of the first id that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

/**
 * Six inputs plus a title. text1 to text6 are the ids text1 to text6 in that order, so input
 * position follows the field number.
 */
public final class SmsCodeFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText text1;

  @NonNull
  public final EditText text2;

  @NonNull
  public final EditText text3;

  @NonNull
  public final EditText text4;

  @NonNull
  public final EditText text5;

  @NonNull
  public final EditText text6;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters codeInput1 to codeInput6 fill fields text1 to text6, so the argument order used in
   * bind decides which input each field holds.
   */
  private SmsCodeFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput1,
      @NonNull EditText codeInput2, @NonNull EditText codeInput3, @NonNull EditText codeInput4,
      @NonNull EditText codeInput5, @NonNull EditText codeInput6, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.text1 = codeInput1;
    this.text2 = codeInput2;
    this.text3 = codeInput3;
    this.text4 = codeInput4;
    this.text5 = codeInput5;
    this.text6 = codeInput6;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text1;
      EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      // text2 and title use ids from com.appsflyer.R while the other inputs use the app's R; the
      // lookup matches by integer, so the child carrying that value in this layout is returned.
      id = com.appsflyer.R.id.text2;
      EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.text3;
      EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.text4;
      EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.text5;
      EditText codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.text6;
      EditText codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the six inputs are passed in field order so that
      // codeInput1 becomes text1.
      return new SmsCodeFormBinding((ConstraintLayout) rootView, codeInput1, codeInput2, codeInput3,
          codeInput4, codeInput5, codeInput6, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SmsCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout params apply before the
    // optional add below.
    View root = inflater.inflate(R.layout.view_form_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
