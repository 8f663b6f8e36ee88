/*
 * Models one row of a database view that combines product columns, inherited from Product, with
 * promotion, promotion-product and action columns, and holds the queries that read that view.
 * getByFilter turns a Filtering into a query in stages. It first settles the promotion types and
 * picks a points-campaign, bulletin or plain branch. It then adds search, product, date, section
 * and wallet conditions and an ordering. doesPromotionHaveProducts and getByTagPromoIdAndId run
 * smaller lookups, and the instance methods test action and promotion-product dates against the
 * current clock.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import android.text.TextUtils;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.constants.promotions.SectionType;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table;
import com.fendedex.delikatesycentrum.models.shopping.Filtering;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.verification.Conditions;

import f.b.a.i_2;
import f.i.a.a.g.f.l_2;
import f.i.a.a.g.f.m;
import f.i.a.a.g.f.n;
import f.i.a.a.g.f.q;
import f.i.a.a.g.f.r;
import f.i.a.a.g.f.t;
import f.i.a.a.g.f.x;
import f.i.a.a.g.f.z.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This is a helper table for fetching promotions and products.
 */
public class ViewPromoProductsInternalTable extends Product {
    /**
     * Built once when the class loads, in the static block below, from the promotion type column,
     * PromotionType.DELICARD and the promotion price column, and stored under the name "weight".
     */
    private static final b<?> WEIGHT_CASE;

    static {
        f.i.a.a.g.f.f_2 weightCase = t.a(Promotion_Table.type)
                .f(PromotionType.DELICARD)
                .a(com.fendedex.delikatesycentrum.r.d.d_2.h("1000000"));
        weightCase.a(PromotionProduct_Table.promotionPrice);
        WEIGHT_CASE = weightCase.c("weight");
    }


    /**
     * The action fields are plain columns of the view. The action checks further down read
     * actionDateFrom, actionDateTo, actionPrice and actionDescription.
     */
    public String actionBadge;
    public String actionDescription;
    public String actionAdditionalDescription;
    public long actionDateFrom;
    public long actionDateTo;
    public float actionPrice;
    public String actionDeeplink;
    public String actionName;
    /**
     * These fields are package-private, and the generated Parcelable helper in the same package
     * assigns them directly.
     */
    float promotionDeliPrice;
    /* PROMOTIONS */
    PromotionType promotionType;
    long promoId;
    String promoName;
    String promoDescription;
    String deliDescription;
    String priceDescription;
    long fromDateMs;
    long toDateMs;
    int promotionOrder;
    String promotionMutation;
    String pointsCampaignWalletId;

    /* PROMOTION PRODUCTS */
    long promotionProductFromDate;
    /**
     * A value of 0 in either product date marks a promotion without a time limit; see
     * isTimeLimitedPromotion.
     */
    long promotionProductToDate;

    float promotionPrice;
    int promotionProductOrder;
    boolean isHitProduct;
    float weight;
    /**
     * Filled lazily by getPromotion, or directly when the object is restored from a parcel. It is
     * null until then.
     */
    Promotion promotion;

    public static boolean doesPromotionHaveProducts(PromotionType type)
    {
        // The time is read once, so all four date conditions below compare against the same
        // instant.
        long time = System.currentTimeMillis();
        x<ViewPromoProductsInternalTable> query = t.e()
                .from(ViewPromoProductsInternalTable.class)
                .z(e_2.r.i(Collections.singletonList(type)));
        q shopCondition = q.J(e_2.y.i(Shop.getShopTypes()));
        shopCondition.P(e_2.y.o());
        query.w(shopCondition);
        query.w(e_2.w.p(time));
        query.w(e_2.x.f(time));
        query.w(e_2.p.p(time));
        query.w(e_2.q_2.f(time));
        // Returns true only when query.d() is above zero.
        return query.d() > 0;
    }


    private static x<ViewPromoProductsInternalTable> getBaseQuery()
    {
        return t.d().from(ViewPromoProductsInternalTable.class).z();
    }

