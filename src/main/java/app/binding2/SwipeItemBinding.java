/*
 * Binds a swipeable list row whose root is a SwipeLayout. It holds a background card with delete,
 * edit and share texts and a foreground card with a name. bind looks up six children by id and
 * reuses the root as swipeRoot. If any lookup fails, it throws with the name of the first missing
 * id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.zerobranch.layout.SwipeLayout;

public final class SwipeItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final SwipeLayout swipeRoot;

  private SwipeItemBinding(@NonNull SwipeLayout rootView, @NonNull CardView backgroundView,
      @NonNull TextView deleteButton, @NonNull TextView editButton, @NonNull CardView itemCard,
      @NonNull TextView nameText, @NonNull TextView shareButton, @NonNull SwipeLayout swipeRoot) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.itemCard = itemCard;
    this.nameText = nameText;
    this.shareButton = shareButton;
    this.swipeRoot = swipeRoot;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from backgroundView to share, and the first null skips the return. For example,
    // a row with no share view fails after five successful lookups and reports that id.
    missingId: {
      id = R.id.backgroundView;
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Field names differ from the ids: deleteButton, editButton, nameText and shareButton are
      // bound from the delete, edit, name and share ids.
      id = R.id.delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.item;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // swipeRoot is the root itself, cast rather than looked up, so it and rootView are one
      // object. The cast throws ClassCastException if the root is not a SwipeLayout.
      SwipeLayout swipeRoot = (SwipeLayout) rootView;

      return new SwipeItemBinding((SwipeLayout) rootView, backgroundView, deleteButton, editButton,
          itemCard, nameText, shareButton, swipeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
