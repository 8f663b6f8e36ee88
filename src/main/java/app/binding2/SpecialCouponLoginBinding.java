/*
 * Binds a LinearLayout dialog root holding a login button and an info text. bind looks up the
 * button first, then the text, and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it casts the root and returns the three views together.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SpecialCouponLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogSpecialCouponLoginButton;

  @NonNull
  public final TextView dialogSpecialCouponLoginInfo;

  private SpecialCouponLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogSpecialCouponLoginButton,
      @NonNull TextView dialogSpecialCouponLoginInfo) {
    this.rootView = rootView;
    this.dialogSpecialCouponLoginButton = dialogSpecialCouponLoginButton;
    this.dialogSpecialCouponLoginInfo = dialogSpecialCouponLoginInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCouponLoginBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.dialogSpecialCouponLoginButton;
      Button dialogSpecialCouponLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecialCouponLoginButton == null) {
        break missingId;
      }

      // Only reached when the button was found. If both are missing, the message names
      // dialogSpecialCouponLoginButton because the search stops there.
      id = R.id.dialogSpecialCouponLoginInfo;
      TextView dialogSpecialCouponLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecialCouponLoginInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new SpecialCouponLoginBinding((LinearLayout) rootView, dialogSpecialCouponLoginButton,
          dialogSpecialCouponLoginInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
