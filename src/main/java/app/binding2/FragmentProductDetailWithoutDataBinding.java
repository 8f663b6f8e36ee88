/*
 * Holds typed references to the views of the product detail layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed sequence, wraps the two included
 * sections in their own binding objects, and passes everything to the private constructor. If any
 * required child is absent, bind stops at that lookup and throws with the resource name of the
 * missing id, so a returned instance has every field set. getRoot returns the root that the
 * references were found under.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.BadgesView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusClosureView;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;
import alcohol.AlcoholWarningBinding;

/**
 * Every field is final and is assigned once in the constructor, so an instance stays tied to the
 * one view tree that bind was given.
 */
public final class FragmentProductDetailWithoutDataBinding implements ViewBinding {
    @NonNull
    public final ProductActionView actionView;
    @NonNull
    public final AlcoholWarningBinding alcoholWarning;
    @NonNull
    public final LinearLayout baseInfo;
    @NonNull
    public final BadgesView badges;
    @NonNull
    public final OmnibusClosureView closureMessage;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final OmnibusPriceView omnibusPriceView;
    /**
     * This is also a nested binding, built from the root of the included price section.
     */
    @NonNull
    public final ProductWithoutDataBinding pricesLayout;
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TopNavBarTextView topBar;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final Button addToListButton;

    /**
     * Parameter order differs from field declaration order, and several parameters share a type
     * (expirationDate, subtitle and title are all TextView). The call in bind must therefore list
     * its arguments in exactly this order; swapping two same-typed arguments still compiles but
     * binds the wrong view to a field.
     */
    private FragmentProductDetailWithoutDataBinding(@NonNull RelativeLayout rootView,
            @NonNull AlcoholWarningBinding alcoholWarning, @NonNull ProductActionView actionView,
            @NonNull OmnibusClosureView closureMessage, @NonNull OmnibusPriceView omnibusPriceView,
            @NonNull ProductWithoutDataBinding pricesLayout, @NonNull LinearLayout baseInfo,
            @NonNull Button addToListButton,
            @NonNull BadgesView badges,
            @NonNull TextView expirationDate,
            @NonNull ImageView productImage,
            @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull Guideline guideline,
            @NonNull TopNavBarTextView topBar, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.alcoholWarning = alcoholWarning;
        this.actionView = actionView;
        this.closureMessage = closureMessage;
        this.omnibusPriceView = omnibusPriceView;
        this.pricesLayout = pricesLayout;
        this.baseInfo = baseInfo;
        this.addToListButton = addToListButton;
        this.badges = badges;
        this.expirationDate = expirationDate;
        this.productImage = productImage;
        this.subtitle = subtitle;
        this.title = title;
        this.guideline = guideline;
        this.topBar = topBar;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductDetailWithoutDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater create layout params suited
        // to parent without attaching the view. Attaching is done separately below, so bind always
        // receives the layout's own root; inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_product_detail_without_data, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductDetailWithoutDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so after a break it still names the lookup that
        // failed. The block can only end through a break or the final return, so the code after it
        // runs only for a missing view.
        missingId:
        {
            id = R.id.fragment_product_detail_without_data_alcohol_warning;
            // The included section is looked up as a plain View and only then wrapped, because its
            // binding is built from the include's root.
            View alcoholWarning = ViewBindings.findChildViewById(rootView, id);
            if (alcoholWarning == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so anything it throws surfaces
            // ahead of any later missing view.
            AlcoholWarningBinding binding_alcoholWarning = AlcoholWarningBinding.bind(alcoholWarning);

            id = R.id.fragment_product_details_action_view;
            ProductActionView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.fragment_product_details_closure_message;
            OmnibusClosureView closureMessage = ViewBindings.findChildViewById(rootView, id);
            if (closureMessage == null) {
                break missingId;
            }

            id = R.id.fragment_product_details_without_data_omnibus_price_view;
            OmnibusPriceView omnibusPriceView = ViewBindings.findChildViewById(rootView, id);
            if (omnibusPriceView == null) {
                break missingId;
            }

            id = R.id.fragment_product_details_without_data_prices_layout;
            View pricesLayout = ViewBindings.findChildViewById(rootView, id);
            if (pricesLayout == null) {
                break missingId;
            }
            // Wrapped the same way as the alcohol warning; its fields give access to the included
            // price views.
            ProductWithoutDataBinding binding_pricesLayout = ProductWithoutDataBinding.bind(pricesLayout);

            id = R.id.fragment_product_with_data_base_info;
            LinearLayout baseInfo = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_add_to_list_bt;
            Button addToListButton = ViewBindings.findChildViewById(rootView, id);
            if (addToListButton == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_badges;
            BadgesView badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_expiration_date;
            TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
            if (expirationDate == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_product_img;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.fragment_product_without_data_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ragment_products_detail_without_data_top_bar;
            TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The arguments follow the
            // constructor's parameter order, which is not the lookup order.
            return new FragmentProductDetailWithoutDataBinding((RelativeLayout) rootView,
                    binding_alcoholWarning, actionView, closureMessage, omnibusPriceView,
                    binding_pricesLayout, baseInfo,
                    addToListButton, badges,
                    expirationDate,
                    productImage,
                    subtitle, title, guideline, topBar, scrollView);
        }
        // Example: if the title view is absent, id still holds
        // R.id.fragment_product_without_data_title here, and the message ends with that id's
        // resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partially bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