    public static List<ViewPromoProductsInternalTable> getByFilter(Filtering filtering)
    {
        // Copies the tags so that the removals and defaults below do not change the Filtering
        // object.
        List<PromotionType> tags = new ArrayList<>(filtering.getTags());

        {
            // ALCOHOL is dropped from the requested tags unless both checks here pass. The same
            // pair of checks later decides whether ALCOHOL is added to the defaults.
            if (tags.contains(PromotionType.ALCOHOL) && (!com.fendedex.delikatesycentrum.t.d.g.b.m()
                    || !com.fendedex.delikatesycentrum.t.d.g.b.g.get()))
            {
                tags.remove(PromotionType.ALCOHOL);
            }
        }

        boolean pointsCampaign = false;
        // With no tags left, the defaults are used; for example, a filter asking only for ALCOHOL
        // whose checks fail ends up here. Only in this case can a non-empty wallet id select the
        // points-campaign branch.
        if (Conditions.nullOrEmpty(tags))
        {
            pointsCampaign = !TextUtils.isEmpty(filtering.getPointsCampaignWalletId());
            tags.addAll(Arrays.asList(PromotionType.including(
                    PromotionType.BULLETIN, PromotionType.DELICARD, PromotionType.PRICE_CONTROL
            )));

            if (com.fendedex.delikatesycentrum.t.d.g.b.m() && com.fendedex.delikatesycentrum.t.d.g.b.g.get())
            {
                tags.add(PromotionType.ALCOHOL);
            }
        }

        final x<ViewPromoProductsInternalTable> query;

        // Decided by a predicate matching PromotionType.BULLETIN over the final tag list.
        final boolean isBulletin = i_2.w(tags)
                .a(promotionType -> promotionType == PromotionType.BULLETIN);

        final List<String> shopIds = new ArrayList<>(Shop.getShopTypes());
        // One timestamp serves every date condition in this call.
        final long now = System.currentTimeMillis();
        // Three exclusive branches build the base query: the points campaign when it was chosen
        // above, otherwise the bulletin branch when the bulletin predicate holds, otherwise the
        // plain filter on the tag types.
        if (pointsCampaign)
        {
            query = t.d().from(ViewPromoProductsInternalTable.class)
                    .D(Tag.class)
                    .c(e_2.a.v().a(com.fendedex.delikatesycentrum.models.database.products.d_2.d.v()))
                    .z(e_2.B.c(filtering.getPointsCampaignWalletId()));
            query.w(e_2.p.q(now));
            query.w(e_2.q_2.f(now));
            query.w(e_2.y.i(shopIds));
        }
        else if (isBulletin)
        {
            // Collects the promotion ids of the entries returned by the repository, through
            // getPromotionId, for the bulletin condition below.
            List<Long> bulletinPromoIds = i_2.w(com.fendedex.delikatesycentrum.functional.repositories.m.a.d())
                    .p(com.fendedex.delikatesycentrum.t.d.b.a::getPromotionId)
                    .Q();

            m bulletinJoin = t.d(
                            com.fendedex.delikatesycentrum.r.d.d_2.j("*"),
                            n.B(e_2.m))
                    .from(ViewPromoProductsInternalTable.class)
                    .D(Tag.class)
                    .c(e_2.a.v().a(com.fendedex.delikatesycentrum.models.database.products.d_2.d.v()))
                    .D(com.fendedex.delikatesycentrum.t.d.b.a.class);

            f.i.a.a.g.f.e_2 bulletin = bulletinJoin.c(
                    e_2.k.v().h(com.fendedex.delikatesycentrum.t.d.b.f_2.g.v()));

            // Promotions of the selected types, or the bulletin promotions listed in the repository
            q promoCondition = q.J(q.J(e_2.k.v().n(), e_2.r.v().i(tags)));
            promoCondition.P(q.J(com.fendedex.delikatesycentrum.t.d.b.f_2.a.v().n(),
                    e_2.k.v().i(bulletinPromoIds)));

            query = bulletin.z(q.J(promoCondition));
            q shopCondition = q.J(e_2.y.i(shopIds));
            shopCondition.P(e_2.y.o());
            query.w(shopCondition);
        }
        else
        {
            query = t.d(
                    com.fendedex.delikatesycentrum.r.d.d_2.j("*"),
                    n.B(e_2.m))
                    .from(ViewPromoProductsInternalTable.class)
                    .D(Tag.class)
                    .c(e_2.a.v().a(com.fendedex.delikatesycentrum.models.database.products.d_2.d.v()))
                    .z(e_2.k.n());

            query.w(e_2.r.i(tags));

            q shopCondition = q.J(e_2.y.i(shopIds));
            shopCondition.P(e_2.y.o());
            query.w(shopCondition);
        }

        {
            // Passes the query together with the negation of the same two checks used for ALCOHOL
            // above.
            com.fendedex.delikatesycentrum.functional.repositories.o.a.a(query,
                    !com.fendedex.delikatesycentrum.t.d.g.b.m() || !com.fendedex.delikatesycentrum.t.d.g.b.g.get());
        }

        if (!Conditions.nullOrEmpty(filtering.getSearchKeyword()))
        {
            // The search keyword is lowercased and wrapped in %, so "Ham" becomes "%ham%" and is
            // compared against the lower() of the product column.
            query.w(new n("lower", e_2.c_3).t("%" + filtering.getSearchKeyword().toLowerCase() + "%"));
        }

        if (!Conditions.nullOrEmpty(filtering.getProductId()))
        {
            query.w(e_2.a.c(filtering.getProductId()));
        }

        final b<Long> from = e_2.w;
        final b<Long> to = e_2.x;
        query.w(from.q(now));
        query.w(to.f(now));

        switch (filtering.getSortingMethod())
        {
            case DEFAULT:
                // Under DEFAULT, the two extra orderings apply only when several types are
                // requested or BULLETIN is among them. For example, a list holding only DELICARD
                // skips them and keeps the last ordering alone.
                if (tags.size() > 1 || tags.contains(PromotionType.BULLETIN))
                {
                    query.B(e_2.A, true);
                    query.B(e_2.k, true);
                }

                query.B(e_2.z, true);
                break;
            // AZ and ZA order the same column and both set LOCALIZED; they differ in a single call
            // on the ordering.
            case AZ:
            {
                r orderBy = r.f(e_2.c_3);
                orderBy.a();
                orderBy.c(f.i.a.a.b.a.LOCALIZED);
                query.A(orderBy);
                break;
            }
            case ZA:
            {
                r orderBy = r.f(e_2.c_3);
                orderBy.d();
                orderBy.c(f.i.a.a.b.a.LOCALIZED);
                query.A(orderBy);
                break;
            }
            case PRICE_ASCENDING:
                query.B(e_2.l, true);
                query.B(e_2.g, true);
                break;
            case PRICE_DESCENDING:
                query.B(e_2.l, false);
                query.B(e_2.g, false);
                break;
        }

        // A null section, or one whose code name equals ALL_CATEGORIES ignoring case, adds no
        // condition. Otherwise the lowercased code name is matched.
        if (filtering.getSectionType() != null && !filtering.getSectionType().getCodeName().equalsIgnoreCase(SectionType.ALL_CATEGORIES.getCodeName()))
        {
            query.w(com.fendedex.delikatesycentrum.models.database.products.d_2.c_3.t(filtering.getSectionType()
                                  .getCodeName()
                                  .toLowerCase()));
        }

        final b<String> walletId = e_2.B;
        // Outside the points-campaign branch, one condition is added on the wallet column. When a
        // wallet id is set, a second query limited by shop, product dates and the other date pair
        // gathers the productId of that campaign's rows, and the main query is restricted to those
        // ids.
        if (!pointsCampaign)
        {
            query.w(walletId.o());

            if (!TextUtils.isEmpty(filtering.getPointsCampaignWalletId()))
            {
                x<ViewPromoProductsInternalTable> pointsQuery = t.d().from(ViewPromoProductsInternalTable.class)
                        .z(walletId.c(filtering.getPointsCampaignWalletId()));

                pointsQuery.w(e_2.y.i(shopIds));
                pointsQuery.w(from.q(now));
                pointsQuery.w(to.f(now));
                pointsQuery.w(e_2.p.q(now));
                pointsQuery.w(e_2.q_2.f(now));

                List<String> pointsCampaignUids = i_2.w(pointsQuery.u())
                        .p(table -> table.productId)
                        .Q();

                query.w(e_2.a.i(pointsCampaignUids));
            }
        }

        query.y(e_2.a);
        return query.o();
    }

