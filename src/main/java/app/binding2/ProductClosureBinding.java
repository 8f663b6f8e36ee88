/*
 * Gives typed access to a FrameLayout-rooted layout holding one TextView for a closure message.
 * inflate builds the layout from R.layout.view_omnibus_closure and hands the root to bind. bind
 * looks up the TextView among the root's descendants and fails with a NullPointerException naming
 * the id when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductClosureBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView closureMessage;

  private ProductClosureBinding(FrameLayout rootView, TextView closureMessage) {
    this.rootView = rootView;
    this.closureMessage = closureMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProductClosureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_product_details_closure_message;
      TextView closureMessage = ViewBindings.findChildViewById(rootView, id);
      if (closureMessage == null) {
        break missingId;
      }

      return new ProductClosureBinding((FrameLayout) rootView, closureMessage);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // names the absent view, e.g. ending in id/fragment_product_details_closure_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductClosureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_omnibus_closure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
