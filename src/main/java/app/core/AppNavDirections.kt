/*
 * Builds the app's navigation actions. Most factory functions in the companion wrap their
 * parameters in a private data class that pairs a fixed action id with an arguments Bundle, while
 * argument-free actions reuse ActionOnlyNavDirections with just an id. Strings, Ints, Longs and
 * Booleans go in with typed put calls. Object arguments are routed to putParcelable or
 * putSerializable by a reflective check on their declared class, or wrapped with Parceler where
 * the page expects that. Nothing is shared between actions, and each Bundle is built afresh
 * whenever arguments is read, so building an action never fails by itself.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCard
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardType
import com.fendedex.delikatesycentrum.models.shopping.Filtering
import com.fendedex.delikatesycentrum.views.pages.product.BannerPromotionType
import com.fendedex.delikatesycentrum.views.pages.registration.passwordChange.PasswordChangeMode
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject
import com.fendedex.delikatesycentrum.views.pages.scratch.card.error.ScratchCardError
import com.fendedex.delikatesycentrum.views.pages.scratch.pages.lp.tabs.ScratchTab
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingTab
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import java.io.Serializable
import org.parceler.Parcels

/**
 * Global navigation actions; each action packs its arguments into a Bundle,
 * as Parcelable or Serializable depending on the argument's type.
 */
sealed class AppNavDirections {

