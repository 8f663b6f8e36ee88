/*
 * Binds a ConstraintLayout root with one clearSearch text view. The class offers only bind, so
 * callers pass in a view that is already inflated.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SearchClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearSearch;

  private SearchClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearSearch) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so a failure always names clearSearch; a root that is not a
   * ConstraintLayout instead fails at the cast in the return.
   */
  @NonNull
  public static SearchClearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clearSearch;
      TextView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      return new SearchClearBinding((ConstraintLayout) rootView, clearSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
