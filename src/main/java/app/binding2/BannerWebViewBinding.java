/*
 * Gives typed access to a progress bar, a WebView, a ContainerLayout and a TopNavBarTextView under
 * a ConstraintLayout root. bind finds them in that order and passes them to the private
 * constructor. The constructor's argument order differs from the order in which the fields are
 * declared, so bind and the constructor must be kept in step when either changes. A missing child
 * stops the chain and raises a NullPointerException carrying its resource name.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ContainerLayout;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class BannerWebViewBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ContainerLayout contentContainer;
    public final ProgressBar progressBar;
    public final TopNavBarTextView title;
    public final WebView webView;

    private BannerWebViewBinding(ConstraintLayout root, ProgressBar progressBar, WebView webView, ContainerLayout contentContainer, TopNavBarTextView title) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
        this.contentContainer = contentContainer;
        this.title = title;
    }

    /**
     * The content container is bound from the id fragment_bulletin_content_container and the title
     * from navigation_top_bar_title, so the layout given to bind must carry these exact ids; the
     * field names do not follow the ids.
     */
    public static BannerWebViewBinding bind(View rootView) {
        int i = R.id.fragment_banner_webview_progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.fragment_banner_webview_progress_bar);
        if (progressBar != null) {
            i = R.id.fragment_banner_webview_webview;
            WebView webView = ViewBindings.findChildViewById(rootView, R.id.fragment_banner_webview_webview);
            if (webView != null) {
                i = R.id.fragment_bulletin_content_container;
                ContainerLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.fragment_bulletin_content_container);
                if (containerLayout != null) {
                    i = R.id.navigation_top_bar_title;
                    TopNavBarTextView topNavBarTextView = ViewBindings.findChildViewById(rootView, R.id.navigation_top_bar_title);
                    if (topNavBarTextView != null) {
                        // A rootView that is not a ConstraintLayout throws ClassCastException
                        // here, after all four children were found.
                        return new BannerWebViewBinding((ConstraintLayout) rootView, progressBar, webView, containerLayout, topNavBarTextView);
                    }
                }
            }
        }
        // i names the child whose lookup returned null; the ids after it in the chain were never
        // searched.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