    /**
     * Every public entry point lives here and returns the NavDirections interface, so code outside
     * AppNavDirections can reach the private action classes only through these functions. Each
     * function passes its parameters positionally to the matching constructor and checks nothing;
     * any failure over an argument type is deferred to the arguments getter.
     */
    companion object Factory {

        /**
         * segmentId is nullable and is written even when null, so the destination finds the key
         * with a null value rather than a missing key; couponId is always a plain Int.
         */
        fun toSpecialCouponDetailsFragment(segmentId: String?, couponId: Int): NavDirections = ActionToSpecialCouponDetailsFragment(segmentId, couponId)

        /**
         * Creating this action never throws. If PromotionType could be neither Parcelable nor
         * Serializable, the UnsupportedOperationException would only appear later, when the
         * arguments Bundle is read during navigation, not at this call.
         */
        fun toProductFragment(
            productId: String,
            promoId: Long,
            promotionType: PromotionType,
            showAddToListButton: Boolean,
            iconToHighlight: BottomBarElements,
        ): NavDirections = ActionToProductFragment(productId, promoId, promotionType, showAddToListButton, iconToHighlight)

        /**
         * The filters, list and sorting actions store their argument under the same "filtering"
         * key: the list page reads the Filtering itself, the filters and sorting pages its Parceler
         * wrapper.
         */
        fun toProductsFiltersFragment(filtering: Filtering): NavDirections = ActionToProductsFiltersFragment(filtering)
        fun toProductsListFragment(filtering: Filtering): NavDirections = ActionToProductsListFragment(filtering)
        fun toProductsSortingFragment(filtering: Filtering): NavDirections = ActionToProductsSortingFragment(filtering)
        /**
         * Takes the same three parameters and writes the same keys as toSmsCodeFragment; the two
         * differ only in their action id, so swapping one call for the other changes the target
         * but not the data it receives.
         */
        fun toSendSmsCodeFragment(phoneNumber: String, withCard: Boolean, smsCodeMode: SmsCodeMode): NavDirections =
            ActionToSendSmsCodeFragment(phoneNumber, withCard, smsCodeMode)

        /**
         * The card number travels as a plain String under the key delicardNumber, with no object
         * conversion.
         */
        fun toRequestNewDelicardFragment(delicardNumber: String): NavDirections = ActionToRequestNewDelicardFragment(delicardNumber)

        /**
         * The factory keeps the whole error value; it is reduced to a String only when the
         * arguments Bundle is built.
         */
        fun toScratchCardErrorFragment(error: ScratchCardError): NavDirections = ActionToScratchCardErrorFragment(error)

        /**
         * The scratch card is stored as Parcelable or Serializable according to its declared
         * class, and the action throws on read if it is neither.
         */
        fun toScratchV3GameFragment(scratchCard: ScratchCard): NavDirections = ActionToScratchV3GameFragment(scratchCard)

        fun toScratchV3HistoryFragment(scratchCardAwardType: ScratchCardAwardType): NavDirections =
            ActionToScratchV3HistoryFragment(scratchCardAwardType)

        /**
         * The target tab is the only argument of this action, so the page it opens depends
         * entirely on how that one value is stored.
         */
        fun toScratchV3LPFragment(targetTab: ScratchTab): NavDirections = ActionToScratchV3LPFragment(targetTab)

        fun toSmsCodeFragment(phoneNumber: String, withCard: Boolean, smsCodeMode: SmsCodeMode): NavDirections =
            ActionToSmsCodeFragment(phoneNumber, withCard, smsCodeMode)

        /**
         * Both tab values are stored by their own declared class, under destination and
         * selectedChartPeriodTab, each checked on its own.
         */
        fun toShoppingFragment(destination: ShoppingTab, selectedChartPeriodTab: ChartPeriodTab): NavDirections =
            ActionToShoppingFragment(destination, selectedChartPeriodTab)

        fun toShoppingListEditFragment(listId: Int, editMode: ShoppingListEditMode): NavDirections =
            ActionToShoppingListEditFragment(listId, editMode)

        /**
         * Three of the four parameters are Booleans, so only the order at call sites keeps
         * showBottomBar, showListOnly and isFromMapFragment apart; the compiler cannot catch a
         * swap.
         */
        fun toShopsListFragment(showBottomBar: Boolean, showListOnly: Boolean, navigation: ForwardNavigation, isFromMapFragment: Boolean): NavDirections =
            ActionToShopsListFragment(showBottomBar, showListOnly, navigation, isFromMapFragment)

        /**
         * Carries the same showBottomBar and navigation keys as the list action, but neither
         * showListOnly nor isFromMapFragment.
         */
        fun toShopsMapFragment(showBottomBar: Boolean, navigation: ForwardNavigation): NavDirections =
            ActionToShopsMapFragment(showBottomBar, navigation)

        /**
         * Both values are primitives or Strings, so this action has no type check and its Bundle
         * cannot throw.
         */
        fun toSingleBulletinFragment(bulletin: String, pageId: Int): NavDirections =
            ActionToSingleBulletinFragment(bulletin, pageId)

        /**
         * success and mode must each be Parcelable or Serializable, otherwise reading arguments
         * throws; the Boolean and phone number are written only after both objects have been
         * stored.
         */
        fun toSuccessFragment(success: SuccessObject, mode: SuccessMode, backTopLeftArrowVisibility: Boolean, phoneNumber: String): NavDirections =
            ActionToSuccessFragment(success, mode, backTopLeftArrowVisibility, phoneNumber)

        /**
         * The products wrapper is the only argument and goes under the key wrapper, by the usual
         * Parcelable-first rule.
         */
        fun toAddProductsFragment(wrapper: ShoppingListProductsWrapper): NavDirections = ActionToAddProductsFragment(wrapper)

        /**
         * The PrisaLio model is passed as a whole object, not by id, under the key coupon.
         */
        fun toPrisaLioOfferDetails(coupon: PrisaLioModel): NavDirections = ActionToPrisaLioOfferDetails(coupon)

        /**
         * content goes in as a String, while type is wrapped with Parcels.wrap instead of going
         * through the Parcelable or Serializable check used for other object arguments.
         */
        fun toBannerPromotionProductsFragment(content: String, type: BannerPromotionType): NavDirections =
            ActionToBannerPromotionProductsFragment(content, type)

        /**
         * The award is passed whole under awardArg; the receiving page gets the object itself, not
         * an id to look it up by.
         */
        fun toOnePennyAwardDetailsFragment(awardArg: HistoricalOnePennyAward): NavDirections =
            ActionToOnePennyAwardDetailsFragment(awardArg)

        /**
         * sessionId may be null; oldPassword and phoneNumber are non-null Strings. All three keys
         * are always present in the Bundle, with sessionId possibly holding null.
         */
        fun toPasswordChangeFragment(mode: PasswordChangeMode, sessionId: String?, oldPassword: String, phoneNumber: String): NavDirections =
            ActionToPasswordChangeFragment(mode, sessionId, oldPassword, phoneNumber)

        /**
         * phoneNumber is the only argument; an empty String would still be written as given.
         */
        fun toPasswordRecoveryFragment(phoneNumber: String): NavDirections =
            ActionToPasswordRecoveryFragment(phoneNumber)

        /**
         * The details, extended details and transaction history actions all carry only walletId as
         * a String; they differ just in their action id.
         */
        fun toQuadaToDetailsFragment(walletId: String): NavDirections =
            ActionToQuadaToDetailsFragment(walletId)

        fun toQuadaToTransactionHistoryFragment(walletId: String): NavDirections =
            ActionToQuadaToTransactionHistoryFragment(walletId)

        /**
         * A single Boolean flag; false is still written, so the receiver never falls back to a
         * missing-key default when arriving through this action.
         */
        fun toUserDataFragment(scrollToAlcoholPermission: Boolean): NavDirections = ActionToUserDataFragment(scrollToAlcoholPermission)

        /**
         * Three Int parameters in a row: the compiler cannot catch a swapped bulletinPageId,
         * position or bulletinId, so call sites must follow this exact order.
         */
        fun toProductsInBulletinFragment(bulletinPageId: Int, position: Int, bulletinId: Int): NavDirections =
            ActionToProductsInBulletinFragment(bulletinPageId, position, bulletinId)

        /**
         * A null receiptId is written as a null String under receiptId; showLotteryLogo is always
         * written.
         */
        fun toReceiptDetailsFragment(receiptId: String?, showLotteryLogo: Boolean): NavDirections =
            ActionToReceiptDetailsFragment(receiptId, showLotteryLogo)

        /**
         * The recipe is identified by an Int id only; no recipe data travels in the Bundle.
         */
        fun toRecipeFragment(recipeId: Int): NavDirections = ActionToRecipeFragment(recipeId)

        /**
         * Uses the same recipeId key as toRecipeFragment, adding only the bulletinRecipe flag.
         */
        fun toRecipeIngredientsFragment(recipeId: Int, bulletinRecipe: Boolean): NavDirections =
            ActionToRecipeIngredientsFragment(recipeId, bulletinRecipe)

        /**
         * Both nullable Strings are written as given, null included, with forceBannerHide between
         * them.
         */
        fun toRecipesFragment(recipesIdList: String?, forceBannerHide: Boolean, baseFilter: String?): NavDirections =
            ActionToRecipesFragment(recipesIdList, forceBannerHide, baseFilter)

        /**
         * Argument-free actions use the Navigation library's ActionOnlyNavDirections, whose
         * arguments Bundle is empty, so only the action id reaches the NavController.
         */
        fun toRegistrationSummaryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toRegistrationSummaryFragment)

