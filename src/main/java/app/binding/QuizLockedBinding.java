/*
 * Binds R.layout.item_locked: a FrameLayout root holding one QuizCardAnswerLockedView. inflate
 * builds the tree and calls bind. bind finds the view under quiz_locked_view and returns a
 * binding, or throws with that id's resource name.
 */
package app.binding;

import com.fendedex.delikatesycentrum.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;
import com.fendedex.delikatesycentrum.prisalio.ui.view.QuizCardAnswerLockedView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and its single required child. The private constructor is reached only from bind.
 */
public final class QuizLockedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QuizCardAnswerLockedView quizLockedView;

  private QuizLockedBinding(@NonNull final FrameLayout rootView,
      @NonNull final QuizCardAnswerLockedView quizLockedView) {
    this.rootView = rootView;
    this.quizLockedView = quizLockedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLockedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is not attached during inflation. It is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLockedBinding bind(@NonNull final View rootView) {
    final QuizCardAnswerLockedView quizLockedView;
    int id;
    // Even with one lookup, the labeled block keeps the same break-to-throw pattern, so the
    // missing-view message is built in one place after the block.
    missingId: {
      id = ResourceIds.quiz_locked_view;
      quizLockedView = ViewBindings.findChildViewById(rootView, id);
      if (quizLockedView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child was found. A root of another type fails
      // with ClassCastException here.
      return new QuizLockedBinding((FrameLayout) rootView, quizLockedView);
    }
    // id is always quiz_locked_view at this point, as it is the only lookup that can break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
