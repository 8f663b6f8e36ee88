/*
 * Binds a layout rooted in a ConstraintLayout that holds a QuizCardSunday and a RecyclerView.
 * inflate creates it from R.layout.fragment_quiz_module, attaches it to the parent if asked and
 * hands it to bind. bind checks quizCardSunday first and quizModuleRv second, ending at the first
 * missing id with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import app.ids.ResourceIds;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardSunday;

public final class QuizModuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final QuizCardSunday quizCardSunday;

  /**
   * Bound only as a view: no adapter or layout manager is set here, so the caller must supply both
   * before the list shows items.
   */
  public final RecyclerView quizModuleRv;

  private QuizModuleBinding(ConstraintLayout rootView,
      QuizCardSunday quizCardSunday, RecyclerView quizModuleRv) {
    this.rootView = rootView;
    this.quizCardSunday = quizCardSunday;
    this.quizModuleRv = quizModuleRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuizModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizModuleBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.quizCardSunday;
      QuizCardSunday quizCardSunday = ViewBindings.findChildViewById(rootView, id);
      if (quizCardSunday == null) {
        break missingId;
      }

      id = ResourceIds.quizModuleRv;
      RecyclerView quizModuleRv = ViewBindings.findChildViewById(rootView, id);
      if (quizModuleRv == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException.
      return new QuizModuleBinding((ConstraintLayout) rootView, quizCardSunday, quizModuleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
