/*
 * Holds one promotional banner, filled from JSON by Gson through the @SerializedName keys and kept
 * in SQLite through the Banner_Table adapter. The two static queries select the banners of one
 * placement that are live now and fit the current user's gender, alcohol consent and age, as read
 * from User, sorted by order ascending. shouldShowBanner repeats only the time check, in memory,
 * for one instance, and hasValidImgUrl decides whether the image link may be loaded as a picture.
 */
package com.fendedex.delikatesycentrum.models.database.banners;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import banner.BannerType;

import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType;
import com.fendedex.delikatesycentrum.functional.rest.adapters.DeeplinkTypeAdapter;
import com.fendedex.delikatesycentrum.functional.rest.adapters.PlacementTypeAdapter;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Banner extends BaseModel {

    public static final String BANNER_USER_AGENT = "StoreApp mobile";
    public static final String INTENT_HTML = "INTENT_HTML";

    /**
     * String.matches needs the whole URL to match, so with the leading .* the URL must end in one
     * of these lower-case extensions: a link ending in .png passes, while one ending in .PNG or in
     * .png?w=2 does not.
     */
    private final String ALLOWED_FILES_REGEX = ".*(jpg|png|gif|jpeg)";

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String imgUrl;

    @SerializedName("deeplink")
    private String deeplink;

    @SerializedName("deeplink_loggedin")
    private String loggedInDeeplink;

    @SerializedName("html")
    private String html;

    @SerializedName("duration")
    private int duration;

    @SerializedName("order")
    private int order;

    /**
     * Decoded by PlacementTypeAdapter; the static queries filter on this value, so a banner stored
     * with no placement does not match a given placement.
     */
    @SerializedName("placement")
    @JsonAdapter(PlacementTypeAdapter.class)
    private BannerType placementType;

    @SerializedName("type")
    @JsonAdapter(DeeplinkTypeAdapter.class)
    private DeeplinkType type;

    /**
     * Start and end of the display window in epoch seconds, compared with System.currentTimeMillis
     * converted to seconds; a start at or after the end means the banner is never shown.
     */
    @SerializedName("time_from")
    private long timeFrom;

    @SerializedName("time_to")
    private long timeTo;

    @SerializedName("alcohol")
    private boolean alcoholConsent;

    @SerializedName("gender")
    private String gender;

    /**
     * minAge and maxAge both 0 mean no age limit; the queries let no user through when only one of
     * the two is 0.
     */
    @SerializedName("min_age")
    private int minAge;

    @SerializedName("max_age")
    private int maxAge;

    @SerializedName("video_link")
    private String videoLink;

    @SerializedName("title")
    private String title;

    /**
     * Tags come from JSON only; Banner_Table has no tags column, so a banner loaded from the
     * database has null tags.
     */
    @SerializedName("tags")
    private List<String> tags;

    public Banner() {
    }

    /**
     * Shown when timeFrom <= now < timeTo. With now = 1500, a window of 1000 to 2000 shows, 1500
     * to 2000 shows, and 1000 to 1500 does not.
     */
    public boolean shouldShowBanner() {
        long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return timeFrom <= currentTimeSeconds && timeTo > currentTimeSeconds;
    }

    /**
     * Uses the same filter as getBannersToShow, so a count and a later list agree unless the table
     * or the clock changes between the calls. Both time bounds are strict here, so a banner whose
     * timeFrom equals the current second is not counted yet, while shouldShowBanner accepts it.
     */
    public static long getBannersCountToShow(BannerType bannerType) {
        final long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return SQLite.select().from(Banner.class)
                .where(Banner_Table.placementType.eq(bannerType))
                .and(Banner_Table.timeFrom.lessThan(currentTimeSeconds))
                .and(Banner_Table.timeTo.greaterThan(currentTimeSeconds))
                .and(OperatorGroup.clause(Banner_Table.gender.isNull())
                        .or(Banner_Table.gender.eq(User.USER_GENDER.get().toLowerCase())))
                .and(OperatorGroup.clause(Banner_Table.alcoholConsent.eq(false))
                        .or(Banner_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
                // either no age limits are set or both limits are checked against the user's age
                .and(OperatorGroup.clause(
                                OperatorGroup.clause(Banner_Table.minAge.eq(0))
                                        .and(Banner_Table.maxAge.eq(0)))
                        .or(OperatorGroup.clause(Banner_Table.minAge.lessThanOrEq(User.USER_AGE.get()))
                                .and(Banner_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                                .and(Banner_Table.minAge.notEq(0))
                                .and(Banner_Table.maxAge.notEq(0))))
                .orderBy(Banner_Table.order, true)
                .count();
    }


    /**
     * A row passes when now lies strictly inside its window, its gender is null or equals the
     * user's gender in lower case (the stored value is compared as is), its alcohol flag is false
     * or equals the user's consent, and its ages fit. For a user aged 25, limits 0/0 and 18/30
     * pass, 30/40 fails, and 18/0 fails because neither age branch holds.
     */
    public static List<Banner> getBannersToShow(BannerType bannerType) {
        final long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return SQLite.select().from(Banner.class)
                .where(Banner_Table.placementType.eq(bannerType))
                .and(Banner_Table.timeFrom.lessThan(currentTimeSeconds))
                .and(Banner_Table.timeTo.greaterThan(currentTimeSeconds))
                .and(OperatorGroup.clause(Banner_Table.gender.isNull())
                        .or(Banner_Table.gender.eq(User.USER_GENDER.get().toLowerCase())))
                .and(OperatorGroup.clause(Banner_Table.alcoholConsent.eq(false))
                        .or(Banner_Table.alcoholConsent.eq(User.USER_ALCOHOL_CONSENT.get())))
                // either no age limits are set or both limits are checked against the user's age
                .and(OperatorGroup.clause(
                                OperatorGroup.clause(Banner_Table.minAge.eq(0))
                                        .and(Banner_Table.maxAge.eq(0)))
                        .or(OperatorGroup.clause(Banner_Table.minAge.lessThanOrEq(User.USER_AGE.get()))
                                .and(Banner_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                                .and(Banner_Table.minAge.notEq(0))
                                .and(Banner_Table.maxAge.notEq(0))))
                .orderBy(Banner_Table.order, true)
                .queryList();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getLoggedInDeeplink() {
        return loggedInDeeplink;
    }

    public void setLoggedInDeeplink(String loggedInDeeplink) {
        this.loggedInDeeplink = loggedInDeeplink;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public BannerType getPlacementType() {
        return placementType;
    }

    public void setPlacementType(BannerType placementType) {
        this.placementType = placementType;
    }

    public DeeplinkType getType() {
        return type;
    }

    public void setType(DeeplinkType type) {
        this.type = type;
    }

    /**
     * URLUtil.isValidUrl returns false for a null or empty imgUrl, so matches only runs on a
     * non-null string.
     */
    public boolean hasValidImgUrl() {
        return URLUtil.isValidUrl(imgUrl) && imgUrl.matches(ALLOWED_FILES_REGEX);
    }

    public long getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(long timeFrom) {
        this.timeFrom = timeFrom;
    }

    public long getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(long timeTo) {
        this.timeTo = timeTo;
    }

    public boolean isAlcoholConsent() {
        return alcoholConsent;
    }

    public void setAlcoholConsent(boolean alcoholConsent) {
        this.alcoholConsent = alcoholConsent;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    @NonNull
    public String provideDeeplink() {
        return deeplink;
    }

    @NonNull
    public String provideHtml() {
        return html;
    }

    /**
     * Returns the type string held inside the DeeplinkType set by DeeplinkTypeAdapter or by
     * loadFromCursor.
     */
    @NonNull
    public String provideType() {
        return type.type;
    }
}
