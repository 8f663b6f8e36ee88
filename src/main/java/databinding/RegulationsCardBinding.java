/*
 * Gives typed access to the regulations card's header, action text and click area under a
 * FrameLayout root. Both inflate overloads finish in bind, which also accepts a view that was
 * already inflated. bind fetches the three views in order and constructs the final holder only
 * when every lookup succeeds. The first absent view ends binding with an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.regulations_card: a FrameLayout root holding header, actionText, clickArea.
 */
public final class RegulationsCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.view.View clickArea;

  private RegulationsCardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView header, @NonNull android.widget.TextView actionText, @NonNull android.view.View clickArea) {
    this.rootView = rootView;
    this.header = header;
    this.actionText = actionText;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegulationsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, with the parent used for layout params, and is added only
    // if attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.regulations_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegulationsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.actionText;
      android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.clickArea;
      // clickArea is typed as a plain View, so any view class with this ID satisfies the lookup.
      android.view.View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new RegulationsCardBinding((android.widget.FrameLayout) rootView, header, actionText, clickArea);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view, for
    // example clickArea when the header and action text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
