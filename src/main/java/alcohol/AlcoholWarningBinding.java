package alcohol;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included alcohol warning: its root view alone, which callers show or hide.
 */
public final class AlcoholWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AlcoholWarningBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcoholWarningBinding bind(@NonNull View rootView) {
    return new AlcoholWarningBinding(rootView);
  }
}
