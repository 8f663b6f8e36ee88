/*
 * Binds a gender choice form: a ConstraintLayout root with a title, a guideline and, for each of
 * man and woman, a CheckedTextView and a label TextView. inflate builds the view_gender_form
 * layout and passes the result to bind. bind looks up the six children in order and throws, naming
 * the first one that is absent. The binding keeps no selection state of its own; checked state
 * lives in the two CheckedTextView objects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class GenderFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckedTextView manCheckbox;

  @NonNull
  public final TextView manGender;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckedTextView womanCheckbox;

  @NonNull
  public final TextView womanGender;

  private GenderFormBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull CheckedTextView manCheckbox, @NonNull TextView manGender, @NonNull TextView title,
      @NonNull CheckedTextView womanCheckbox, @NonNull TextView womanGender) {
    this.root = root;
    this.guideline = guideline;
    this.manCheckbox = manCheckbox;
    this.manGender = manGender;
    this.title = title;
    this.womanCheckbox = womanCheckbox;
    this.womanGender = womanGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * For example, if womanCheckbox is absent, the first four lookups succeeded, id holds the
   * womanCheckbox id, and womanGender is never searched.
   */
  @NonNull
  public static GenderFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.manCheckbox;
      CheckedTextView manCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (manCheckbox == null) {
        break missingId;
      }

      id = R.id.manGender;
      TextView manGender = ViewBindings.findChildViewById(rootView, id);
      if (manGender == null) {
        break missingId;
      }

      // The title id comes from a different package's R class than the other ids here; the form's
      // title view must use that same id value to be found.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.womanCheckbox;
      CheckedTextView womanCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (womanCheckbox == null) {
        break missingId;
      }

      id = R.id.womanGender;
      TextView womanGender = ViewBindings.findChildViewById(rootView, id);
      if (womanGender == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and runs only after all six lookups
      // succeed.
      return new GenderFormBinding((ConstraintLayout) rootView, guideline, manCheckbox, manGender,
          title, womanCheckbox, womanGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required to be non-null here: the inflater receives it, and addView is called on it
   * when attachToParent is true.
   */
  @NonNull
  public static GenderFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the form's own root; it is attached below only on request,
    // then bound, so a bind error occurs after attachment.
    View root = inflater.inflate(R.layout.view_gender_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
