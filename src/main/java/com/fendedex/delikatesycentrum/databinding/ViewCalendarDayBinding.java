/*
 * Wraps the calendar day layout and exposes its count text view. inflate builds the tree and
 * passes the root to bind, which looks up that single child and throws if it is absent. getRoot
 * returns the FrameLayout root.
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
 * Binding for R.layout.view_calendar_day: a FrameLayout root holding count.
 */
public final class ViewCalendarDayBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView count;

  private ViewCalendarDayBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view tree; the caller must attach getRoot() to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for LayoutParams; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of this block without returning is a missing count view,
    // and the message below then names R.id.count.
    missingId: {
      id = R.id.count;
      // A view with this id that is not a TextView causes a ClassCastException here instead of
      // reaching the null check.
      android.widget.TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws even though the count view was
      // found.
      return new ViewCalendarDayBinding((android.widget.FrameLayout) rootView, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
