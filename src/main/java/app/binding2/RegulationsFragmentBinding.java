/*
 * Binds the regulations screen, a RelativeLayout holding a top navigation bar and a WebView. bind
 * finds the bar, then the web view, and builds the object only when both exist; otherwise it names
 * the first missing id in a NullPointerException.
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

public final class RegulationsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopNavBarTextView topBar;

  @NonNull
  public final WebView webView;

  private RegulationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TopNavBarTextView topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegulationsFragmentBinding bind(@NonNull View rootView) {
    // After a break, holds fragment_regulations_top_bar or fragment_regulations_webview, whichever
    // lookup failed first.
    int id;
    missingId: {
      id = R.id.fragment_regulations_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.fragment_regulations_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast with ClassCastException.
      return new RegulationsFragmentBinding((RelativeLayout) rootView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
