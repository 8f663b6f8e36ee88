/*
 * Stores promotion-product rows in a DBFlow table, refills it from PromoProduct in
 * parseViewToTable, and answers the app's promotion queries against it. The static query helpers
 * keep only rows that are active at the current time and whose shop mutation matches
 * Shop.getShopTypes(). getByFilter is the main query builder; it also applies the current user's
 * alcohol consent, and getOmnibusProductTypes and hasAnyOmnibusPrice build on it. Each instance is
 * one row that extends Product. Its getters judge the action and promotion date windows and expose
 * the omnibus price through OmnibusPriceInfo. The @Parcel companion in this package reads and
 * writes the fields directly.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.data.PromoProductRepository;

import com.annimon.stream.Stream;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.constants.promotions.SectionType;
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin;
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin_Table;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.fendedex.delikatesycentrum.models.database.products.Tag_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusPriceTypeQueryModel;
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType;
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType;
import com.fendedex.delikatesycentrum.models.shopping.Filtering;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.db.ModelSaver;
import app.omnibus2.OmnibusPriceInfo;
import app.prefs.AppUtils;
import app.sync2.ResponseSaver;
import promo.bulletin.BulletinQueries;

import org.parceler.Parcel;

@Parcel
public class ViewPromoProducts2InternalTable extends Product implements OmnibusPriceInfo {


    /**
     * True when at least one row of the given type is active now, with a mutation that is one of
     * the shop types or null. Both the product window and the promotion window must strictly
     * contain the current time, so a row starting at this exact millisecond is not counted here,
     * while getByFilter's lessThanOrEq would include it.
     */
    public static boolean doesPromotionHaveProducts(PromotionType promotionType) {
        long timeStamp = System.currentTimeMillis();
        return SQLite.selectCountOf().from(ViewPromoProducts2InternalTable.class)
                .where(ViewPromoProducts2Adapter.typeProperty.in(Collections.singletonList(promotionType)))
                .and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.in(Shop.getShopTypes()))
                        .or(ViewPromoProducts2Adapter.mutationProperty.isNull()))
                .and(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThan(timeStamp))
                .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThan(timeStamp))
                .and(ViewPromoProducts2Adapter.fromDateMsProperty.lessThan(timeStamp))
                .and(ViewPromoProducts2Adapter.toDateMsProperty.greaterThan(timeStamp))
                .count() > 0;
    }

    /**
     * SELECT * with an empty where(), so callers add their conditions with and().
     */
    private static Where getBaseQuery() {
        return SQLite.select().from(ViewPromoProducts2InternalTable.class).where();
    }

    @NonNull
    public static Where getByFilter(Filtering filtering, Select source) {
        // A copy, so the removals and additions below never touch the list held by filtering.
        List<PromotionType> types = new ArrayList<>(filtering.getTags());

        // Alcohol promotions stay only for a logged-in user who has given consent.
        if (types.contains(PromotionType.ALCOHOL) && (!User.isLoggedIn() || !User.USER_ALCOHOL_CONSENT.get())) {
            types.remove(PromotionType.ALCOHOL);
        }

        boolean isPointsCampaign = false;
        // An empty type list means no tag filter, so the default types are used. For example, a
        // guest's tags {ALCOHOL} become empty after the removal above and end up as the defaults,
        // without ALCOHOL. Points-campaign mode is chosen only in this case, and only when
        // filtering also carries a non-empty wallet id.
        if (Conditions.nullOrEmpty(types)) {
            isPointsCampaign = !TextUtils.isEmpty(filtering.getPointsCampaignWalletId());
            types.addAll(Arrays.asList(PromotionType.including(PromotionType.BULLETIN, PromotionType.DELICARD, PromotionType.PRICE_CONTROL)));
            if (User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get())
                types.add(PromotionType.ALCOHOL);
        }

        boolean isQueryingBulletin = Stream.of(types).anyMatch(type -> type == PromotionType.BULLETIN);
        // Rows whose mutation is one of these shop types pass; the bulletin and regular branches
        // also accept a null mutation.
        List mutationType = new ArrayList<>(Shop.getShopTypes());

        long time = System.currentTimeMillis();
        Where query;
        // Campaign mode keeps rows of the wallet's campaign whose campaign window holds now, start
        // inclusive and end exclusive. Here a null mutation does not pass.
        if (isPointsCampaign) {
            query = (source == null ? SQLite.select() : source)
                    .from(ViewPromoProducts2InternalTable.class)
                    .leftOuterJoin(Tag.class).on(ViewPromoProducts2Adapter.productIdProperty.withTable().eq(Tag_Table.product_productId.withTable()))
                    .where(ViewPromoProducts2Adapter.pointsCampaignWalletIdProperty.eq(filtering.getPointsCampaignWalletId()))
                    .and(ViewPromoProducts2Adapter.fromDateMsProperty.lessThanOrEq(time))
                    .and(ViewPromoProducts2Adapter.toDateMsProperty.greaterThan(time))
                    .and(ViewPromoProducts2Adapter.mutationProperty.in(mutationType));

        } else if (isQueryingBulletin) {
            // Promotion ids of bulletin folders, loaded now so that products of those folders
            // match even when their row type is not in types.
            List bulletinFolderIds = Stream.of(BulletinQueries.getFolders())
                    .map(Bulletin::getPromotionId)
                    .toList();
            // A row matches when it has a promotion id whose type is in types, or when it joined a
            // Bulletin and its promotion id is a folder id. With the default select, MIN(weight)
            // combined with the later GROUP BY on product id makes SQLite take the other columns
            // from each product's lowest-weight row. A caller-given source drops that aggregate.
            query = (source == null
                    ? SQLite.select(ModelSaver.createRawName("*"), Method.min(ViewPromoProducts2Adapter.weightProperty))
                    : source)
                    .from(ViewPromoProducts2InternalTable.class)
                    .leftOuterJoin(Tag.class).on(ViewPromoProducts2Adapter.productIdProperty.withTable().eq(Tag_Table.product_productId.withTable()))
                    .leftOuterJoin(Bulletin.class).on(ViewPromoProducts2Adapter.promotionPromoIdProperty.withTable().is(Bulletin_Table.promotionId.withTable()))
                    .where(
                            OperatorGroup.clause(OperatorGroup.clause(OperatorGroup
                                    .clause(ViewPromoProducts2Adapter.promotionPromoIdProperty.withTable().isNotNull(),
                                            ViewPromoProducts2Adapter.typeProperty.withTable().in(types)))
                                    .or(OperatorGroup
                                            .clause(Bulletin_Table.id.withTable().isNotNull(),
                                                    ViewPromoProducts2Adapter.promotionPromoIdProperty.withTable().in(bulletinFolderIds))
                                    )))
                    .and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.in(mutationType)).or(ViewPromoProducts2Adapter.mutationProperty.isNull()));
        } else {
            // Regular mode keeps any row with a promotion id whose type is in types, using the
            // same MIN(weight) selection as the bulletin branch.
            query = (source == null
                    ? SQLite.select(ModelSaver.createRawName("*"), Method.min(ViewPromoProducts2Adapter.weightProperty))
                    : source)
                    .from(ViewPromoProducts2InternalTable.class)
                    .leftOuterJoin(Tag.class).on(ViewPromoProducts2Adapter.productIdProperty.withTable().eq(Tag_Table.product_productId.withTable()))
                    .where(ViewPromoProducts2Adapter.promotionPromoIdProperty.isNotNull())
                    .and(ViewPromoProducts2Adapter.typeProperty.in(types)
                    )
                    .and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.in(mutationType)).or(ViewPromoProducts2Adapter.mutationProperty.isNull()));
        }

        // The second argument to applyAlcoholFilter is false only for a logged-in user with
        // alcohol consent.
        if (User.isLoggedIn() && User.USER_ALCOHOL_CONSENT.get()) {
            query = PromoProductRepository.applyAlcoholFilter(query, false);
        } else {
            query = PromoProductRepository.applyAlcoholFilter(query, true);
        }

        // Both the product name, through SQL lower, and the keyword are lower-cased, and wrapping
        // the keyword in % matches it anywhere in the name.
        if (!Conditions.nullOrEmpty(filtering.getSearchKeyword())) {
            query = query.and(new Method("lower", ViewPromoProducts2Adapter.productNameProperty).like("%" + filtering.getSearchKeyword().toLowerCase() + "%"));
        }
        if (!Conditions.nullOrEmpty(filtering.getProductId())) {
            query = query.and(ViewPromoProducts2Adapter.productIdProperty.eq(filtering.getProductId()));
        }
        // Every mode also requires the product's own promotion window to hold now, start inclusive
        // and end exclusive.
        query = query
                .and(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(time))
                .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThan(time));
        switch (filtering.getSortingMethod()) {
            case DEFAULT:
                // When promotions are mixed, rows are sorted by promotion order, then promotion
                // id, then the product's order within its promotion. Types {DELICARD} alone sort
                // only by promotionProductOrder, while {DELICARD, PRICE_CONTROL}, or any list
                // containing BULLETIN, use all three keys.
                if (types.size() > 1 || types.contains(PromotionType.BULLETIN)) {
                    query = query.orderBy(ViewPromoProducts2Adapter.promotionOrderProperty, true);
                    query = query.orderBy(ViewPromoProducts2Adapter.promotionPromoIdProperty, true);
                }
                query = query.orderBy(ViewPromoProducts2Adapter.promotionProductOrderProperty, true);
                break;
            case AZ:
                // Localized collation orders names by the device locale rather than by raw
                // character values.
                query = query.orderBy(OrderBy.fromProperty(ViewPromoProducts2Adapter.productNameProperty).ascending().collate(Collate.LOCALIZED));
                break;
            case ZA:
                query = query.orderBy(OrderBy.fromProperty(ViewPromoProducts2Adapter.productNameProperty).descending().collate(Collate.LOCALIZED));
                break;
            case PRICE_ASCENDING:
                // Promotion price is the main key, and regular price breaks ties.
                query = query
                        .orderBy(ViewPromoProducts2Adapter.promotionPriceProperty, true)
                        .orderBy(ViewPromoProducts2Adapter.priceProperty, true);
                break;
            case PRICE_DESCENDING:
                query = query
                        .orderBy(ViewPromoProducts2Adapter.promotionPriceProperty, false)
                        .orderBy(ViewPromoProducts2Adapter.priceProperty, false);
                break;
            default:
                break;
        }
        // A null section, or ALL_CATEGORIES compared case-insensitively by code name, adds no
        // filter. Any other section must match the joined tag title by LIKE against the
        // lower-cased code name; without wildcards this compares the whole title. DBFlow's Where
        // keeps conditions apart from ordering, so this condition still lands in the WHERE clause
        // after orderBy.
        if (filtering.getSectionType() != null && !filtering.getSectionType().getCodeName().equalsIgnoreCase(SectionType.ALL_CATEGORIES.getCodeName())) {
            query = query.and(Tag_Table.productTagTitle.like(filtering.getSectionType().getCodeName().toLowerCase()));
        }

        // one row per product
        query = query.groupBy(ViewPromoProducts2Adapter.productIdProperty);

        // Outside campaign mode, campaign rows are excluded. If a wallet id is present anyway
        // (because tags were given), the result is narrowed to products that also have active rows
        // in that wallet's campaign, and that lookup runs immediately. For example, wallet W
        // covering products A and B, with tags {DELICARD}, yields only the non-campaign DELICARD
        // rows of A and B.
        if (!isPointsCampaign) {
            query = query.and(ViewPromoProducts2Adapter.pointsCampaignWalletIdProperty.isNull());
            if (!TextUtils.isEmpty(filtering.getPointsCampaignWalletId())) {
                List<ViewPromoProducts2InternalTable> pointsProducts = SQLite.select()
                        .from(ViewPromoProducts2InternalTable.class)
                        .where(ViewPromoProducts2Adapter.pointsCampaignWalletIdProperty.eq(filtering.getPointsCampaignWalletId()))
                        .and(ViewPromoProducts2Adapter.mutationProperty.in(mutationType))
                        .and(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(time))
                        .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThan(time))
                        .and(ViewPromoProducts2Adapter.fromDateMsProperty.lessThanOrEq(time))
                        .and(ViewPromoProducts2Adapter.toDateMsProperty.greaterThan(time))
                        .queryList();

                List<String> productsIds = Stream.of(pointsProducts)
                        .map(productWrapper -> productWrapper.productId)
                        .toList();

                query = query.and(ViewPromoProducts2Adapter.productIdProperty.in(productsIds));
            }
        }
        return query;
    }


    /**
     * Finds the row with this product id, promotion id and type that is active now; a null type
     * matches rows whose type is null. Unlike getByFilter, both ends of the window are inclusive.
     * Returns null when no row matches.
     */
    public static ViewPromoProducts2InternalTable getByTagPromoIdAndId(PromotionType type, long promoId, String productId) {
        Where query = getBaseQuery();

        if (type == null) {
            query = query.and(ViewPromoProducts2Adapter.typeProperty.isNull());
        } else {
            query = query.and(ViewPromoProducts2Adapter.typeProperty.eq(type));
        }

        long time = System.currentTimeMillis();

        query = query
                .and(ViewPromoProducts2Adapter.productIdProperty.eq(productId))
                .and(ViewPromoProducts2Adapter.promotionPromoIdProperty.eq(promoId))
                .and(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(time))
                .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThanOrEq(time))
                .and(OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.in(Shop.getShopTypes()))
                        .or(ViewPromoProducts2Adapter.mutationProperty.isNull()));
        return (ViewPromoProducts2InternalTable) query.querySingle();
    }

    /**
     * A CASE column aliased weight over Promotion and PromotionProduct: every type except DELICARD
     * takes promotionPrice, and DELICARD takes the ModelSaver raw-name value.
     */
    private static final Property WEIGHT_CASE = SQLite._case(Promotion_Table.type)
            .when(PromotionType.DELICARD).then(ModelSaver.createRawName(""))
            ._else(PromotionProduct_Table.promotionPrice)
            .end("weight");


    String promotionMutation;
    String deliDescription;
    PromotionType promotionType;

    public float actionPrice;

    float promotionPrice;
    float promotionDeliPrice;
    String promoName;
    /**
     * Hides Product's promoDescription. The two fields are parcelled separately, and
     * getPromoDescription returns this one.
     */
    String promoDescription;

    /**
     * The promotion's own window, checked by doesPromotionHaveProducts and by the campaign
     * queries; the product window below is checked by every query.
     */
    long toDateMs;
    long fromDateMs;

    String priceDescription;

    int promotionOrder;
    int promotionProductOrder;

    /**
     * Stores an OmnibusProductType ordinal; see getOmnibusProductKind.
     */
    int omnibusProductType;

    float omnibusPrice;

    boolean isHitProduct;

    /**
     * A zero in either date marks a promotion without a time limit, as tested by
     * isTimeLimitedPromotion.
     */
    long promotionProductFromDate;
    long promotionProductToDate;

    public String badge;
    public String badgeDesc;

    float weight;

    public String actionBadge;
    public String actionDescription;
    public long actionDateFrom;
    public long actionDateTo;
    public String actionDeeplink;
    public String actionAdditionalDescription;

    public ProductSubpromotionType subpromotionType;

    /**
     * Filled from a parcel or lazily by getPromotion, and null until then.
     */
    Promotion promotion;

    long promoId;
    public String actionName;


    /**
     * Set for rows of a points campaign; getByFilter treats null as an ordinary promotion row.
     */
    String pointsCampaignWalletId;

    @Override
    public int getOrder() {
        // order is inherited from Product.
        return order;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getPromoDescription() {
        return promoDescription;
    }

    public long getPromotionProductFromDate() {
        return promotionProductFromDate;
    }

    public long getPromotionProductToDate() {
        return promotionProductToDate;
    }

    public boolean isHitProduct() {
        return isHitProduct;
    }

    public float getActionPrice() {
        return actionPrice;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public String getActionDeeplink() {
        return actionDeeplink;
    }

    public String getDeliDescription() {
        return deliDescription;
    }

    public boolean areActionDatesActive() {
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive: with actionDateFrom 1000 and actionDateTo 2000, a current
        // time of 1000 or 2000 gives false and 1500 gives true.
        return currentTime < actionDateTo && currentTime > actionDateFrom;
    }

    public boolean doesProductHaveValidAction() {
        Long mCurrentTime = System.currentTimeMillis();

        // Uses the same window as areActionDatesActive and also requires a positive actionPrice or
        // a non-empty description, so an action with zero price and no text is invalid even inside
        // its dates.
        return mCurrentTime < actionDateTo && mCurrentTime > actionDateFrom && (actionPrice > 0 || !TextUtils.isEmpty(actionDescription));
    }

    public PromotionType getPromotionType() {
        return promotionType;
    }

    public long getPromoId() {
        return promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public float getPromotionDeliPrice() {
        return promotionDeliPrice;
    }

    public long getFromDateMs() {
        return fromDateMs;
    }

    public long getToDateMs() {
        return toDateMs;
    }

    public int getPromotionProductOrder() {
        return promotionProductOrder;
    }

    @NonNull
    @Override
    public OmnibusProductType getOmnibusProductKind() {
        // The stored ordinal indexes values(), so reordering OmnibusProductType constants changes
        // what stored rows mean, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        return OmnibusProductType.values()[omnibusProductType];
    }

    @Override
    public boolean hasOmnibusPrice() {
        // A zero or negative omnibus price counts as absent.
        return omnibusPrice > 0;
    }

    @NonNull
    @Override
    public String getOmnibusPrice() {
        return AppUtils.formatAmount(omnibusPrice);
    }

    @NonNull
    @Override
    public String getOmnibusPriceUnit() {
        // The unit label comes from the quantityUnit inherited from Product.
        return AppUtils.unitLabel(quantityUnit);
    }

    public boolean isFutureProductAction() {
        long currentTime = System.currentTimeMillis();
        // Only the end date is checked, so an action that is already running also counts, as long
        // as it has not ended and has a price or a description.
        return currentTime < actionDateTo && (actionPrice > 0 || !TextUtils.isEmpty(actionDescription));
    }

    public boolean isTimeLimitedPromotion() {
        // A zero date means unset, and both dates must be set for the promotion to be
        // time-limited.
        return getPromotionProductFromDate() != 0 && getPromotionProductToDate() != 0;
    }

    public boolean isWithinTimeLimitPromotion() {
        long currentTime = System.currentTimeMillis();
        // A promotion without a time limit is always within it; otherwise now must lie strictly
        // between the two dates.
        return !isTimeLimitedPromotion() || (currentTime > getPromotionProductFromDate() && currentTime < getPromotionProductToDate());
    }

    public static List<OmnibusProductType> getOmnibusProductTypes(Filtering filtering) {
        // Reuses getByFilter with a plain select and keeps rows with a positive omnibus price and
        // a kind other than NONE, compared by ordinal as stored. Grouping by the kind column gives
        // one row per distinct kind, which OmnibusPriceTypeQueryModel converts to enum values.
        Where<ViewPromoProducts2InternalTable> query = getByFilter(filtering, SQLite.select());
        query = query.and(ViewPromoProducts2Adapter.omnibusPriceProperty.greaterThan(0.0f));
        query = query.and(ViewPromoProducts2Adapter.omnibusProductTypeProperty.notEq(OmnibusProductType.NONE.ordinal()));


        List<OmnibusProductType> types = OmnibusPriceTypeQueryModel.convertOmnibusPriceTypeQueryModel(query.groupBy(ViewPromoProducts2Adapter.omnibusProductTypeProperty).queryCustomList(OmnibusPriceTypeQueryModel.class));

        return types;

    }

    public static boolean hasAnyOmnibusPrice(Filtering filtering) {
        // A counting query over the same filter. Because the query is grouped, no match yields no
        // rows rather than a single zero count, so hasData reports whether any filtered product
        // has a positive omnibus price.
        Where<ViewPromoProducts2InternalTable> query = getByFilter(filtering, SQLite.selectCountOf());
        query = query.and(ViewPromoProducts2Adapter.omnibusPriceProperty.greaterThan(0.0f));

        return query.groupBy(ViewPromoProducts2Adapter.omnibusProductTypeProperty).hasData();
    }

    public long getActionDateFrom()
    {
        return actionDateFrom;
    }

    public long getActionDateTo()
    {
        return actionDateTo;
    }

    public String getActionBadge()
    {
        return actionBadge;
    }

    public String getActionName()
    {
        return actionName;
    }

    public String getActionAdditionalDescription()
    {
        return actionAdditionalDescription;
    }

    public String getPointsCampaignWalletId()
    {
        return pointsCampaignWalletId;
    }

    public ViewPromoProducts2InternalTable setPointsCampaignWalletId(String pointsCampaignWalletId)
    {
        this.pointsCampaignWalletId = pointsCampaignWalletId;
        return this;
    }

    public Promotion getPromotion()
    {
        // Loads the promotion by promoId on first use and caches it; if no such row exists, the
        // field stays null and the next call queries again.
        if (promotion == null)
        {
            promotion = SQLite.select().from(Promotion.class).where(Promotion_Table.promoId.eq(promoId)).querySingle();
        }
        return promotion;
    }

    public static void parseViewToTable(ResponseSaver responseSaver) {
	    // Empties the table first and then inserts allColumnProperties selected from PromoProduct,
	    // both inside one ModelSaver transaction call. The same property list names the target and
	    // source columns, so their positions line up.
	    ModelSaver.executeTransaction(true, wrapper -> {
			SQLite.delete().from(ViewPromoProducts2InternalTable.class).execute();
            responseSaver.executeInsertQuery(ViewPromoProducts2InternalTable.class, ViewPromoProducts2Adapter.allColumnProperties, SQLite.select(ViewPromoProducts2Adapter.allColumnProperties).from(PromoProduct.class));
	    });
    }

}
