/*
 * Wraps the usage counter layout, giving typed access to its count text, times text and plus/minus
 * view. inflate creates the tree and passes it to bind. bind finds the three children in order and
 * throws at the first one missing. getRoot returns the FrameLayout root.
 */
package com.fendedex.delikatesycentrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fendedex.delikatesycentrum.R;

/**
 * Binding for R.layout.usage_counter: a FrameLayout root holding countText, timesText, plusMinus.
 */
public final class UsageCounterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView timesText;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup, and callers have
   * only View methods on it unless they cast.
   */
  @NonNull
  public final android.view.View plusMinus;

  private UsageCounterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView countText, @NonNull android.widget.TextView timesText, @NonNull android.view.View plusMinus) {
    this.rootView = rootView;
    this.countText = countText;
    this.timesText = timesText;
    this.plusMinus = plusMinus;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the branch below rather than the inflater, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.usage_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageCounterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. With countText present and both other views
    // absent, the message names timesText, because the block is left there.
    missingId: {
      id = R.id.countText;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.timesText;
      android.widget.TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      id = R.id.plusMinus;
      android.view.View plusMinus = ViewBindings.findChildViewById(rootView, id);
      if (plusMinus == null) {
        break missingId;
      }

      // All three children exist at this point; the root must still be a FrameLayout, or the cast
      // throws.
      return new UsageCounterBinding((android.widget.FrameLayout) rootView, countText, timesText, plusMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
