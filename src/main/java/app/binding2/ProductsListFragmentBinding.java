/*
 * Binds a products list screen whose RelativeLayout root holds an add button, a button layout, a
 * bottom shadow view, a text view with id fragment_products_list_no_products, a search bar, a
 * TopNavBarTextView toolbar and a RecyclerView. bind finds the seven children in order and
 * converts the search bar view into a SearchFilterBarBinding, so the search bar's own children are
 * checked too. A missing child at this level ends the labeled block and throws with its id's
 * resource name; a missing child inside the search bar throws from SearchFilterBarBinding.bind
 * instead.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

public final class ProductsListFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button addProductToList;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View shadowBottom;

    @NonNull
    public final TextView noProducts;

    /**
     * Nested binding for the included search bar; its fields give access to the search text, the
     * line and the image buttons.
     */
    @NonNull
    public final SearchFilterBarBinding searchBar;

    @NonNull
    public final TopNavBarTextView toolbar;

    @NonNull
    public final RecyclerView productsHolder;

    private ProductsListFragmentBinding(@NonNull RelativeLayout root,
                                        @NonNull Button addProductToList,
                                        @NonNull LinearLayout buttonLayout,
                                        @NonNull View shadowBottom,
                                        @NonNull TextView noProducts,
                                        @NonNull SearchFilterBarBinding searchBar,
                                        @NonNull TopNavBarTextView toolbar,
                                        @NonNull RecyclerView productsHolder) {
        this.root = root;

        this.addProductToList = addProductToList;
        this.buttonLayout = buttonLayout;
        this.shadowBottom = shadowBottom;
        this.noProducts = noProducts;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.productsHolder = productsHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductsListFragmentBinding bind(@NonNull View rootView) {
        // viewId tracks the current lookup so the throw below can report which of the seven ids
        // was absent.
        int viewId = R.id.add_product_to_list;

        Button addProductToList;
        LinearLayout buttonLayout;
        View shadowBottom;
        TextView noProducts;
        View searchBarView;
        SearchFilterBarBinding searchBar;
        TopNavBarTextView toolbar;
        RecyclerView productsHolder;

        missingId_viewId:
        {
            addProductToList = ViewBindings.findChildViewById(rootView, viewId);
            if (addProductToList == null) {
                break missingId_viewId;
            }

            viewId = R.id.fragment_products_list_list_button_layout;

            buttonLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (buttonLayout == null) {
                break missingId_viewId;
            }

            viewId = R.id.fragment_products_list_list_shadow_bottom;

            shadowBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (shadowBottom == null) {
                break missingId_viewId;
            }

            viewId = R.id.fragment_products_list_no_products;

            noProducts = ViewBindings.findChildViewById(rootView, viewId);
            if (noProducts == null) {
                break missingId_viewId;
            }

            viewId = R.id.fragment_products_list_searchbar;

            // The search bar is first found as a plain View and only then bound; if it exists but
            // lacks, say, sort_btn, SearchFilterBarBinding.bind throws with that id's name and
            // this method's own throw is never reached.
            searchBarView = ViewBindings.findChildViewById(rootView, viewId);
            if (searchBarView == null) {
                break missingId_viewId;
            }

            // SearchFilterBarBinding.bind casts this view to RelativeLayout, so the included
            // layout's root must be of that type.
            searchBar = SearchFilterBarBinding.bind(searchBarView);

            viewId = R.id.fragment_products_list_toolbar;

            // The result is assigned to a TopNavBarTextView, so a view of another class carrying
            // this id fails with ClassCastException at the assignment.
            toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId_viewId;
            }

            viewId = R.id.products_holder;

            productsHolder = ViewBindings.findChildViewById(rootView, viewId);
            if (productsHolder == null) {
                break missingId_viewId;
            }

            // Reached only when all seven top-level views and the search bar's six children were
            // found.
            return new ProductsListFragmentBinding(
                    (RelativeLayout) rootView,
                    addProductToList,
                    buttonLayout,
                    shadowBottom,
                    noProducts,
                    searchBar,
                    toolbar,
                    productsHolder
            );
        }
        // For example, if everything up to the toolbar is found but products_holder is not, viewId
        // is R.id.products_holder and the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
