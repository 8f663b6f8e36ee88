/*
 * Binds one row layout rooted at a LinearLayout to four text views: an about-prizes text and three
 * numbered info lines. bind checks the ids in the order about-prizes, t1, t2, t3 and stops at the
 * first missing one, throwing a NullPointerException that names it. Otherwise it returns a holder
 * with final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ObtaDexItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView aboutPrizes;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  private ObtaDexItemBinding(@NonNull LinearLayout root, @NonNull TextView aboutPrizes,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView info3) {
    this.root = root;
    this.aboutPrizes = aboutPrizes;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtaDexItemBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first null, a row missing both t2 and t3 reports only t2.
    missingId: {
      id = R.id.item_point_campaign_list_info_about_prizes;
      TextView aboutPrizes = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrizes == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_list_info_t1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_list_info_t2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.item_point_campaign_list_info_t3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ObtaDexItemBinding((LinearLayout) rootView, aboutPrizes, info1, info2,
          info3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
