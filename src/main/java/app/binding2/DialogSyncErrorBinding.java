/*
 * Looks up three text views beneath a RelativeLayout root and keeps them in final fields. bind is
 * the only way to construct an instance, and it succeeds only when all three are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class DialogSyncErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView syncErrorButton;

  @NonNull
  public final TextView syncErrorText;

  @NonNull
  public final TextView syncErrorTitle;

  private DialogSyncErrorBinding(@NonNull RelativeLayout root,
      @NonNull TextView syncErrorButton, @NonNull TextView syncErrorText,
      @NonNull TextView syncErrorTitle) {
    this.root = root;
    this.syncErrorButton = syncErrorButton;
    this.syncErrorText = syncErrorText;
    this.syncErrorTitle = syncErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSyncErrorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button, text, title, and id is reassigned before each lookup so that
    // after a break it still holds the id that failed.
    missingId: {
      id = R.id.dialog_sync_error_button;
      TextView syncErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorButton == null) {
        break missingId;
      }

      id = R.id.dialog_sync_error_text;
      TextView syncErrorText = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorText == null) {
        break missingId;
      }

      id = R.id.dialog_sync_error_title;
      TextView syncErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a RelativeLayout.
      return new DialogSyncErrorBinding((RelativeLayout) rootView, syncErrorButton, syncErrorText,
          syncErrorTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