    public static ViewPromoProductsInternalTable getByTagPromoIdAndId(PromotionType type, long promoId, String productId)
    {
        x<ViewPromoProductsInternalTable> query = getBaseQuery();

        // A null type gets its own condition instead of being compared as a value.
        if (type == null)
        {
            query.w(e_2.r.o());
        }
        else
        {
            query.w(e_2.r.c(type));
        }

        long now = System.currentTimeMillis();
        query.w(e_2.a.c(productId));
        query.w(e_2.k.c(promoId));
        query.w(e_2.w.q(now));
        query.w(e_2.x.g(now));
        q shopCondition = q.J(e_2.y.i(Shop.getShopTypes()));
        shopCondition.P(e_2.y.o());
        query.w(shopCondition);
        return query.v();
    }

    /**
     * The first statement runs before the statement built on viewCreator, so the two must stay in
     * this order.
     */
    public static void parseViewToTable()
    {
        t.b().from(ViewPromoProductsInternalTable.class).g();

        l_2 viewCreator = t.c(ViewPromoProductsInternalTable.class);
        viewCreator.o(t.eq(e_2.K).from(d_2.class));
        viewCreator.g();
    }

    /**
     * Both bounds are exclusive, so the method returns false at exactly actionDateFrom or
     * actionDateTo. When both dates are 0, it is always false.
     */
    public boolean areActionDatesActive()
    {
        long time = System.currentTimeMillis();
        return time < actionDateTo && time > actionDateFrom;
    }

