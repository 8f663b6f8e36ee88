/*
 * Binds R.layout.view_app_catcher_header to a ConstraintLayout root with a description text, a
 * header image and a button. inflate builds the tree and calls bind. bind looks up the ids
 * descriptionTxt, meatEncyclopediaHeader and moduleBulletinIcon in that order. It returns the
 * binding, or throws naming the first one not found.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrisaLioHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bulletinButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImage;

  /**
   * Parameters follow lookup order (text, image, button), not field order. The three types differ,
   * so a swap here would not compile.
   */
  private PrisaLioHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView descriptionText, @NonNull final ImageView headerImage,
      @NonNull final Button bulletinButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerImage = headerImage;
    this.bulletinButton = bulletinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrisaLioHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout resource name differs from the class name, so the layout file is found through
    // this reference, not through the class name.
    final View root = inflater.inflate(R.layout.view_app_catcher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast in the return runs only after every lookup
   * succeeds.
   */
  @NonNull
  public static PrisaLioHeaderBinding bind(@NonNull final View rootView) {
    final TextView descriptionText;
    final ImageView headerImage;
    final Button bulletinButton;
    int id;
    missingId: {
      // The field names do not match these ids. Changing an id in the layout means editing it
      // here, not renaming a field.
      id = ResourceIds.descriptionTxt;
      descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.meatEncyclopediaHeader;
      headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The found view is cast to Button through the generic lookup. A different view class under
      // moduleBulletinIcon gives ClassCastException, not a missing-view error.
      id = ResourceIds.moduleBulletinIcon;
      bulletinButton = ViewBindings.findChildViewById(rootView, id);
      if (bulletinButton == null) {
        break missingId;
      }

      return new PrisaLioHeaderBinding((ConstraintLayout) rootView, descriptionText, headerImage,
          bulletinButton);
    }
    // Runs only after a break. It turns the stored id into its resource name for the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
