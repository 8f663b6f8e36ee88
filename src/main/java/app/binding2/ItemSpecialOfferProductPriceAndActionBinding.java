/*
 * Gives typed access to the views of a special-offer product card whose root is a CardView. The
 * static bind method looks up each required child by id under the given root. It wraps the alcohol
 * warning child in its own nested binding and hands all results to the private constructor, which
 * stores them in public final fields. Callers then read those fields and use getRoot to reach the
 * card. A lookup that finds nothing stops binding with a NullPointerException naming that id, so
 * an instance exists only when every required view was found.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.products.ProductActionView;
import com.fendedex.delikatesycentrum.views.omnibus.OmnibusPriceView;

import alcohol.AlcoholWarningBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialOfferProductPriceAndActionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it was
     * given, so that view must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Holds a nested binding, not a View: bind finds the child by id and passes it to
     * AlcoholWarningBinding.bind, so callers reach the warning's own views through this object.
     */
    @NonNull
    public final AlcoholWarningBinding alcoholWarning;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView desc1;

    /**
     * ImageView found under item_special_offer_product_deli_price, while the TextView
     * deliPriceValue comes from item_special_offer_product_deliprice, an id that differs only by
     * an underscore, so check which id is meant before changing either.
     */
    @NonNull
    public final ImageView deliPrice;

    @NonNull
    public final TextView deliPriceLabel;

    @NonNull
    public final TextView deliPriceMultipackInfo;

    @NonNull
    public final TextView deliPriceValue;

    @NonNull
    public final TextView expiration;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Declared here but taken as the last constructor argument, and found by
     * item_special_offer_omnibus_view, an id without the product part that the other item ids
     * share.
     */
    @NonNull
    public final OmnibusPriceView omnibusView;

    @NonNull
    public final TextView price;

    /**
     * Typed as a plain View, so bind accepts any view class under
     * item_special_offer_product_price_clickable_mask.
     */
    @NonNull
    public final View priceClickableMask;

    @NonNull
    public final TextView priceMultipackInfo;

    @NonNull
    public final ProductActionView productActionView;

    @NonNull
    public final ConstraintLayout pricesContainer;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView type;

    /**
     * Private, so bind is the only way to build an instance. Arguments are matched by position and
     * many share the type TextView, so swapping two at the call site still compiles but wires the
     * wrong views to the fields.
     */
    private ItemSpecialOfferProductPriceAndActionBinding(@NonNull CardView rootView,
            @NonNull AlcoholWarningBinding alcoholWarning, @NonNull CheckBox checkbox,
            @NonNull ConstraintLayout container, @NonNull TextView desc1,
            @NonNull ImageView deliPrice, @NonNull TextView deliPriceLabel,
            @NonNull TextView deliPriceMultipackInfo, @NonNull TextView deliPriceValue,
            @NonNull TextView expiration, @NonNull Guideline guideline,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price,
            @NonNull View priceClickableMask, @NonNull TextView priceMultipackInfo,
            @NonNull ProductActionView productActionView, @NonNull ConstraintLayout pricesContainer,
            @NonNull View separator, @NonNull TextView type,
            @NonNull OmnibusPriceView omnibusView) {
        this.rootView = rootView;
        this.alcoholWarning = alcoholWarning;
        this.checkbox = checkbox;
        this.container = container;
        this.desc1 = desc1;
        this.deliPrice = deliPrice;
        this.deliPriceLabel = deliPriceLabel;
        this.deliPriceMultipackInfo = deliPriceMultipackInfo;
        this.deliPriceValue = deliPriceValue;
        this.expiration = expiration;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.image = image;
        this.name = name;
        this.price = price;
        this.priceClickableMask = priceClickableMask;
        this.priceMultipackInfo = priceMultipackInfo;
        this.productActionView = productActionView;
        this.pricesContainer = pricesContainer;
        this.separator = separator;
        this.type = type;
        this.omnibusView = omnibusView;
    }

    /**
     * Overrides getRoot from ViewBinding and returns the card that bind was given.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialOfferProductPriceAndActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order, and that order decides which id a failure reports: if
        // desc1 is found but both guideline and separator are absent, the break at guideline
        // leaves id set to R.id.guideline and the error names that one.
        missingId: {
            id = R.id.desc1;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup; in that case this first lookup
            // already fails and desc1 is the id reported.
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.item_special_offer_omnibus_view;
            OmnibusPriceView omnibusView = ViewBindings.findChildViewById(rootView, id);
            if (omnibusView == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_action_view;
            ProductActionView productActionView = ViewBindings.findChildViewById(rootView, id);
            if (productActionView == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_alcohol_warning;
            View alcoholWarning = ViewBindings.findChildViewById(rootView, id);
            if (alcoholWarning == null) {
                break missingId;
            }
            // The nested binding is built here, before the remaining lookups, so anything it
            // throws comes before the checks of the ids that follow.
            AlcoholWarningBinding binding_alcoholWarning = AlcoholWarningBinding.bind(alcoholWarning);

            id = R.id.item_special_offer_product_checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_deli_price;
            ImageView deliPrice = ViewBindings.findChildViewById(rootView, id);
            if (deliPrice == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_deli_price_label;
            TextView deliPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliPriceLabel == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_deli_price_multipack_info;
            TextView deliPriceMultipackInfo = ViewBindings.findChildViewById(rootView, id);
            if (deliPriceMultipackInfo == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_deliprice;
            TextView deliPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (deliPriceValue == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_expiration;
            TextView expiration = ViewBindings.findChildViewById(rootView, id);
            if (expiration == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_price_clickable_mask;
            View priceClickableMask = ViewBindings.findChildViewById(rootView, id);
            if (priceClickableMask == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_price_multipack_info;
            TextView priceMultipackInfo = ViewBindings.findChildViewById(rootView, id);
            if (priceMultipackInfo == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_prices_container;
            ConstraintLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
            if (pricesContainer == null) {
                break missingId;
            }

            id = R.id.item_special_offer_product_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The cast to CardView happens
            // after the lookups, so a root of another type that holds all the ids fails with a
            // ClassCastException rather than the missing-view message. Argument order follows the
            // constructor, not the lookup order above.
            return new ItemSpecialOfferProductPriceAndActionBinding((CardView) rootView, binding_alcoholWarning,
                    checkbox, container, desc1, deliPrice, deliPriceLabel, deliPriceMultipackInfo,
                    deliPriceValue, expiration, guideline, guideline1, guideline2, image, name,
                    price, priceClickableMask, priceMultipackInfo, productActionView,
                    pricesContainer, separator, type, omnibusView);
        }
        // Runs only after a break, while id still holds the failing lookup's id; getResourceName
        // expands it to the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so a missing separator
        // yields the prefix plus the full name of the separator id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
