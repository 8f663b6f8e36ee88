/*
 * Binds a view tree rooted at a ConstraintLayout to typed references for a progress bar, a web
 * view, a container and a title bar. The static bind method looks up each child by resource id in
 * a fixed order. Only when all four are found does it call the private constructor; otherwise it
 * throws with the name of the first id that was missing. Callers keep the returned object and read
 * its public final fields, and getRoot gives back the same view that was passed to bind.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ContainerLayout;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class BannerWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ContainerLayout container;

  @NonNull
  public final TopNavBarTextView titleBar;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null before it is stored.
   */
  private BannerWebviewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar progressBar, @NonNull final WebView webView,
      @NonNull final ContainerLayout container, @NonNull final TopNavBarTextView titleBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWebviewBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, and that is what makes the reported id correct on a
    // break; moving an assignment below its lookup would report the previous view's id instead.
    missingId: {
      id = R.id.fragment_banner_webview_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragment_banner_webview_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_content_container;
      ContainerLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigation_top_bar_title;
      TopNavBarTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all four children were found.
      return new BannerWebviewBinding((ConstraintLayout) rootView, progressBar, webView, container, titleBar);
    }
    // Reached only through a break; getResourceName expands the integer id into its full
    // package:type/entry name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
