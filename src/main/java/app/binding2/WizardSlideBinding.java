/*
 * Binds a wizard slide layout rooted in a ConstraintLayout: two buttons, description and title
 * text, an image and a tabs view, with the root also exposed as contentLayout. bind checks each id
 * in a fixed order and throws a NullPointerException naming the first one missing. inflate creates
 * the layout detached, optionally adds it to parent and then runs the same bind, so a freshly
 * inflated view is checked the same way as one passed in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WizardSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueAsGuest;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button expanded;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so a view of any type that carries the tabs id satisfies the lookup.
   */
  @NonNull
  public final View tabs;

  @NonNull
  public final TextView title;

  private WizardSlideBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueAsGuest,
      @NonNull TextView description, @NonNull Button expanded, @NonNull ImageView image,
      @NonNull ConstraintLayout contentLayout, @NonNull View tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueAsGuest = continueAsGuest;
    this.description = description;
    this.expanded = expanded;
    this.image = image;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueAsGuest;
      Button continueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expanded;
      Button expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup for contentLayout: it is the root cast, so a root of another type throws
      // ClassCastException here, before tabs and title are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WizardSlideBinding((ConstraintLayout) rootView, continueAsGuest, description,
          expanded, image, contentLayout, tabs, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WizardSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the slide root, not parent; at this step
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wizard_slide, parent, false);
    // Attaching happens here instead, after inflation and only on request; parent is dereferenced
    // only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown while the new
    // root may already be a child of parent.
    return bind(root);
  }
}
