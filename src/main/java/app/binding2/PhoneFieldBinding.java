/*
 * Binds a phone input layout. inflate builds the view_phone_field layout and hands it to bind.
 * bind finds the PhoneEditText field, then the message and title text views, below the root, and
 * throws naming the first id it cannot find. The root ConstraintLayout is stored twice, as
 * rootView and as phoneFieldContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.utils.user.PhoneEditText;

public final class PhoneFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneEditText field;

  @NonNull
  public final ConstraintLayout phoneFieldContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private PhoneFieldBinding(@NonNull ConstraintLayout rootView, @NonNull PhoneEditText field,
      @NonNull ConstraintLayout phoneFieldContainer, @NonNull TextView phoneFieldMessage,
      @NonNull TextView phoneFieldTitle) {
    this.rootView = rootView;
    this.field = field;
    this.phoneFieldContainer = phoneFieldContainer;
    this.message = phoneFieldMessage;
    this.title = phoneFieldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFieldBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.field;
      PhoneEditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      ConstraintLayout phoneFieldContainer = (ConstraintLayout) rootView;

      // Unlike field, the message and title ids come from a library's R class rather than the
      // app's. The search compares only the integer id, so the layout's children must carry those
      // exact values.
      id = com.appsflyer.R.id.message;
      TextView phoneFieldMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldMessage == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView phoneFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldTitle == null) {
        break missingId;
      }

      return new PhoneFieldBinding((ConstraintLayout) rootView, field, phoneFieldContainer,
          phoneFieldMessage, phoneFieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies layout params. Attaching is done
    // afterwards by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
