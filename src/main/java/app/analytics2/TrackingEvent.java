/*
 * Closed set of trackable events. Each event is a nested final singleton holding a name and a date
 * string fixed at class load. getName and getDate return those two constructor arguments
 * unchanged, so adding an event means adding a nested class with a new distinct name. Instances
 * are shared, so events can be compared by identity.
 */
package app.analytics2;

public abstract class TrackingEvent implements Event {

    /**
     * Uppercase identifier returned by getName. No two subclasses here share one.
     */
    private final String name;
    /**
     * Kept as plain text and never parsed. getDate returns it unchanged.
     */
    private final String date;

    /**
     * Private, so only the nested classes here can extend it and each has exactly one INSTANCE.
     */
    private TrackingEvent(String name, String date) {
        this.name = name;
        this.date = date;
    }

    public static final class PageView extends TrackingEvent {

        public static final PageView INSTANCE = new PageView();

        private PageView() {
            super("PAGE_VIEW", "2023-03-13");
        }
    }

    public static final class LoyaltyCardView extends TrackingEvent {

        public static final LoyaltyCardView INSTANCE = new LoyaltyCardView();

        private LoyaltyCardView() {
            super("LOYALTY_CARD_VIEW", "2023-03-13");
        }
    }

    /**
     * Checked and unchecked are separate events rather than one event with a state parameter, so
     * each has its own name.
     */
    public static final class ShoppingListProductUnchecked extends TrackingEvent {

        public static final ShoppingListProductUnchecked INSTANCE = new ShoppingListProductUnchecked();

        private ShoppingListProductUnchecked() {
            super("SHOPPING_LIST_PRODUCT_UNCHECKED", "2023-03-13");
        }
    }

    public static final class ShoppingListProductChecked extends TrackingEvent {

        public static final ShoppingListProductChecked INSTANCE = new ShoppingListProductChecked();

        private ShoppingListProductChecked() {
            super("SHOPPING_LIST_PRODUCT_CHECKED", "2023-03-13");
        }
    }

    public static final class ShoppingListProductAdded extends TrackingEvent {

        public static final ShoppingListProductAdded INSTANCE = new ShoppingListProductAdded();

        private ShoppingListProductAdded() {
            super("SHOPPING_LIST_PRODUCT_ADDED", "2023-03-13");
        }
    }

    public static final class StoreSelected extends TrackingEvent {

        public static final StoreSelected INSTANCE = new StoreSelected();

        private StoreSelected() {
            super("STORE_SELECTED", "2023-03-13");
        }
    }

    public static final class QuizQuestionAnswered extends TrackingEvent {

        public static final QuizQuestionAnswered INSTANCE = new QuizQuestionAnswered();

        private QuizQuestionAnswered() {
            super("QUIZ_QUESTION_ANSWERED", "2023-03-13");
        }
    }

    public static final class CouponActivated extends TrackingEvent {

        public static final CouponActivated INSTANCE = new CouponActivated();

        private CouponActivated() {
            super("COUPON_ACTIVATED", "2023-03-13");
        }
    }

    public static final class DeeplinkOpened extends TrackingEvent {

        public static final DeeplinkOpened INSTANCE = new DeeplinkOpened();

        private DeeplinkOpened() {
            super("DEEPLINK_OPENED", "2023-03-13");
        }
    }

    @Override // app.analytics2.Event
    public String getDate() {
        return this.date;
    }

    @Override // app.analytics2.Event
    public String getName() {
        return this.name;
    }

}
