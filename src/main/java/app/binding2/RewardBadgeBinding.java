/*
 * Wraps a layout whose root is itself a TextView and has no children to look up. inflate creates
 * the view and hands it to bind, which only null-checks the root and casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.view_reward_badge. The badge of a reward card: one text view as root.
 */
public final class RewardBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RewardBadgeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reward_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBadgeBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RewardBadgeBinding((TextView) rootView);
  }
}
