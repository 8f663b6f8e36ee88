/*
 * Binds a refresh prompt with a button and an info text inside a RelativeLayout. bind finds the
 * button and the text by id, and rootView and layoutRefreshDataAlpha both receive the root itself,
 * so those two fields refer to the same view. A missing child throws a NullPointerException naming
 * its id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class RefreshDataAlphaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button refreshDataAlphaButton;

  @NonNull
  public final TextView refreshDataAlphaInfoText;

  /**
   * Same object as rootView, exposed publicly; no separate child lookup fills it.
   */
  @NonNull
  public final RelativeLayout layoutRefreshDataAlpha;

  private RefreshDataAlphaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button refreshDataAlphaButton, @NonNull TextView refreshDataAlphaInfoText,
      @NonNull RelativeLayout layoutRefreshDataAlpha) {
    this.rootView = rootView;
    this.refreshDataAlphaButton = refreshDataAlphaButton;
    this.refreshDataAlphaInfoText = refreshDataAlphaInfoText;
    this.layoutRefreshDataAlpha = layoutRefreshDataAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDataAlphaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_refresh_data_alpha_button;
      Button refreshDataAlphaButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataAlphaButton == null) {
        break missingId;
      }

      id = R.id.layout_refresh_data_alpha_info_text;
      TextView refreshDataAlphaInfoText = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataAlphaInfoText == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout layoutRefreshDataAlpha = (RelativeLayout) rootView;

      return new RefreshDataAlphaBinding((RelativeLayout) rootView, refreshDataAlphaButton,
          refreshDataAlphaInfoText, layoutRefreshDataAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
