/*
 * Wraps a RelativeLayout root that holds a WebView and a TopNavBarTextView. bind finds both
 * children by resource ID and stores them in final fields, so callers reach them without further
 * lookups; getRoot returns the same root that was passed to bind.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TopNavBarTextView topNavBar;

  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView,
      @NonNull TopNavBarTextView topNavBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below. id still
    // holds the ID that was being tried, so the message names the first missing view.
    missingId: {
      id = R.id.fragment_about_us_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.navigation_top_bar;
      TopNavBarTextView topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class gets past
      // the null checks and then fails with ClassCastException.
      return new AboutUsBinding((RelativeLayout) rootView, webView, topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
