package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included image, subtitle and title block. Its callers only show or hide the
 * root, so only the root is bound.
 */
public final class ImageSubtitleTitleBinding implements ViewBinding {
  private final View rootView;

  private ImageSubtitleTitleBinding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSubtitleTitleBinding bind(@NonNull final View rootView) {
    return new ImageSubtitleTitleBinding(rootView);
  }
}
