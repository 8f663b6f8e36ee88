/*
 * Holds typed references to the nine children of the module layout: the list, two texts, three
 * buttons, a progress bar, an image and an inner FrameLayout container. inflate creates the tree
 * and passes its root to bind. bind looks up the children one by one in declaration order and
 * builds the binding only when all nine are present. Callers then reach the views through the
 * public fields and place getRoot() on screen. The root and container are separate FrameLayouts,
 * the root being the layout's top view and container a child found by id.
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
 * Binding for R.layout.module_easter: a FrameLayout root holding recycler, description, promotionDuration, promotionButton, loader, refreshButton, retryButton, rabbitImage, container.
 */
public final class ModuleEasterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Each public field is final and is set once in the constructor, so a binding keeps pointing at
   * the same views for its whole life; a new inflate or bind is needed for a fresh tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView promotionDuration;

  @NonNull
  public final android.widget.Button promotionButton;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.Button refreshButton;

  @NonNull
  public final android.widget.Button retryButton;

  @NonNull
  public final android.widget.ImageView rabbitImage;

  @NonNull
  public final android.widget.FrameLayout container;

  private ModuleEasterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull android.widget.TextView description, @NonNull android.widget.TextView promotionDuration, @NonNull android.widget.Button promotionButton, @NonNull android.widget.ProgressBar loader, @NonNull android.widget.Button refreshButton, @NonNull android.widget.Button retryButton, @NonNull android.widget.ImageView rabbitImage, @NonNull android.widget.FrameLayout container) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.description = description;
    this.promotionDuration = promotionDuration;
    this.promotionButton = promotionButton;
    this.loader = loader;
    this.refreshButton = refreshButton;
    this.retryButton = retryButton;
    this.rabbitImage = rabbitImage;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent lets the inflater create matching LayoutParams without attaching. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_easter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEasterBinding bind(@NonNull View rootView) {
    int id;
    // There are nine lookups, and each failure breaks out at once. Only the first missing view is
    // reported. If loader and container are both absent, the message names loader, because it
    // comes earlier in the order.
    missingId: {
      id = R.id.recycler;
      // A view with this id but of another class fails the implicit cast here with a
      // ClassCastException; that failure is separate from the null check.
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.promotionDuration;
      android.widget.TextView promotionDuration = ViewBindings.findChildViewById(rootView, id);
      if (promotionDuration == null) {
        break missingId;
      }

      id = R.id.promotionButton;
      android.widget.Button promotionButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionButton == null) {
        break missingId;
      }

      id = R.id.loader;
      android.widget.ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      android.widget.Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      android.widget.Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rabbitImage;
      android.widget.ImageView rabbitImage = ViewBindings.findChildViewById(rootView, id);
      if (rabbitImage == null) {
        break missingId;
      }

      id = R.id.container;
      // container must itself be a FrameLayout child with this id; it is distinct from the root,
      // which is the view passed to bind.
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast is checked only after all child lookups succeed, so a wrong root type is
      // reported only when every child exists.
      return new ModuleEasterBinding((android.widget.FrameLayout) rootView, recycler, description, promotionDuration, promotionButton, loader, refreshButton, retryButton, rabbitImage, container);
    }
    // id still holds the failed step's value, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
