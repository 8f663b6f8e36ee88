/*
 * Binds a ConstraintLayout screen with an add-product button, a bottom shadow view, a close text,
 * a title, a top guideline and an included product item. bind looks up the children in a fixed
 * order, assigns the root itself to contentLayout, and hands the included view to
 * ShoppingProductItemBinding.bind so that its inner views are reached through the shoppingProduct
 * field. The first missing id ends the labeled block and is reported by resource name in a
 * NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class FragmentAddShoppingProductBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button addProduct;

    @NonNull
    public final View bottomBarShadow;

    @NonNull
    public final TextView close;

    /**
     * Refers to the same ConstraintLayout as getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding object rather than a View; the included item's children are accessed
     * through it.
     */
    @NonNull
    public final ShoppingProductItemBinding shoppingProduct;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline topbarGuideline;

    private FragmentAddShoppingProductBinding(@NonNull ConstraintLayout root,
                                    @NonNull Button addProduct,
                                    @NonNull View bottomBarShadow,
                                    @NonNull TextView close,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ShoppingProductItemBinding shoppingProduct,
                                    @NonNull TextView title,
                                    @NonNull Guideline topbarGuideline) {
        this.root = root;

        this.addProduct = addProduct;
        this.bottomBarShadow = bottomBarShadow;
        this.close = close;
        this.contentLayout = contentLayout;
        this.shoppingProduct = shoppingProduct;
        this.title = title;
        this.topbarGuideline = topbarGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddShoppingProductBinding bind(@NonNull View rootView) {
        int viewId = R.id.addProduct;

        Button addProduct;
        View bottomBarShadow;
        TextView close;
        ConstraintLayout contentLayout;
        View shoppingProductView;
        ShoppingProductItemBinding shoppingProduct;
        TextView title;
        Guideline topbarGuideline;

        // A break from anywhere in this block skips the return and lands on the throw, with viewId
        // still set to the id that was not found.
        missingId_viewId:
        {
            addProduct = ViewBindings.findChildViewById(rootView, viewId);
            if (addProduct == null) {
                break missingId_viewId;
            }

            viewId = R.id.bottomBarShadow;

            bottomBarShadow = ViewBindings.findChildViewById(rootView, viewId);
            if (bottomBarShadow == null) {
                break missingId_viewId;
            }

            viewId = R.id.close;

            close = ViewBindings.findChildViewById(rootView, viewId);
            if (close == null) {
                break missingId_viewId;
            }

            // contentLayout is not looked up: the root is cast and reused, since findChildViewById
            // searches only below the root. A root that is not a ConstraintLayout therefore fails
            // here, after the first three lookups succeed.
            contentLayout = (ConstraintLayout) rootView;

            viewId = R.id.shoppingProduct;

            shoppingProductView = ViewBindings.findChildViewById(rootView, viewId);
            if (shoppingProductView == null) {
                break missingId_viewId;
            }

            // The included view is bound only after it is found; any exception thrown inside
            // ShoppingProductItemBinding.bind propagates from this line and bypasses this method's
            // own throw.
            shoppingProduct = ShoppingProductItemBinding.bind(shoppingProductView);

            // The title id is taken from a dependency's R class rather than the app's R; matching
            // is by integer id either way, so the layout's title view must carry that id.
            viewId = com.appsflyer.R.id.title;

            title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId_viewId;
            }

            viewId = R.id.topbarGuideline;

            topbarGuideline = ViewBindings.findChildViewById(rootView, viewId);
            if (topbarGuideline == null) {
                break missingId_viewId;
            }

            return new FragmentAddShoppingProductBinding(
                    (ConstraintLayout) rootView,
                    addProduct,
                    bottomBarShadow,
                    close,
                    contentLayout,
                    shoppingProduct,
                    title,
                    topbarGuideline
            );
        }
        // For example, if the button, shadow and close views exist but the included item does not,
        // viewId is R.id.shoppingProduct here and the message ends with its full resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
