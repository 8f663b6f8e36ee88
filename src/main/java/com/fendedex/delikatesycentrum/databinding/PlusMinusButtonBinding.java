/*
 * Wraps the plus/minus button layout, giving typed access to its button and icon. inflate creates
 * the tree and hands the root to bind. bind checks for the button first and the icon second, then
 * builds the binding from them. getRoot returns the FrameLayout that holds both.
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
 * Binding for R.layout.plus_minus_button: a FrameLayout root holding itemEaster2023BottomUseCounterButton, icon.
 */
public final class PlusMinusButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.Button itemEaster2023BottomUseCounterButton;

  @NonNull
  public final android.widget.ImageView icon;

  private PlusMinusButtonBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button itemEaster2023BottomUseCounterButton, @NonNull android.widget.ImageView icon) {
    this.rootView = rootView;
    this.itemEaster2023BottomUseCounterButton = itemEaster2023BottomUseCounterButton;
    this.icon = icon;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMinusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMinusButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.plus_minus_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMinusButtonBinding bind(@NonNull View rootView) {
    int id;
    // When the button is missing, the block ends at once and the icon is never looked up, so the
    // message names the button's id. If only the icon is missing, the message names R.id.icon.
    missingId: {
      id = R.id.itemEaster2023BottomUseCounterButton;
      // A view with this id that is not a Button fails the implicit cast and throws a
      // ClassCastException, which is a different error from the missing-id case.
      android.widget.Button itemEaster2023BottomUseCounterButton = ViewBindings.findChildViewById(rootView, id);
      if (itemEaster2023BottomUseCounterButton == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both children are present here; the root must be a FrameLayout, or the cast throws.
      return new PlusMinusButtonBinding((android.widget.FrameLayout) rootView, itemEaster2023BottomUseCounterButton, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
