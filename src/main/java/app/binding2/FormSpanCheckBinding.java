/*
 * Inflates or binds a form row under a ConstraintLayout root: a checked text view, a subtitle and
 * a title. inflate builds the view tree and passes it to bind. bind finds the three children in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormSpanCheckBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckedTextView checkbox;

  public final TextView subtitleText;

  public final TextView title;

  private FormSpanCheckBinding(ConstraintLayout rootView, CheckedTextView checkbox,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.subtitleText = subtitleText;
    this.title = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FormSpanCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. The inflater can still use parent
    // for layout params, and the returned view is the row itself, which bind expects as a
    // ConstraintLayout. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.fendedex.delikatesycentrum.R.layout.view_form_span_check,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormSpanCheckBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Only the subtitle ID comes from the fully qualified R class. The checkbox and title IDs
      // come from the imported one.
      id = com.fendedex.delikatesycentrum.R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormSpanCheckBinding((ConstraintLayout) rootView, checkbox, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
