/*
 * Binds a campaign message item: a LinearLayout root and the one text view inside it. With a
 * single required child, bind skips the id-tracking block and checks the lookup directly.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToMessageBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private QuadaToMessageBinding3(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadaToMessageBinding3 bind(@NonNull View rootView) {
    // Returns null if no view below the root has this id; the root itself is not searched.
    TextView message = ViewBindings.findChildViewById(rootView, R.id.item_point_campaign_text_field_message);
    if (message == null) {
      // The same id is resolved to its resource name, so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.item_point_campaign_text_field_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a LinearLayout root; other types fail with ClassCastException.
    return new QuadaToMessageBinding3((LinearLayout) rootView, message);
  }
}
