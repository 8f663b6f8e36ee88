/*
 * Binds a search box: a RelativeLayout root with an EditText, a search button image, a line view,
 * a sort image and a clear image. bind searches the five ids in field order, breaks out of the
 * labeled block at the first absent one and throws NullPointerException with its resource name;
 * otherwise it returns a holder built from the cast root.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class SearchBoxBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText searchBoxText;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final View searchLine;

    @NonNull
    public final ImageView searchSort;

    /**
     * Bound through R.id.view_searchbar_clear_txt, which is not the id SearchFilterBarBinding uses
     * for its clear button, so the two layouts cannot share a clear view under one id.
     */
    @NonNull
    public final ImageView clearButton;

    private SearchBoxBinding(@NonNull RelativeLayout root,
                             @NonNull EditText searchBoxText,
                             @NonNull ImageView searchButton,
                             @NonNull View searchLine,
                             @NonNull ImageView searchSort,
                             @NonNull ImageView clearButton) {
        this.root = root;

        this.searchBoxText = searchBoxText;
        this.searchButton = searchButton;
        this.searchLine = searchLine;
        this.searchSort = searchSort;
        this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBoxBinding bind(@NonNull View rootView) {
        // search_box_txt, search_btn and search_line are also looked up by SearchFilterBarBinding;
        // each bind searches only under the root it is given, so the shared ids resolve per
        // layout.
        int viewId = R.id.search_box_txt;

        EditText searchBoxText;
        ImageView searchButton;
        View searchLine;
        ImageView searchSort;
        ImageView clearButton;

        missingId_viewId:
        {
            searchBoxText = ViewBindings.findChildViewById(rootView, viewId);
            if (searchBoxText == null) {
                break missingId_viewId;
            }

            viewId = R.id.search_btn;

            searchButton = ViewBindings.findChildViewById(rootView, viewId);
            if (searchButton == null) {
                break missingId_viewId;
            }

            viewId = R.id.search_line;

            searchLine = ViewBindings.findChildViewById(rootView, viewId);
            if (searchLine == null) {
                break missingId_viewId;
            }

            viewId = R.id.search_sort;

            searchSort = ViewBindings.findChildViewById(rootView, viewId);
            if (searchSort == null) {
                break missingId_viewId;
            }

            viewId = R.id.view_searchbar_clear_txt;

            clearButton = ViewBindings.findChildViewById(rootView, viewId);
            if (clearButton == null) {
                break missingId_viewId;
            }

            // The cast requires the root to be a RelativeLayout; it runs only after all five
            // children are found, so a missing child is reported before a wrong root type.
            return new SearchBoxBinding(
                    (RelativeLayout) rootView,
                    searchBoxText,
                    searchButton,
                    searchLine,
                    searchSort,
                    clearButton
            );
        }
        // If the text field and search button are found but search_line is not, viewId is
        // R.id.search_line here and its name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
