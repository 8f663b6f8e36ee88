/*
 * Fixed set of event-specific parameter keys. Each key is a nested final singleton, and its
 * getName returns the uppercase key string passed to the private base constructor. EventLogger
 * takes each key paired with a String, so every value sent under these keys travels as text,
 * including numeric and boolean ones. Each subclass has exactly one instance, built at class load,
 * so keys can be compared by identity. A new key needs a new nested class with its own distinct
 * string.
 */
package app.analytics2;

public abstract class EventParam implements Param {
    private final String value;

    /**
     * Private, so only the nested classes in this file can extend it and the set of keys stays
     * closed.
     */
    private EventParam(String value) {
        this.value = value;
    }

    public static final class ShoppingListNameParam extends EventParam {

        /**
         * The sole ShoppingListNameParam. Every caller shares this object rather than constructing
         * a key.
         */
        public static final ShoppingListNameParam INSTANCE = new ShoppingListNameParam();

        private ShoppingListNameParam() {
            super("SHOPPING_LIST_NAME");
        }
    }

    public static final class ProductCountParam extends EventParam {

        /**
         * A count paired with this key is sent as a String, not as a number.
         */
        public static final ProductCountParam INSTANCE = new ProductCountParam();

        private ProductCountParam() {
            super("PRODUCT_COUNT");
        }
    }

    public static final class For1GroszCampaignNameParam extends EventParam {

        public static final For1GroszCampaignNameParam INSTANCE = new For1GroszCampaignNameParam();

        private For1GroszCampaignNameParam() {
            super("FOR_1_GROSZ_CAMPAIGN_NAME");
        }
    }

    public static final class PriceDescriptionParam extends EventParam {

        /**
         * A separate key from PRICE, so one event can carry both a price and its description under
         * different names.
         */
        public static final PriceDescriptionParam INSTANCE = new PriceDescriptionParam();

        private PriceDescriptionParam() {
            super("PRICE_DESCRIPTION");
        }
    }

    public static final class PriceParam extends EventParam {

        public static final PriceParam INSTANCE = new PriceParam();

        private PriceParam() {
            super("PRICE");
        }
    }

    public static final class LeafletPageNumberParam extends EventParam {

        /**
         * Sent as text like every EventParam value. It is a separate key from LEAFLET_ID, so a
         * page and its leaflet can be logged together.
         */
        public static final LeafletPageNumberParam INSTANCE = new LeafletPageNumberParam();

        private LeafletPageNumberParam() {
            super("LEAFLET_PAGE_NUMBER");
        }
    }

    public static final class LeafletIdParam extends EventParam {

        public static final LeafletIdParam INSTANCE = new LeafletIdParam();

        private LeafletIdParam() {
            super("LEAFLET_ID");
        }
    }

    public static final class BadgeTypeParam extends EventParam {

        public static final BadgeTypeParam INSTANCE = new BadgeTypeParam();

        private BadgeTypeParam() {
            super("BADGE_TYPE");
        }
    }

    public static final class QuantityParam extends EventParam {

        /**
         * The amount and its unit travel in two separate pairs, under QUANTITY and QUANTITY_UNIT.
         */
        public static final QuantityParam INSTANCE = new QuantityParam();

        private QuantityParam() {
            super("QUANTITY");
        }
    }

    public static final class QuantityUnitParam extends EventParam {

        public static final QuantityUnitParam INSTANCE = new QuantityUnitParam();

        private QuantityUnitParam() {
            super("QUANTITY_UNIT");
        }
    }

    public static final class DeeplinkParam extends EventParam {

        public static final DeeplinkParam INSTANCE = new DeeplinkParam();

        private DeeplinkParam() {
            super("DEEPLINK");
        }
    }

    public static final class QuizQuestionCorrectParam extends EventParam {

        /**
         * A boolean outcome paired with this key still has to be given as a String.
         * QUIZ_QUESTION_ID and QUIZ_ID identify the question and the quiz under separate keys.
         */
        public static final QuizQuestionCorrectParam INSTANCE = new QuizQuestionCorrectParam();

        private QuizQuestionCorrectParam() {
            super("QUIZ_QUESTION_CORRECT");
        }
    }

    public static final class QuizQuestionIdParam extends EventParam {

        public static final QuizQuestionIdParam INSTANCE = new QuizQuestionIdParam();

        private QuizQuestionIdParam() {
            super("QUIZ_QUESTION_ID");
        }
    }

    public static final class QuizIdParam extends EventParam {

        public static final QuizIdParam INSTANCE = new QuizIdParam();

        private QuizIdParam() {
            super("QUIZ_ID");
        }
    }

    public static final class EventTypeParam extends EventParam {

        public static final EventTypeParam INSTANCE = new EventTypeParam();

        private EventTypeParam() {
            super("EVENT_TYPE");
        }
    }

    public static final class PageTypeParam extends EventParam {

        public static final PageTypeParam INSTANCE = new PageTypeParam();

        private PageTypeParam() {
            super("PAGE_TYPE");
        }
    }

    public static final class ProductIdParam extends EventParam {

        /**
         * Like the other id keys here, it carries its id as a String regardless of the id's
         * original type.
         */
        public static final ProductIdParam INSTANCE = new ProductIdParam();

        private ProductIdParam() {
            super("PRODUCT_ID");
        }
    }

    public static final class BannerIdParam extends EventParam {

        public static final BannerIdParam INSTANCE = new BannerIdParam();

        private BannerIdParam() {
            super("BANNER_ID");
        }
    }

    public static final class CouponIdParam extends EventParam {

        public static final CouponIdParam INSTANCE = new CouponIdParam();

        private CouponIdParam() {
            super("COUPON_ID");
        }
    }

    public static final class StoreIdParam extends EventParam {

        public static final StoreIdParam INSTANCE = new StoreIdParam();

        private StoreIdParam() {
            super("STORE_ID");
        }
    }

    public static final class LoyaltyCardOriginParam extends EventParam {

        public static final LoyaltyCardOriginParam INSTANCE = new LoyaltyCardOriginParam();

        private LoyaltyCardOriginParam() {
            super("LOYALTY_CARD_ORIGIN");
        }
    }

    @Override // app.analytics2.Param
    public String getName() {
        return this.value;
    }
}
