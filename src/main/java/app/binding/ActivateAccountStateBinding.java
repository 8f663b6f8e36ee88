/*
 * Holds typed references to the views of one layout whose root is a FrameLayout, found by resource
 * id under a given root view. The static bind method looks up nine children in a fixed order,
 * stops at the first one that is absent and throws with that view's resource name. Only when all
 * nine are present does it cast the root and pass everything to the private constructor, so every
 * instance has all fields set to non-null views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizModule;
import com.fendedex.delikatesycentrum.prisalio.ui.view.GlobalErrorView;
import com.fendedex.delikatesycentrum.prisalio.ui.view.UserNotLoggedModule;

import app.ids.ResourceIds;

public final class ActivateAccountStateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout so callers
   * need no cast.
   */
  private final FrameLayout rootView;

  public final UserNotLoggedModule activateAccountModule;

  public final LinearLayout content;

  public final FrameLayout contentWrapper;

  public final ImageView emojiCornerImage;

  public final ImageView emojiSecond;

  public final LinearLayout errorContainer;

  public final GlobalErrorView errorView;

  public final ProgressBar progressBar;

  public final QuizModule quizModule;

  private ActivateAccountStateBinding(FrameLayout rootView,
      UserNotLoggedModule activateAccountModule, LinearLayout content,
      FrameLayout contentWrapper, ImageView emojiCornerImage,
      ImageView emojiSecond, LinearLayout errorContainer,
      GlobalErrorView errorView, ProgressBar progressBar,
      QuizModule quizModule) {
    // Assigns the views as given with no checks of its own, so the null checks in bind are the
    // only guard on these fields.
    this.rootView = rootView;
    this.activateAccountModule = activateAccountModule;
    this.content = content;
    this.contentWrapper = contentWrapper;
    this.emojiCornerImage = emojiCornerImage;
    this.emojiSecond = emojiSecond;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.quizModule = quizModule;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself. If content is absent, for
   * example, id still holds ResourceIds.content when the block breaks, and the exception message
   * ends with that id's resource name.
   */
  public static ActivateAccountStateBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that failed;
      // reordering these pairs changes which id is reported when several are missing.
      id = ResourceIds.activateAccountModule;
      UserNotLoggedModule activateAccountModule = ViewBindings.findChildViewById(rootView, id);
      if (activateAccountModule == null) {
        break missingId;
      }

      id = ResourceIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.content_wrapper;
      FrameLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = ResourceIds.emoji_corner_image;
      ImageView emojiCornerImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiCornerImage == null) {
        break missingId;
      }

      id = ResourceIds.emoji_second;
      ImageView emojiSecond = ViewBindings.findChildViewById(rootView, id);
      if (emojiSecond == null) {
        break missingId;
      }

      id = ResourceIds.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      GlobalErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.quizModule;
      QuizModule quizModule = ViewBindings.findChildViewById(rootView, id);
      if (quizModule == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivateAccountStateBinding((FrameLayout) rootView, activateAccountModule, content,
          contentWrapper, emojiCornerImage, emojiSecond, errorContainer, errorView, progressBar,
          quizModule);
    }
    // Reached only by a break; turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
