/*
 * Binds a search bar with filtering: a RelativeLayout root holding a filter list image, a clear
 * image, an EditText, a search image, a line view and a sort image. bind checks the six ids
 * starting with filter_list_btn, and the constructor takes the views in that same order, which
 * differs from the field declaration order. ProductsListFragmentBinding calls bind on its included
 * search bar, so a failure here also surfaces from that caller's bind.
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

public final class SearchFilterBarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final EditText searchBoxText;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final View searchLine;

    @NonNull
    public final ImageView sortButton;

    /**
     * Declared last but looked up and passed first.
     */
    @NonNull
    public final ImageView filterListButton;

    /**
     * Parameter order must match the arguments in bind; filterListButton and clearButton are both
     * ImageView, so swapping them would compile and bind the wrong views.
     */
    private SearchFilterBarBinding(@NonNull RelativeLayout root,
                                   @NonNull ImageView filterListButton,
                                   @NonNull ImageView clearButton,
                                   @NonNull EditText searchBoxText,
                                   @NonNull ImageView searchButton,
                                   @NonNull View searchLine,
                                   @NonNull ImageView sortButton) {
        this.root = root;

        this.filterListButton = filterListButton;

        this.clearButton = clearButton;
        this.searchBoxText = searchBoxText;
        this.searchButton = searchButton;
        this.searchLine = searchLine;
        this.sortButton = sortButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchFilterBarBinding bind(@NonNull View rootView) {
        int viewId = R.id.filter_list_btn;

        ImageView filterListButton;
        ImageView clearButton;
        EditText searchBoxText;
        ImageView searchButton;
        View searchLine;
        ImageView sortButton;

        missingId_viewId:
        {
            filterListButton = ViewBindings.findChildViewById(rootView, viewId);
            if (filterListButton == null) {
                break missingId_viewId;
            }

            // Unlike SearchBoxBinding, the clear button here uses R.id.search_box_clear_txt.
            viewId = R.id.search_box_clear_txt;

            clearButton = ViewBindings.findChildViewById(rootView, viewId);
            if (clearButton == null) {
                break missingId_viewId;
            }

            viewId = R.id.search_box_txt;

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

            viewId = R.id.sort_btn;

            sortButton = ViewBindings.findChildViewById(rootView, viewId);
            if (sortButton == null) {
                break missingId_viewId;
            }

            // The root cast runs only after all six children are found.
            return new SearchFilterBarBinding(
                    (RelativeLayout) rootView,
                    filterListButton,
                    clearButton,
                    searchBoxText,
                    searchButton,
                    searchLine,
                    sortButton
            );
        }
        // If the filter and clear buttons exist but search_box_txt does not, viewId is
        // R.id.search_box_txt and its name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
