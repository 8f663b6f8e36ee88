/*
 * Holds typed references to the views of a card selection screen whose root is a MotionLayout.
 * bind looks up eighteen child views by id in a fixed order. It stops at the first one it cannot
 * find and throws a NullPointerException naming that id; otherwise it builds the instance through
 * the private constructor. Callers then read the public final fields and attach the tree through
 * getRoot. No lookup runs after bind, so the fields stay tied to the views found at that moment.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fendedex.delikatesycentrum.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelicardSelectionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to MotionLayout; getRoot returns this same object.
   */
  private final MotionLayout rootView;

  /**
   * Typed as plain View, so a view of any class that carries this id passes the lookup.
   */
  public final View bottomBarShadow;

  public final TextView close;

  /**
   * Must be a NestedScrollView; its id comes from another library's R class, as bind shows.
   */
  public final NestedScrollView content;

  public final ConstraintLayout contentConstraintLayout;

  /**
   * Both select buttons are required; bind fails if either id is absent from the layout.
   */
  public final Button selectPlasticDelicard;

  public final Button selectVirtualDelicard;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The two card groups share one shape: a container CardView, an inner ConstraintLayout, a title
   * text, a description text and an icon. bind checks the virtual-and-plastic group before the
   * virtual group.
   */
  public final TextView virtualAndPlasticDelicard;

  public final ConstraintLayout virtualAndPlasticDelicardConstraintLayout;

  public final CardView virtualAndPlasticDelicardContainer;

  public final TextView virtualAndPlasticDelicardDescription;

  public final ImageView virtualAndPlasticDelicardIcon;

  public final TextView virtualDelicard;

  public final ConstraintLayout virtualDelicardConstraintLayout;

  public final CardView virtualDelicardContainer;

  public final TextView virtualDelicardDescription;

  public final ImageView virtualDelicardIcon;

  /**
   * Private, so only bind creates instances, and it does so only after every view argument has
   * passed its null check. A built binding therefore never holds a null view field.
   */
  private DelicardSelectionBinding(MotionLayout rootView, View bottomBarShadow,
      TextView close, NestedScrollView content,
      ConstraintLayout contentConstraintLayout,
      Button selectPlasticDelicard, Button selectVirtualDelicard,
      TextView subtitle, TextView title,
      TextView virtualAndPlasticDelicard,
      ConstraintLayout virtualAndPlasticDelicardConstraintLayout,
      CardView virtualAndPlasticDelicardContainer,
      TextView virtualAndPlasticDelicardDescription,
      ImageView virtualAndPlasticDelicardIcon, TextView virtualDelicard,
      ConstraintLayout virtualDelicardConstraintLayout,
      CardView virtualDelicardContainer,
      TextView virtualDelicardDescription, ImageView virtualDelicardIcon) {
    this.rootView = rootView;
    this.bottomBarShadow = bottomBarShadow;
    this.close = close;
    this.content = content;
    this.contentConstraintLayout = contentConstraintLayout;
    this.selectPlasticDelicard = selectPlasticDelicard;
    this.selectVirtualDelicard = selectVirtualDelicard;
    this.subtitle = subtitle;
    this.title = title;
    this.virtualAndPlasticDelicard = virtualAndPlasticDelicard;
    this.virtualAndPlasticDelicardConstraintLayout = virtualAndPlasticDelicardConstraintLayout;
    this.virtualAndPlasticDelicardContainer = virtualAndPlasticDelicardContainer;
    this.virtualAndPlasticDelicardDescription = virtualAndPlasticDelicardDescription;
    this.virtualAndPlasticDelicardIcon = virtualAndPlasticDelicardIcon;
    this.virtualDelicard = virtualDelicard;
    this.virtualDelicardConstraintLayout = virtualDelicardConstraintLayout;
    this.virtualDelicardContainer = virtualDelicardContainer;
    this.virtualDelicardDescription = virtualDelicardDescription;
    this.virtualDelicardIcon = virtualDelicardIcon;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id before its lookup, so a null result leaves id pointing at that view.
   * Example: bottomBarShadow and close are found but content is not; id still holds the content
   * id, and the message ends with that resource's name. None of the later fifteen views is
   * searched once one lookup fails.
   */
  public static DelicardSelectionBinding bind(View rootView) {
    int id;
    // The id of the last lookup names the missing view on failure.
    missingId: {
      id = R.id.bottomBarShadow;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none carries the id.
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The content id comes from the com.appsflyer R class, not from the app's R.id. The
      // layout's scroll container must use that id.
      id = com.appsflyer.R.id.content;
      // If the view with this id is not a NestedScrollView, the implicit cast at this assignment
      // throws ClassCastException, not the missing-view exception. The same holds for every typed
      // lookup in this method.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.selectPlasticDelicard;
      Button selectPlasticDelicard = ViewBindings.findChildViewById(rootView, id);
      if (selectPlasticDelicard == null) {
        break missingId;
      }

      id = R.id.selectVirtualDelicard;
      Button selectVirtualDelicard = ViewBindings.findChildViewById(rootView, id);
      if (selectVirtualDelicard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // As with content, the title id comes from another library's R class, so the layout's title
      // view must be declared with the id that class defines.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.virtualAndPlasticDelicard;
      TextView virtualAndPlasticDelicard = ViewBindings.findChildViewById(rootView, id);
      if (virtualAndPlasticDelicard == null) {
        break missingId;
      }

      id = R.id.virtualAndPlasticDelicardConstraintLayout;
      ConstraintLayout virtualAndPlasticDelicardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualAndPlasticDelicardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.virtualAndPlasticDelicardContainer;
      CardView virtualAndPlasticDelicardContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualAndPlasticDelicardContainer == null) {
        break missingId;
      }

      id = R.id.virtualAndPlasticDelicardDescription;
      TextView virtualAndPlasticDelicardDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualAndPlasticDelicardDescription == null) {
        break missingId;
      }

      id = R.id.virtualAndPlasticDelicardIcon;
      ImageView virtualAndPlasticDelicardIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualAndPlasticDelicardIcon == null) {
        break missingId;
      }

      id = R.id.virtualDelicard;
      TextView virtualDelicard = ViewBindings.findChildViewById(rootView, id);
      if (virtualDelicard == null) {
        break missingId;
      }

      id = R.id.virtualDelicardConstraintLayout;
      ConstraintLayout virtualDelicardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualDelicardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.virtualDelicardContainer;
      CardView virtualDelicardContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualDelicardContainer == null) {
        break missingId;
      }

      id = R.id.virtualDelicardDescription;
      TextView virtualDelicardDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualDelicardDescription == null) {
        break missingId;
      }

      id = R.id.virtualDelicardIcon;
      ImageView virtualDelicardIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualDelicardIcon == null) {
        break missingId;
      }

      // The MotionLayout cast happens only here, after all eighteen lookups succeed; a root of
      // another class throws ClassCastException at this point.
      return new DelicardSelectionBinding((MotionLayout) rootView, bottomBarShadow, close, content,
          contentConstraintLayout, selectPlasticDelicard, selectVirtualDelicard, subtitle, title,
          virtualAndPlasticDelicard, virtualAndPlasticDelicardConstraintLayout,
          virtualAndPlasticDelicardContainer, virtualAndPlasticDelicardDescription,
          virtualAndPlasticDelicardIcon, virtualDelicard, virtualDelicardConstraintLayout,
          virtualDelicardContainer, virtualDelicardDescription, virtualDelicardIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