    /**
     * Uses the same window as areActionDatesActive and also needs a positive actionPrice or a
     * non-empty actionDescription. For example, a price of 0 with an empty description fails even
     * inside the window.
     */
    public boolean doesProductHaveValidAction()
    {
        Long time = System.currentTimeMillis();
        return time < actionDateTo && time > actionDateFrom && (actionPrice > 0 || !TextUtils.isEmpty(actionDescription));
    }

    public String getActionAdditionalDescription()
    {
        return actionAdditionalDescription;
    }

    public String getActionBadge()
    {
        return actionBadge;
    }

    public long getActionDateFrom()
    {
        return actionDateFrom;
    }

    public long getActionDateTo()
    {
        return actionDateTo;
    }

    public String getActionDeeplink()
    {
        return actionDeeplink;
    }

    public String getActionDescription()
    {
        return actionDescription;
    }

    public String getActionName()
    {
        return actionName;
    }

    public float getActionPrice()
    {
        return actionPrice;
    }

    public String getDeliDescription()
    {
        return deliDescription;
    }

    public long getFromDateMs()
    {
        return fromDateMs;
    }

    @Override
    public int getOrder()
    {
        return order;
    }

    public String getPointsCampaignWalletId()
    {
        return pointsCampaignWalletId;
    }

    public String getPriceDescription()
    {
        return priceDescription;
    }

    @Override
    public String getProductId()
    {
        return productId;
    }

    @Override
    public String getPromoDescription()
    {
        return promoDescription;
    }

    public long getPromoId()
    {
        return promoId;
    }

    public String getPromoName()
    {
        return promoName;
    }

    public Promotion getPromotion()
    {
        // The Promotion whose promoId matches this row is loaded only while the field is null and
        // is then kept. If the lookup finds nothing, it is tried again on the next call.
        if (promotion == null)
        {
            promotion = t.d().from(Promotion.class)
                    .z(Promotion_Table.promoId.c(promoId))
                    .v();
        }

        return promotion;
    }

    public float getPromotionDeliPrice()
    {
        return promotionDeliPrice;
    }

    public float getPromotionPrice()
    {
        return promotionPrice;
    }

    public long getPromotionProductFromDate()
    {
        return promotionProductFromDate;
    }

    public int getPromotionProductOrder()
    {
        return promotionProductOrder;
    }

    public long getPromotionProductToDate()
    {
        return promotionProductToDate;
    }

    public PromotionType getPromotionType()
    {
        return promotionType;
    }

    public long getToDateMs()
    {
        return toDateMs;
    }

    public boolean isFutureProductAction()
    {
        // Ignores actionDateFrom, so this is also true for an action already running, as long as
        // actionDateTo is still ahead and there is a price or a description.
        return System.currentTimeMillis() < actionDateTo && (actionPrice > 0 || !TextUtils.isEmpty(actionDescription));
    }

    public boolean isHitProduct()
    {
        return isHitProduct;
    }

    public boolean isTimeLimitedPromotion()
    {
        // Time-limited only when both product dates are non-zero; for example, from=0 and to=5000
        // count as unlimited.
        return !(getPromotionProductFromDate() == 0 || getPromotionProductToDate() == 0);
    }

    public boolean isWithinTimeLimitPromotion()
    {
        long now = System.currentTimeMillis();
        // Unlimited promotions always pass. Limited ones need the current time strictly between
        // the two product dates.
        return !isTimeLimitedPromotion() || (now > getPromotionProductFromDate() && now < getPromotionProductToDate());
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ViewPromoProductsInternalTable setPointsCampaignWalletId(String pointsCampaignWalletId)
    {
        this.pointsCampaignWalletId = pointsCampaignWalletId;
        return this;
    }
}
