/*
 * Closed set of app screens. Each screen is a nested final singleton holding a name and an event
 * name, both fixed at class load. Through Screen it is also a Param, so a screen can go to
 * EventLogger.logScreens or anywhere a Param is accepted. getName and getEventName return the two
 * constructor arguments unchanged. Adding a screen means adding a nested class with a new name.
 */
package app.analytics2;

public abstract class TrackingScreen implements Screen {
    /**
     * Uppercase identifier such as HOME, returned by getName. It is the only value here that tells
     * screens apart.
     */
    private final String name;
    /**
     * Second constructor argument, returned by getEventName. Every screen here passes the same
     * string, so this value does not identify a screen.
     */
    private final String eventName;

    /**
     * Private, so only the nested classes in this file can extend it and the set of screens stays
     * closed.
     */
    private TrackingScreen(String name, String eventName) {
        this.name = name;
        this.eventName = eventName;
    }

    public static final class HomeScreen extends TrackingScreen {
        /**
         * Built once at class load. The constructor is private, so this is the only HomeScreen and
         * it can be compared by identity.
         */
        public static final HomeScreen INSTANCE = new HomeScreen();

        private HomeScreen() {
            super("HOME", "2023-03-13");
        }
    }

    /**
     * A separate singleton from LeafletDetailsScreen, so the two screens log under different
     * names.
     */
    public static final class LeafletPageDetailsScreen extends TrackingScreen {
        public static final LeafletPageDetailsScreen INSTANCE = new LeafletPageDetailsScreen();

        private LeafletPageDetailsScreen() {
            super("LEAFLET_PAGE_DETAILS", "2023-03-13");
        }
    }

    public static final class LeafletDetailsScreen extends TrackingScreen {
        public static final LeafletDetailsScreen INSTANCE = new LeafletDetailsScreen();

        private LeafletDetailsScreen() {
            super("LEAFLET_DETAILS", "2023-03-13");
        }
    }

    /**
     * List screens and detail screens are separate singletons, so moving from a list to its
     * details logs two distinct names.
     */
    public static final class LeafletListScreen extends TrackingScreen {
        public static final LeafletListScreen INSTANCE = new LeafletListScreen();

        private LeafletListScreen() {
            super("LEAFLET_LIST", "2023-03-13");
        }
    }

    public static final class BannerDetailsScreen extends TrackingScreen {
        public static final BannerDetailsScreen INSTANCE = new BannerDetailsScreen();

        private BannerDetailsScreen() {
            super("BANNER_DETAILS", "2023-03-13");
        }
    }

    public static final class CouponDetailsScreen extends TrackingScreen {
        public static final CouponDetailsScreen INSTANCE = new CouponDetailsScreen();

        private CouponDetailsScreen() {
            super("COUPON_DETAILS", "2023-03-13");
        }
    }

    public static final class CouponListScreen extends TrackingScreen {
        public static final CouponListScreen INSTANCE = new CouponListScreen();

        private CouponListScreen() {
            super("COUPON_LIST", "2023-03-13");
        }
    }

    public static final class SupportScreen extends TrackingScreen {
        public static final SupportScreen INSTANCE = new SupportScreen();

        private SupportScreen() {
            super("SUPPORT", "2023-03-13");
        }
    }

    public static final class RecipesScreen extends TrackingScreen {
        public static final RecipesScreen INSTANCE = new RecipesScreen();

        private RecipesScreen() {
            super("RECIPES", "2023-03-13");
        }
    }

    public static final class ProductDetailsScreen extends TrackingScreen {
        public static final ProductDetailsScreen INSTANCE = new ProductDetailsScreen();

        private ProductDetailsScreen() {
            super("PRODUCT_DETAILS", "2023-03-13");
        }
    }

    /**
     * Like every screen here, it differs from its neighbours only in the name string passed to the
     * constructor.
     */
    public static final class ShoppingListListScreen extends TrackingScreen {
        public static final ShoppingListListScreen INSTANCE = new ShoppingListListScreen();

        private ShoppingListListScreen() {
            super("SHOPPING_LIST_LIST", "2023-03-13");
        }
    }

    public static final class ShoppingListDetailsScreen extends TrackingScreen {
        public static final ShoppingListDetailsScreen INSTANCE = new ShoppingListDetailsScreen();

        private ShoppingListDetailsScreen() {
            super("SHOPPING_LIST_DETAILS", "2023-03-13");
        }
    }

    public static final class ShoppingScreen extends TrackingScreen {
        public static final ShoppingScreen INSTANCE = new ShoppingScreen();

        private ShoppingScreen() {
            super("SHOPPING", "2023-03-13");
        }
    }

    public static final class AboutUsScreen extends TrackingScreen {
        public static final AboutUsScreen INSTANCE = new AboutUsScreen();

        private AboutUsScreen() {
            super("ABOUT_US", "2023-03-13");
        }
    }

    public static final class LegalInfoScreen extends TrackingScreen {
        public static final LegalInfoScreen INSTANCE = new LegalInfoScreen();

        private LegalInfoScreen() {
            super("LEGAL_INFO", "2023-03-13");
        }
    }

    public static final class RatePurchaseScreen extends TrackingScreen {
        public static final RatePurchaseScreen INSTANCE = new RatePurchaseScreen();

        private RatePurchaseScreen() {
            super("RATE_PURCHASE", "2023-03-13");
        }
    }

    public static final class ProfileDetailsScreen extends TrackingScreen {
        public static final ProfileDetailsScreen INSTANCE = new ProfileDetailsScreen();

        private ProfileDetailsScreen() {
            super("PROFILE_DETAILS", "2023-03-13");
        }
    }

    public static final class SpecialOfferListScreen extends TrackingScreen {
        public static final SpecialOfferListScreen INSTANCE = new SpecialOfferListScreen();

        private SpecialOfferListScreen() {
            super("SPECIAL_OFFER_LIST", "2023-03-13");
        }
    }

    public static final class For1GroszScreen extends TrackingScreen {
        public static final For1GroszScreen INSTANCE = new For1GroszScreen();

        private For1GroszScreen() {
            super("FOR_1_GROSZ", "2023-03-13");
        }
    }

    public static final class AlcoholScreen extends TrackingScreen {
        public static final AlcoholScreen INSTANCE = new AlcoholScreen();

        private AlcoholScreen() {
            super("ALCOHOL", "2023-03-13");
        }
    }

    @Override // app.analytics2.Screen
    public String getEventName() {
        return this.eventName;
    }

    @Override // app.analytics2.Param
    public String getName() {
        // Overrides Param's getName through Screen. All names here are distinct, and a duplicate
        // would make two screens indistinguishable by name.
        return this.name;
    }
}
