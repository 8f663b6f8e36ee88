/*
 * Binds a top navigation bar layout: a ConstraintLayout with a back ImageButton and a title
 * TextView. inflate creates the layout from resources, optionally adds it to a parent, and hands
 * it to bind. bind finds the back button and title and only then builds the object; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopBarTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  private TopBarTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent to build layout params; attaching happens
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_top_nav_bar_text, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_top_bar_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragment_top_bar_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TopBarTextBinding((ConstraintLayout) rootView, backButton, titleText);
    }
    // Reached only through a break; id is the back button's or the title's, whichever was checked
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
