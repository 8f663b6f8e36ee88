package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendedex.delikatesycentrum.R;

import h2.a_2;
import h2.b_2;

/**
 * Binding for a layout with a single Button under a ConstraintLayout root.
 */
public final class ButtonBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  private ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout b() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) b_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast runs only after the button is found. A root of another type throws
      // ClassCastException.
      return new ButtonBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
