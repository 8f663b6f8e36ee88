/*
 * UserOffer models one offer for the user. Gson fills it from JSON using the SerializedName keys,
 * and DBFlow persists it through UserOffer_Table. The six dates arrive as strings and are turned
 * into long timestamps by DateStringToTImestampAdapter. The product list arrives as a JSON string
 * inside message. parseProducts decodes that string and copies each matching entry of
 * userOfferLimits into the product's limitCapacity. The sort and over-limit helpers only give
 * meaningful results after that step. Status helpers compare against the two constants, and the
 * activation check compares the activation dates with the current clock.
 */
package com.fendedex.delikatesycentrum.models.database.userOffer;

import com.fendedex.delikatesycentrum.functional.rest.Rest;
import com.fendedex.delikatesycentrum.functional.rest.adapters.DateStringToTImestampAdapter;
import com.fendedex.delikatesycentrum.models.constants.RegexPattern;
import com.google.gson.reflect.TypeToken;
import com.inverce.mod.core.Log;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.annimon.stream.Stream;

public class UserOffer extends BaseModel {
    /**
     * Both constants are compared with equalsIgnoreCase, so a status of "NEW" or "Activated" also
     * matches.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_ACTIVATED = "activated";

    @SerializedName("Id")
    protected String id;
    @SerializedName("Message")
    protected String message;

    /**
     * isWithinRangeOfActivation compares these dates with System.currentTimeMillis, so the
     * adapter's long values are used as epoch milliseconds.
     */
    @SerializedName("DisplayBeginDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long displayBeginDate;

    @SerializedName("DisplayEndDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long displayEndDate;

    @SerializedName("ActivationBeginDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long activationBeginDate;

    @SerializedName("ActivationEndDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long activationEndDate;

    @SerializedName("ValidityBeginDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long validityBeginDate;

    @SerializedName("ValidityEndDate")
    @JsonAdapter(DateStringToTImestampAdapter.class)
    protected long validityEndDate;

    @SerializedName("Status")
    protected String status;

    /**
     * This field has no SerializedName. It is filled by parseProducts from the JSON in message,
     * and it is the only product data stored by UserOffer_Table, through its converter.
     */
    protected List<UserOfferProduct> products;

    @SerializedName("Name")
    private String offerName;

    @SerializedName("Limits")
    private List<UserOfferLimit> userOfferLimits;

    /**
     * Returns a new list in ascending position order. For example, positions 3, 1, 2 come back as
     * 1, 2, 3.
     */
    public List<UserOfferProduct> getProductsSorted(){
        return Stream.of(products).sorted(new Comparator<UserOfferProduct>() {
            @Override
            public int compare(UserOfferProduct productA, UserOfferProduct productB) {
                return productA.getPosition() - productB.getPosition();
            }
        }).toList();
    }

    /**
     * Products with the most remaining capacity (capacity minus limitValue) come first. The
     * remaining values are compared as doubles, so 5.0 comes before 4.6.
     */
    public List<UserOfferProduct> getProductsSortedByUsage(){
        return Stream.of(products).sorted(new Comparator<UserOfferProduct>() {
            @Override
            public int compare(UserOfferProduct product, UserOfferProduct userOfferProduct) {
                double l = (product.getLimitCapacity() - product.getLimitValue());
                return Double.compare(userOfferProduct.getLimitCapacity() - userOfferProduct.getLimitValue(), l);
            }
        }).toList();
    }

    /**
     * A null status gives false, because equalsIgnoreCase(null) returns false.
     */
    public boolean isActivated(){
        return STATUS_ACTIVATED.equalsIgnoreCase(getStatus());
    }

    public boolean isNew(){
        return STATUS_NEW.equalsIgnoreCase(getStatus());
    }

    public boolean isUserOfferFromEvent(){
        if(offerName == null)
            return false;
        // find() succeeds when the pattern matches anywhere in the name, not only when it matches
        // the whole name.
        return RegexPattern.EVENT_USER_OFFER.getPattern().matcher(offerName).find();
    }

    /**
     * The begin date counts as inclusive, and the end date is extended by one day as an exclusive
     * bound. For example, with an end of T the offer stays in range until T + 86399999 ms.
     */
    public boolean isWithinRangeOfActivation(){
        long time = System.currentTimeMillis();
        // 86400000 ms = one day
        return getActivationBeginDate() <= time && getActivationEndDate() + 86400000L > time;
    }

    /**
     * Call this only after message and userOfferLimits are set, because it reads both. Each
     * product whose limitId matches a limit gets that limit's value as its limitCapacity. If the
     * parsed list is null, Stream.ofNullable yields nothing and products becomes null.
     */
    public void parseProducts(){
        try {
            final List<UserOfferProduct> products = Rest.getGson().fromJson(getMessage(), new TypeToken<List<UserOfferProduct>>() {}.getType());
            Stream.ofNullable(products).forEach(product -> {
                // The first limit whose id equals the product's limitId, ignoring case, wins. If
                // none matches, the product keeps its default capacity of 0.
                UserOfferLimit userOfferLimit = Stream.ofNullable(userOfferLimits)
                        .filter(limit -> limit.getLimitId().equalsIgnoreCase(product.getLimitId()))
                        .findFirst().orElse(null);
                if(userOfferLimit != null){
                    product.setLimitCapacity(userOfferLimit.getLimitValue());
                }
            });
            setProducts(products);
        } catch (Exception e) {
            // Any failure is only logged, and setProducts is never reached, so products keeps its
            // previous value.
            Log.ex(e);
        }
    }

    public long getActivationBeginDate() {
        return activationBeginDate;
    }

    public long getActivationEndDate() {
        return activationEndDate;
    }

    public long getDisplayBeginDate() {
        return displayBeginDate;
    }

    public long getDisplayEndDate() {
        return displayEndDate;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getOfferName() {
        return offerName;
    }

    public List<UserOfferProduct> getProducts() {
        return products;
    }

    public String getStatus() {
        return status;
    }

    public List<UserOfferLimit> getUserOfferLimits() {
        return userOfferLimits;
    }

    public long getValidityBeginDate() {
        return validityBeginDate;
    }

    public long getValidityEndDate() {
        return validityEndDate;
    }

    public UserOffer setActivationBeginDate(long activationBeginDate) {
        this.activationBeginDate = activationBeginDate;
        return this;
    }

    public UserOffer setActivationEndDate(long activationEndDate) {
        this.activationEndDate = activationEndDate;
        return this;
    }

    public UserOffer setDisplayBeginDate(long displayBeginDate) {
        this.displayBeginDate = displayBeginDate;
        return this;
    }

    public UserOffer setDisplayEndDate(long displayEndDate) {
        this.displayEndDate = displayEndDate;
        return this;
    }

    public UserOffer setId(String id) {
        this.id = id;
        return this;
    }

    public UserOffer setMessage(String message) {
        this.message = message;
        return this;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public UserOffer setProducts(List<UserOfferProduct> products) {
        this.products = products;
        return this;
    }

    public UserOffer setStatus(String status) {
        this.status = status;
        return this;
    }

    public void setUserOfferLimits(List<UserOfferLimit> userOfferLimits) {
        this.userOfferLimits = userOfferLimits;
    }

    public UserOffer setValidityBeginDate(long validityBeginDate) {
        this.validityBeginDate = validityBeginDate;
        return this;
    }

    public UserOffer setValidityEndDate(long validityEndDate) {
        this.validityEndDate = validityEndDate;
        return this;
    }
}