        fun toRegistrationWebviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toRegistrationWebviewFragment)

        fun toRegulationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toRegulationsFragment)

        /**
         * The same listId key, as an Int, is used by the list edit action.
         */
        fun toShoppingListDetailsFragment(listId: Int): NavDirections =
            ActionToShoppingListDetailsFragment(listId)

        /**
         * Like the other ActionOnlyNavDirections actions, this one carries only its id and passes
         * no data.
         */
        fun toAboutUsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toAboutUsFragment)

        fun toAccountActivationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toAccountActivationFragment)

        fun toUserOffersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toUserOffersFragmentDirections)

        /**
         * The function name and the class it builds differ: this creates
         * ActionToAddShoppingProductFragment with action_toAddShoppingProductFragment. Here
         * productId is a nullable String, unlike the Int productId of
         * toEditShoppingProductFragment.
         */
        fun toShoppingProductFragment(productId: String?, customShoppingProductName: String?, shoppingListId: Int, showAvailability: Boolean): NavDirections =
            ActionToAddShoppingProductFragment(productId, customShoppingProductName, shoppingListId, showAvailability)

        fun toUserProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toUserProfileFragment)

        /**
         * html and title may be null and are then stored as null Strings; both Boolean flags are
         * written regardless of their value.
         */
        fun toBannerWebViewFragment(html: String?, title: String?, hideTopBarLogo: Boolean, showBottomBar: Boolean): NavDirections =
            ActionToBannerWebViewFragment(html, title, hideTopBarLogo, showBottomBar)

        fun toBulletinFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toBulletinFragment)

        /**
         * newspaperId is the only argument, written with putInt.
         */
        fun toBulletinsFragment(newspaperId: Int): NavDirections = ActionToBulletinsFragment(newspaperId)

        fun toContactFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toContactFragment)

        fun toDelicardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toDelicardFragment)

        /**
         * Both flags are always written, so false is stored explicitly rather than being left to a
         * default in the receiver.
         */
        fun toDesktopFragment(showRegistration: Boolean, scrollToSeasonalModule: Boolean): NavDirections =
            ActionToDesktopFragment(showRegistration, scrollToSeasonalModule)

        fun toDiscountsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toDiscountsFragment)

        /**
         * The productId key holds an Int here but a String in the add action, so each destination
         * must read it with the getter that matches its own action.
         */
        fun toEditShoppingProductFragment(productId: Int, showAvailability: Boolean): NavDirections =
            ActionToEditShoppingProductFragment(productId, showAvailability)

        /**
         * Same walletId String argument as the plain details action; only the action id differs.
         */
        fun toExtendedQuadaToDetailsFragment(walletId: String): NavDirections =
            ActionToExtendedQuadaToDetailsFragment(walletId)

        /**
         * Passes the wallet's name, not its id, under walletName.
         */
        fun toFactoriaLPNotParticipatingUserFragment(walletName: String): NavDirections =
            ActionToFactoriaLPNotParticipatingUserFragment(walletName)

        /**
         * Carries only phoneNumber, under the same key that the login and password recovery
         * actions use.
         */
        fun toInactiveAccountActivationFragment(phoneNumber: String): NavDirections =
            ActionToInactiveAccountActivationFragment(phoneNumber)

        /**
         * phoneNumber is non-null here; the key is always present.
         */
        fun toLoginFragment(phoneNumber: String): NavDirections =
            ActionToLoginFragment(phoneNumber)

        fun toMLScannerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toMLScannerFragment)

        /**
         * bulletinId and page are both Ints, so their order at call sites is not checked by the
         * compiler.
         */
        fun toMagazinePagesFragment(bulletinId: Int, page: Int): NavDirections =
            ActionToMagazinePagesFragment(bulletinId, page)

        /**
         * Last of the argument-free actions; like the others it carries only its action id.
         */
        fun toObtaDexFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_toObtaDexFragment)
    }

    /**
     * Each private data class keeps the factory's parameters as properties, so two actions built
     * with equal arguments compare equal. actionId is fixed per class, and the Bundle is rebuilt
     * on every read of arguments.
     */
    private data class ActionToSpecialCouponDetailsFragment(val segmentId: String?, val couponId: Int) : NavDirections {
        /**
         * actionId is a stored property set once per instance from the generated R.id constant.
         */
        override val actionId: Int = R.id.action_toSpecialCouponDetailsFragment

        /**
         * A new Bundle is created on each access, so changes made to one returned Bundle do not
         * carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("segmentId", segmentId)
                    putInt("couponId", couponId)
                }
            }
    }
    private data class ActionToProductFragment(
        val productId: String,
        val promoId: Long,
        val promotionType: PromotionType,
        val showAddToListButton: Boolean,
        val iconToHighlight: BottomBarElements,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toProductFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("productId", productId)
                    putLong("promoId", promoId)
                    // The test runs on the declared class PromotionType, not on the runtime
                    // object, so the same branch is taken on every call. For example, if
                    // PromotionType were an enum without Parcelable, the first test fails and the
                    // second passes, since every JVM enum is Serializable, so the value goes in
                    // through putSerializable.
                    if (Parcelable::class.java.isAssignableFrom(PromotionType::class.java))
                        putParcelable("promotionType", promotionType as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(PromotionType::class.java))
                        putSerializable("promotionType", promotionType as Serializable)
                    else
                        throw UnsupportedOperationException(PromotionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    putBoolean("showAddToListButton", showAddToListButton)
                    // Unlike promotionType just above, this chain has no else: if
                    // BottomBarElements were neither Parcelable nor Serializable, iconToHighlight
                    // would be left out of the Bundle and no exception would be thrown.
                    if (Parcelable::class.java.isAssignableFrom(BottomBarElements::class.java))
                        putParcelable("iconToHighlight", iconToHighlight as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(BottomBarElements::class.java))
                        putSerializable("iconToHighlight", iconToHighlight as Serializable)
                }
            }
    }
    /**
     * Parcels.wrap always returns a Parcelable, so this action needs no type check and cannot
     * throw on the Filtering argument.
     */
    private data class ActionToProductsFiltersFragment(val filtering: Filtering) : NavDirections {
        override val actionId: Int = R.id.action_toProductsFiltersFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // the filters and sorting pages unwrap a Parceler wrapper
                    putParcelable("filtering", Parcels.wrap(filtering))
                }
            }
    }
    private data class ActionToProductsListFragment(val filtering: Filtering) : NavDirections {
        override val actionId: Int = R.id.action_toProductsListFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    when {
                        // Here Filtering is stored directly rather than through Parceler; if its
                        // class is neither Parcelable nor Serializable, the else branch throws as
                        // soon as arguments is read.
                        Parcelable::class.java.isAssignableFrom(Filtering::class.java) -> putParcelable("filtering", filtering as Parcelable)
                        Serializable::class.java.isAssignableFrom(Filtering::class.java) -> putSerializable("filtering", filtering as Serializable)
                        else -> throw UnsupportedOperationException(Filtering::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
    /**
     * Same Parceler-wrapped storage under the same filtering key as the filters action; only the
     * action id differs.
     */
    private data class ActionToProductsSortingFragment(val filtering: Filtering) : NavDirections {
        override val actionId: Int = R.id.action_toProductsSortingFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putParcelable("filtering", Parcels.wrap(filtering))
                }
            }
    }
    private data class ActionToSendSmsCodeFragment(
        val phoneNumber: String,
        val withCard: Boolean,
        val smsCodeMode: SmsCodeMode,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toSendSmsCodeFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("phoneNumber", phoneNumber)
                    putBoolean("withCard", withCard)
                    // Parcelable is tested first, so a type implementing both interfaces always
                    // goes in through putParcelable.
                    if (Parcelable::class.java.isAssignableFrom(SmsCodeMode::class.java))
                        putParcelable("smsCodeMode", smsCodeMode as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(SmsCodeMode::class.java))
                        putSerializable("smsCodeMode", smsCodeMode as Serializable)
                    else
                        throw UnsupportedOperationException(SmsCodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
    private data class ActionToRequestNewDelicardFragment(val delicardNumber: String) : NavDirections {
        override val actionId: Int = R.id.action_toRequestNewDelicardFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("delicardNumber", delicardNumber)
                }
            }
    }
    /**
     * The Bundle holds a String under error, not the error value itself, so no Parcelable or
     * Serializable check is needed and this action cannot throw.
     */
    private data class ActionToScratchCardErrorFragment(val error: ScratchCardError) : NavDirections {
        override val actionId: Int = R.id.action_toScratchCardErrorFragment

        override val arguments: Bundle
            get() {
                // ScratchCardErrorFragment reads the constant's name.
                return Bundle().apply { putString("error", error.name) }
            }
    }
    private data class ActionToScratchV3GameFragment(val scratchCard: ScratchCard) : NavDirections {
        override val actionId: Int = R.id.action_toScratchV3GameFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Same Parcelable-then-Serializable order as the other object arguments; the
                    // else branch throws an UnsupportedOperationException that names the class.
                    when {
                        Parcelable::class.java.isAssignableFrom(ScratchCard::class.java) -> putParcelable("scratchCard", scratchCard as Parcelable)
                        Serializable::class.java.isAssignableFrom(ScratchCard::class.java) -> putSerializable("scratchCard", scratchCard as Serializable)
                        else -> throw UnsupportedOperationException(ScratchCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
    private data class ActionToScratchV3HistoryFragment(val scratchCardAwardType: ScratchCardAwardType) : NavDirections {
        override val actionId: Int = R.id.action_toScratchV3HistoryFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(ScratchCardAwardType::class.java) ->
                            putParcelable("scratchCardAwardType", scratchCardAwardType as Parcelable)
                        // This branch passes the value without a cast, which compiles only because
                        // ScratchCardAwardType is statically a Serializable subtype; Parcelable
                        // still wins if the class also implements it.
                        Serializable::class.java.isAssignableFrom(ScratchCardAwardType::class.java) ->
                            putSerializable("scratchCardAwardType", scratchCardAwardType)
                        else -> throw UnsupportedOperationException(ScratchCardAwardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
    private data class ActionToScratchV3LPFragment(val targetTab: ScratchTab) : NavDirections {
        override val actionId: Int = R.id.action_toScratchV3LPFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // No else branch here: if ScratchTab were neither Parcelable nor Serializable,
                    // the targetTab key would be absent and nothing would throw.
                    when {
                        Parcelable::class.java.isAssignableFrom(ScratchTab::class.java) -> putParcelable("targetTab", targetTab as Parcelable)
                        Serializable::class.java.isAssignableFrom(ScratchTab::class.java) -> putSerializable("targetTab", targetTab as Serializable)
                    }
                }
            }
    }
    /**
     * Its Bundle matches ActionToSendSmsCodeFragment key for key; only actionId tells the two
     * apart.
     */
    private data class ActionToSmsCodeFragment(
        val phoneNumber: String,
        val withCard: Boolean,
        val smsCodeMode: SmsCodeMode,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toSmsCodeFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("phoneNumber", phoneNumber)
                    putBoolean("withCard", withCard)
                    if (Parcelable::class.java.isAssignableFrom(SmsCodeMode::class.java))
                        putParcelable("smsCodeMode", smsCodeMode as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(SmsCodeMode::class.java))
                        putSerializable("smsCodeMode", smsCodeMode as Serializable)
                    else
                        throw UnsupportedOperationException(SmsCodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
    private data class ActionToShoppingFragment(val destination: ShoppingTab, val selectedChartPeriodTab: ChartPeriodTab) : NavDirections {
        override val actionId: Int = R.id.action_toShoppingFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The two tabs are checked separately, and neither chain has an else, so an
                    // unsupported type would leave only its own key absent while the other is
                    // still written.
                    if (Parcelable::class.java.isAssignableFrom(ShoppingTab::class.java))
                        putParcelable("destination", destination as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(ShoppingTab::class.java))
                        putSerializable("destination", destination as Serializable)
                    if (Parcelable::class.java.isAssignableFrom(ChartPeriodTab::class.java))
                        putParcelable("selectedChartPeriodTab", selectedChartPeriodTab as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(ChartPeriodTab::class.java))
                        putSerializable("selectedChartPeriodTab", selectedChartPeriodTab as Serializable)
                }
            }
    }
    private data class ActionToShoppingListEditFragment(val listId: Int, val editMode: ShoppingListEditMode) : NavDirections {
        override val actionId: Int = R.id.action_toShoppingListEditFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("listId", listId)
                    // listId is always written; editMode is added only if its class passes one of
                    // the two checks.
                    if (Parcelable::class.java.isAssignableFrom(ShoppingListEditMode::class.java))
                        putParcelable("editMode", editMode as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(ShoppingListEditMode::class.java))
                        putSerializable("editMode", editMode as Serializable)
                }
            }
    }
    private data class ActionToShopsListFragment(
        val showBottomBar: Boolean,
        val showListOnly: Boolean,
        val navigation: ForwardNavigation,
        val isFromMapFragment: Boolean,
    ) : NavDirections {
            override val actionId: Int = R.id.action_toShopsListFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("showBottomBar", showBottomBar)
                    putBoolean("showListOnly", showListOnly)
                    // Where navigation sits among the Boolean puts does not matter, since a Bundle
                    // is looked up by key name, not by position.
                    if (Parcelable::class.java.isAssignableFrom(ForwardNavigation::class.java))
                        putParcelable("navigation", navigation as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(ForwardNavigation::class.java))
                        putSerializable("navigation", navigation as Serializable)
                    // isFromMapFragment is written even when false.
                    putBoolean("isFromMapFragment", isFromMapFragment)
                }
            }
    }
    private data class ActionToShopsMapFragment(
        val showBottomBar: Boolean,
        val navigation: ForwardNavigation,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toShopsMapFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("showBottomBar", showBottomBar)
                    // Same ForwardNavigation handling as the list action, so both pages receive
                    // navigation in the same form under the same key.
                    if (Parcelable::class.java.isAssignableFrom(ForwardNavigation::class.java))
                        putParcelable("navigation", navigation as Parcelable)
                    else if (Serializable::class.java.isAssignableFrom(ForwardNavigation::class.java))
                        putSerializable("navigation", navigation as Serializable)
                }
            }
    }
    private data class ActionToSingleBulletinFragment(
        val bulletin: String,
        val pageId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toSingleBulletinFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // bulletin is stored under the key bulletin and pageId under pageId.
                    putString("bulletin", bulletin)
                    putInt("pageId", pageId)
                }
            }
    }
    private data class ActionToSuccessFragment(
        val success: SuccessObject,
        val mode: SuccessMode,
        val backTopLeftArrowVisibility: Boolean,
        val phoneNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toSuccessFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Two separate when blocks: the first stores success, the second mode. If
                    // SuccessMode failed both checks, the exception would be thrown after success
                    // is already in the half-built Bundle, which is then discarded with it.
                    when {
                        Parcelable::class.java.isAssignableFrom(SuccessObject::class.java) ->
                            putParcelable("success", success as Parcelable)
                        Serializable::class.java.isAssignableFrom(SuccessObject::class.java) ->
                            putSerializable("success", success as Serializable)
                        else -> throw UnsupportedOperationException(SuccessObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    when {
                        Parcelable::class.java.isAssignableFrom(SuccessMode::class.java) ->
                            putParcelable("mode", mode as Parcelable)
                        Serializable::class.java.isAssignableFrom(SuccessMode::class.java) ->
                            putSerializable("mode", mode as Serializable)
                        else -> throw UnsupportedOperationException(SuccessMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Reached only if both object checks above passed; the flag and phone number
                    // are plain puts that cannot fail.
                    putBoolean("backTopLeftArrowVisibility", backTopLeftArrowVisibility)
                    putString("phoneNumber", phoneNumber)
                }
            }
    }
    private data class ActionToAddProductsFragment(val wrapper: ShoppingListProductsWrapper) : NavDirections {
        override val actionId: Int = R.id.action_toAddProductsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Same routing as elsewhere, written with braces and a string template; the
                    // behaviour matches the one-line when blocks.
                    when {
                        Parcelable::class.java.isAssignableFrom(ShoppingListProductsWrapper::class.java) -> {
                            putParcelable("wrapper", wrapper as Parcelable)
                        }
                        Serializable::class.java.isAssignableFrom(ShoppingListProductsWrapper::class.java) -> {
                            putSerializable("wrapper", wrapper as Serializable)
                        }
                        else -> {
                            // The message interpolates the class name, so the thrown text names
                            // ShoppingListProductsWrapper.
                            throw UnsupportedOperationException("${ShoppingListProductsWrapper::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                }
            }
    }
    private data class ActionToPrisaLioOfferDetails(val coupon: PrisaLioModel) : NavDirections {
        override val actionId: Int = R.id.action_toPrisaLioOfferDetails

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The PrisaLio model goes under coupon by the same Parcelable-first rule,
                    // throwing if neither interface applies.
                    when {
                        Parcelable::class.java.isAssignableFrom(PrisaLioModel::class.java) ->
                            putParcelable("coupon", coupon as Parcelable)
                        Serializable::class.java.isAssignableFrom(PrisaLioModel::class.java) ->
                            putSerializable("coupon", coupon as Serializable)
                        else -> throw UnsupportedOperationException(PrisaLioModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
    private data class ActionToBannerPromotionProductsFragment(
        val content: String,
        val type: BannerPromotionType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toBannerPromotionProductsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // content is a plain String.
                    putString("content", content)
                    // the page unwraps a Parceler wrapper
                    putParcelable("type", Parcels.wrap(type))
                }
            }
    }
    private data class ActionToOnePennyAwardDetailsFragment(val awardArg: HistoricalOnePennyAward) : NavDirections {
        override val actionId: Int = R.id.action_toOnePennyAwardDetailsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The key awardArg matches the property name and the factory parameter.
                    when {
                        Parcelable::class.java.isAssignableFrom(HistoricalOnePennyAward::class.java) ->
                            putParcelable("awardArg", awardArg as Parcelable)
                        Serializable::class.java.isAssignableFrom(HistoricalOnePennyAward::class.java) ->
                            putSerializable("awardArg", awardArg as Serializable)
                        else -> throw UnsupportedOperationException(HistoricalOnePennyAward::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
    private data class ActionToPasswordChangeFragment(
        val mode: PasswordChangeMode,
        val sessionId: String?,
        val oldPassword: String,
        val phoneNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toPasswordChangeFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    when {
                        Parcelable::class.java.isAssignableFrom(PasswordChangeMode::class.java) ->
                            putParcelable("mode", mode as Parcelable)
                        // As with the award type, mode goes to putSerializable without a cast, so
                        // PasswordChangeMode must be a Serializable subtype at compile time.
                        Serializable::class.java.isAssignableFrom(PasswordChangeMode::class.java) ->
                            putSerializable("mode", mode)
                        else -> throw UnsupportedOperationException(PasswordChangeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A null sessionId is written as a null String, so the key is present either
                    // way.
                    putString("sessionId", sessionId)
                    putString("oldPassword", oldPassword)
                    putString("phoneNumber", phoneNumber)
                }
            }
    }
    private data class ActionToPasswordRecoveryFragment(val phoneNumber: String) : NavDirections {
        override val actionId: Int = R.id.action_toPasswordRecoveryFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Only phoneNumber is passed; the page gets no session or mode.
                    putString("phoneNumber", phoneNumber)
                }
            }
    }
    private data class ActionToQuadaToDetailsFragment(val walletId: String) : NavDirections {
        override val actionId: Int = R.id.action_toQuadaToDetailsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("walletId", walletId)
                }
            }
    }
    /**
     * Same walletId key and String type as the details action; only the action id tells the two
     * apart.
     */
    private data class ActionToQuadaToTransactionHistoryFragment(val walletId: String) : NavDirections {
        override val actionId: Int = R.id.action_toQuadaToTransactionHistoryFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("walletId", walletId)
                }
            }
    }
    private data class ActionToUserDataFragment(val scrollToAlcoholPermission: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_toUserDataFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The flag is written even when false.
                    putBoolean("scrollToAlcoholPermission", scrollToAlcoholPermission)
                }
            }
    }
    private data class ActionToProductsInBulletinFragment(
        val bulletinPageId: Int,
        val position: Int,
        val bulletinId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toProductsInBulletinFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The three Ints go under separate keys, so their order here does not matter;
                    // only the order of constructor arguments does.
                    putInt("bulletinPageId", bulletinPageId)
                    putInt("position", position)
                    putInt("bulletinId", bulletinId)
                }
            }
    }
    private data class ActionToReceiptDetailsFragment(
        val receiptId: String?,
        val showLotteryLogo: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toReceiptDetailsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // receiptId may be null and is written as given.
                    putString("receiptId", receiptId)
                    putBoolean("showLotteryLogo", showLotteryLogo)
                }
            }
    }
    private data class ActionToRecipeFragment(val recipeId: Int) : NavDirections {
        override val actionId: Int = R.id.action_toRecipeFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Same recipeId key as the ingredients action.
                    putInt("recipeId", recipeId)
                }
            }
    }
    private data class ActionToRecipeIngredientsFragment(
        val recipeId: Int,
        val bulletinRecipe: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toRecipeIngredientsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // recipeId shares its key with the single recipe action, and bulletinRecipe is
                    // added alongside it.
                    putInt("recipeId", recipeId)
                    putBoolean("bulletinRecipe", bulletinRecipe)
                }
            }
    }
    private data class ActionToRecipesFragment(
        val recipesIdList: String?,
        val forceBannerHide: Boolean,
        val baseFilter: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toRecipesFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // recipesIdList and baseFilter are stored unchanged, null included.
                    putString("recipesIdList", recipesIdList)
                    putBoolean("forceBannerHide", forceBannerHide)
                    putString("baseFilter", baseFilter)
                }
            }
    }
    private data class ActionToShoppingListDetailsFragment(val listId: Int) : NavDirections {
        override val actionId: Int = R.id.action_toShoppingListDetailsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // listId shares its key and Int type with the list edit action.
                    putInt("listId", listId)
                }
            }
    }
    private data class ActionToAddShoppingProductFragment(
        val productId: String?,
        val customShoppingProductName: String?,
        val shoppingListId: Int,
        val showAvailability: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toAddShoppingProductFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // putString accepts null, so a null productId or customShoppingProductName
                    // still creates its key, holding null.
                    putString("productId", productId)
                    putString("customShoppingProductName", customShoppingProductName)
                    putInt("shoppingListId", shoppingListId)
                    putBoolean("showAvailability", showAvailability)
                }
            }
    }
    private data class ActionToBannerWebViewFragment(
        val html: String?,
        val title: String?,
        val hideTopBarLogo: Boolean,
        val showBottomBar: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toBannerWebViewFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Null html or title is stored as a null String under its key.
                    putString("html", html)
                    putString("title", title)
                    putBoolean("hideTopBarLogo", hideTopBarLogo)
                    putBoolean("showBottomBar", showBottomBar)
                }
            }
    }
    private data class ActionToBulletinsFragment(val newspaperId: Int) : NavDirections {
        override val actionId: Int = R.id.action_toBulletinsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // newspaperId is the only value written.
                    putInt("newspaperId", newspaperId)
                }
            }
    }
    private data class ActionToDesktopFragment(
        val showRegistration: Boolean,
        val scrollToSeasonalModule: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toDesktopFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Both flags are always written.
                    putBoolean("showRegistration", showRegistration)
                    putBoolean("scrollToSeasonalModule", scrollToSeasonalModule)
                }
            }
    }
    private data class ActionToEditShoppingProductFragment(
        val productId: Int,
        val showAvailability: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toEditShoppingProductFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // productId is written with putInt here, so a reader calling getString on this
                    // key would receive null rather than the number.
                    putInt("productId", productId)
                    putBoolean("showAvailability", showAvailability)
                }
            }
    }
    private data class ActionToExtendedQuadaToDetailsFragment(val walletId: String) : NavDirections {
        override val actionId: Int = R.id.action_toExtendedQuadaToDetailsFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The extended details page receives the same walletId key as the plain
                    // details page.
                    putString("walletId", walletId)
                }
            }
    }
    private data class ActionToFactoriaLPNotParticipatingUserFragment(val walletName: String) : NavDirections {
        override val actionId: Int = R.id.action_toFactoriaLPNotParticipatingUserFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Only the wallet name is passed.
                    putString("walletName", walletName)
                }
            }
    }
    private data class ActionToInactiveAccountActivationFragment(val phoneNumber: String) : NavDirections {
        override val actionId: Int = R.id.action_toInactiveAccountActivationFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // phoneNumber is written under the same key used by the login action.
                    putString("phoneNumber", phoneNumber)
                }
            }
    }
    private data class ActionToLoginFragment(val phoneNumber: String) : NavDirections {
        override val actionId: Int = R.id.action_toLoginFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The login page receives only phoneNumber from this action.
                    putString("phoneNumber", phoneNumber)
                }
            }
    }
    private data class ActionToMagazinePagesFragment(
        val bulletinId: Int,
        val page: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toMagazinePagesFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Both values are Ints under bulletinId and page; with no object arguments,
                    // building this Bundle cannot throw.
                    putInt("bulletinId", bulletinId)
                    putInt("page", page)
                }
            }
    }
}
