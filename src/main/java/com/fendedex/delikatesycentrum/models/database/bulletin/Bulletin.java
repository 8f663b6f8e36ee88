/*
 * Bulletin is a DBFlow model, filled from JSON through Gson, for a bulletin: a dated publication
 * with a cover, a PDF link, targeting rules and pages. The static queries read the current shop
 * from ShopRepository and keep only bulletins whose endDate is later than
 * System.currentTimeMillis(), so stored dates must be epoch milliseconds. The id-based queries
 * left-join BulletinShop to decide shop availability and match profile rules against the User
 * values. getTwoBulletinsToShow splits the earliest live bulletins into a current slot and a next
 * slot. getPages loads BulletinPage rows lazily, and getBulletinName uses checkIfActive to pick a
 * label.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.adapters.SecondsToMillisecondsAdapter;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.shops.Shop;
import com.inverce.mod.core.IM;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import app.shop.ShopRepository;
import promo.bulletin.BulletinQueries;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Bulletin extends BaseModel implements Serializable {

    public static final String DEFAULT_SHOP_TYPE = "delikarta";
    public static final String DEFAULT_MAGAZINE_TYPE = "magazyn";

    // Active bulletin from the given ids, matching the shop's types or the user's profile,
    // and either not bound to any shop or bound to the current one.
    public static Bulletin getBulletinForIdsList(List<Integer> ids) {
        // Without a current shop there is no shop code to match and no shop types to filter by, so
        // the method returns null without querying.
        Shop shop = ShopRepository.getInstance().getCurrentShop();
        if (shop == null) return null;

        // The left outer join keeps bulletins that have no BulletinShop row, with null shop
        // columns. A bulletin type passes if it is in the shop's types (an empty list when those
        // are null, so that branch matches nothing), or if it is in BulletinQueries types and the
        // profile fits. Profile rules: gender is null or equals the user's lowercased gender, and
        // alcoholConsent is false or equals the user's consent. Age needs either minAge=maxAge=0
        // (no limit) or both limits nonzero with min ≤ age ≤ max. For example, at age 25 the range
        // 18–30 passes, but 18–0 fails both age branches.
        Where bulletinQuery = SQLite.select().from(Bulletin.class)
                .leftOuterJoin(BulletinShop.class)
                .on(Bulletin_Table.id.withTable().eq(BulletinShop_Table.bulletinId.withTable()))
                .where(Bulletin_Table.id.in(ids))
                .and(Bulletin_Table.endDate.greaterThan(System.currentTimeMillis()))
                .and(OperatorGroup.clause(Bulletin_Table.bulletinType.in(shop.getType() != null ? shop.getType() : new ArrayList<String>()))
                        .or(OperatorGroup.clause(Bulletin_Table.bulletinType.in(BulletinQueries.INSTANCE.getBulletinTypes()))
                                .and(OperatorGroup.clause(Bulletin_Table.gender.isNull())
                                        .or(Bulletin_Table.gender.eq(User.USER_GENDER.get().toLowerCase())))
                                .and(OperatorGroup.clause(Bulletin_Table.alcoholConsent.eq(false))
                                        .or(Bulletin_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
                                .and(OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.eq(0))
                                        .and(Bulletin_Table.maxAge.eq(0)))
                                        .or(OperatorGroup.clause(Bulletin_Table.minAge.lessThanOrEq(User.USER_AGE.get()))
                                                .and(Bulletin_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                                                .and(Bulletin_Table.minAge.notEq(0))
                                                .and(Bulletin_Table.maxAge.notEq(0))))));

        // A row passes the shop check only if it joined no BulletinShop row or its shopId equals
        // the current shopCode. A bulletin linked to several shops yields one joined row per shop,
        // and only the matching row survives. querySingle returns the first match or null, and
        // with no orderBy SQLite decides which match comes first.
        return (Bulletin) bulletinQuery.and(OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNull())
                .and(BulletinShop_Table.shopId.isNull())).or(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNotNull())
                        .and(BulletinShop_Table.shopId.eq(shop.shopCode)))).querySingle();

    }

    /**
     * Runs the same query as getBulletinForIdsList, but takes ids as a Set. The two filters are
     * identical, so edit them together.
     */
    public static Bulletin getBulletinForIdsSet(Set<Integer> ids) {
        Shop shop = ShopRepository.getInstance().getCurrentShop();
        if (shop == null) return null;

        Where bulletinQuery = SQLite.select().from(Bulletin.class)
                .leftOuterJoin(BulletinShop.class)
                .on(Bulletin_Table.id.withTable().eq(BulletinShop_Table.bulletinId.withTable()))
                .where(Bulletin_Table.id.in(ids))
                .and(Bulletin_Table.endDate.greaterThan(System.currentTimeMillis()))
                .and(OperatorGroup.clause(Bulletin_Table.bulletinType.in(shop.getType() != null ? shop.getType() : new ArrayList<String>()))
                        .or(OperatorGroup.clause(Bulletin_Table.bulletinType.in(BulletinQueries.INSTANCE.getBulletinTypes()))
                                .and(OperatorGroup.clause(Bulletin_Table.gender.isNull())
                                        .or(Bulletin_Table.gender.eq(User.USER_GENDER.get().toLowerCase())))
                                .and(OperatorGroup.clause(Bulletin_Table.alcoholConsent.eq(false))
                                        .or(Bulletin_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
                                .and(OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.eq(0))
                                        .and(Bulletin_Table.maxAge.eq(0)))
                                        .or(OperatorGroup.clause(Bulletin_Table.minAge.lessThanOrEq(User.USER_AGE.get()))
                                                .and(Bulletin_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                                                .and(Bulletin_Table.minAge.notEq(0))
                                                .and(Bulletin_Table.maxAge.notEq(0))))));

        return (Bulletin) bulletinQuery.and(OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNull())
                .and(BulletinShop_Table.shopId.isNull())).or(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNotNull())
                .and(BulletinShop_Table.shopId.eq(shop.shopCode)))).querySingle();

    }

    /**
     * loads from the database the current bulletin for the shop's types
     * and the next bulletin if exists
     *
     * @return two elements: current bulletin and next bulletin, null where there is none
     */
    public static List<Bulletin> getTwoBulletinsToShow() {
        Shop shop = ShopRepository.getInstance().getCurrentShop();

        // With no shop the default shop type is used. A shop whose getType() is null leaves this
        // list empty, so the query finds nothing and both slots come back null.
        List<String> bulletinTypes = new ArrayList<>();
        if (shop == null) {
            bulletinTypes.add(DEFAULT_SHOP_TYPE);
        } else {
            if (shop.getType() != null)
                bulletinTypes = shop.getType();
        }

        long currentTime = System.currentTimeMillis();
        // Selects not-yet-ended bulletins of these types, ordered by startDate and then id
        // ascending so ties are stable, and keeps at most two rows.
        List<Bulletin> allBulletins = SQLite.select().from(Bulletin.class)
                .where(Bulletin_Table.endDate.greaterThan(currentTime))
                .and(Bulletin_Table.bulletinType.in(bulletinTypes))
                .orderBy(Bulletin_Table.startDate, true)
                .orderBy(Bulletin_Table.id, true)
                .limit(2)
                .queryList();

        List<Bulletin> twoBulletins = new ArrayList<>();

        // A single bulletin that has already started is current with no next one. Otherwise it has
        // not started yet and fills only the next slot.
        if (allBulletins.size() == 1) {
            if (allBulletins.get(0).getStartDate() < currentTime) {
                twoBulletins.add(allBulletins.get(0));
                twoBulletins.add(null);
            } else {
                twoBulletins.add(null);
                twoBulletins.add(allBulletins.get(0));
            }
        } else if (allBulletins.size() == 2) {
            // If the earliest bulletin has started it is current, and the second goes into the
            // next slot whether or not it has started. For example, at now=100 with starts 50 and
            // 80 the result is [A, B]. If the earliest starts later, e.g. starts 120 and 150, the
            // result is [null, A] and B is dropped.
            if (allBulletins.get(0).getStartDate() < currentTime) {
                twoBulletins.add(allBulletins.get(0));
                twoBulletins.add(allBulletins.get(1));
            } else {
                twoBulletins.add(null);
                twoBulletins.add(allBulletins.get(0));
            }
        } else {
            // Zero rows: the caller still gets a two-element list, both null.
            twoBulletins.add(null);
            twoBulletins.add(null);
        }


        return twoBulletins;
    }

    public static final String FOLDER_TYPE = "folder";

    @SerializedName("id")
    public int id;

    /**
     * The JSON key "types" maps to one String, which the queries compare with IN against type
     * lists.
     */
    @SerializedName("types")
    public String bulletinType;

    @SerializedName("cover_image_url")
    public String coverImageUrl;

    @SerializedName("newsletter_url")
    public String pdfUrl;

    @SerializedName("start_date")
    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    public long startDate;

    @SerializedName("end_date")
    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    public long endDate;

    /**
     * Can be null or empty when the object comes from the database; getPages fills it on demand.
     */
    @SerializedName("pages")
    public List<BulletinPage> pages;

    @SerializedName("name")
    private String name;

    @SerializedName("promotion")
    public long promotionId;

    @SerializedName("alcohol")
    private boolean alcoholConsent;

    @SerializedName("gender")
    private String gender;

    /**
     * minAge and maxAge act as "no age limit" only when both are 0, in the id-based queries.
     */
    @SerializedName("min_age")
    private int minAge;

    @SerializedName("max_age")
    private int maxAge;

    /**
     * The id-based queries decide shop availability through the BulletinShop join, not through
     * this list.
     */
    @SerializedName("shop_ids")
    private List<String> availableAtShops;

    /**
     * An empty or null type gives "". Types listed by BulletinQueries (compared lowercased) show
     * their own name. Any other type shows a localized current or future label, depending on
     * checkIfActive at the present time.
     */
    public String getBulletinName() {
        if (bulletinType == null || bulletinType.isEmpty()) return "";
        if (BulletinQueries.INSTANCE.getBulletinTypes().contains(bulletinType.toLowerCase())) {
            return name;
        } else {
            if (checkIfActive(System.currentTimeMillis()))
                return IM.context().getString(R.string.current_bulletin);
            else return IM.context().getString(R.string.future_bulletin);
        }
    }

    /**
     * Queries pages by bulletinId in ascending order and caches them in the field. An empty result
     * is cached as empty, so the next call queries again.
     */
    public List<BulletinPage> getPages() {
        if (pages == null || pages.isEmpty()) {
            pages = SQLite.select().from(BulletinPage.class)
                    .where(BulletinPage_Table.bulletinId.eq(id))
                    .orderBy(BulletinPage_Table.order, true)
                    .queryList();
        }
        return pages;
    }

    /**
     * Both bounds are exclusive: at time == startDate or time == endDate the bulletin is not
     * active.
     */
    public boolean checkIfActive(long time) {
        return time > getStartDate() && time < getEndDate();
    }

    public List<String> getAvailableAtShops() {
        return availableAtShops;
    }

    public String getBulletinType() {
        // Never returns null, so callers can compare or lowercase it directly.
        return bulletinType != null ? bulletinType : "";
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public long getStartDate() {
        return startDate;
    }

    public boolean isAlcoholConsent() {
        return alcoholConsent;
    }

    public void setAlcoholConsent(boolean alcoholConsent) {
        this.alcoholConsent = alcoholConsent;
    }

    public void setAvailableAtShops(List<String> availableAtShops) {
        this.availableAtShops = availableAtShops;
    }

    public void setBulletinType(String bulletinType) {
        this.bulletinType = bulletinType;
    }

    public Bulletin setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
        return this;
    }

    public Bulletin setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Bulletin setId(int id) {
        this.id = id;
        return this;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bulletin setPages(List<BulletinPage> pages) {
        this.pages = pages;
        return this;
    }

    public Bulletin setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        return this;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public Bulletin setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }
}
