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
 * Binding for R.layout.layout_restriction: a FrameLayout root holding showRestriction.
 */
public final class LayoutRestrictionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View showRestriction;

  private LayoutRestrictionBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View showRestriction) {
    this.rootView = rootView;
    this.showRestriction = showRestriction;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showRestriction;
      android.view.View showRestriction = ViewBindings.findChildViewById(rootView, id);
      if (showRestriction == null) {
        break missingId;
      }

      return new LayoutRestrictionBinding((android.widget.FrameLayout) rootView, showRestriction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
