/*
 * Binds a LinearLayout root that holds one activation button. inflate inflates
 * module_account_activation, attaches it to the parent only on request, and calls bind. bind looks
 * up the button and throws with its resource name if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ModuleAccountActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id moduleAccountAcitvationActivate, spelled as it stands in the resources;
   * renaming this field does not change the lookup.
   */
  @NonNull
  public final Button activate;

  private ModuleAccountActivationBinding(@NonNull LinearLayout rootView, @NonNull Button activate) {
    this.rootView = rootView;
    this.activate = activate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAccountActivationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.moduleAccountAcitvationActivate;
      Button activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after the button was found.
      return new ModuleAccountActivationBinding((LinearLayout) rootView, activate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModuleAccountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; it is added to parent, which must
    // be non-null, only when attachToParent is true, and is then bound.
    View root = inflater.inflate(R.layout.module_account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
