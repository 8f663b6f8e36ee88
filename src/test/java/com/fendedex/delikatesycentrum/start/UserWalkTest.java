package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.bulletin2.BulletinPageView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A user's walk from the desktop of a chosen shop through the app's pages, as the start command taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserWalkTest {
    private static BackendStandIn backend;
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.beforeApplication();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @After
    public void closeActivities() {
        host.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app (with the deeplink, if any) on the chosen shop and returns the page it shows. */
    private String launch(String deeplink) {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        host.launch(deeplink);
        return page();
    }

    private String page() {
        MainActivity main = (MainActivity) host.runUntil(MainActivity.class, 60_000, 2_000);
        return main.getCurrentFragment().getClass().getSimpleName();
    }

    private String tap(String text) {
        host.tap(text);
        host.runUntil(null, 1_000, 0);
        return page();
    }

    @Test
    public void moreMenuListsThePagesAndOpensAboutUs() {
        assertEquals("DesktopFragment", launch(null));
        tap("Menu more");
        List<String> menu = host.visibleTexts();
        assertTrue(menu.toString(), menu.containsAll(List.of("Menu register", "Shops", "About us", "Contact", "Regulations")));
        assertEquals("AboutUsFragment", tap("About us"));
    }

    @Test
    public void recipeDeeplinkShowsItsStepsAndItsIngredients() {
        assertEquals("RecipeFragment", launch("deli://app?destination=recipe&destination_id=40"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("Ham sandwich", "Preparation", "1Put the ham on the bread.")));
        assertEquals("RecipeIngredientsFragment", tap("Ingredients"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("Smoked ham", "Rye bread")));
    }

    @Test
    public void leafletFromTheDesktopOpensWithItsPages() {
        launch(null);
        assertEquals("MagazinePagesFragment", tap("Weekend folder"));
        List<View> pages = new ArrayList<>();
        collect(host.screenRoots().get(0), BulletinPageView.class, pages);
        assertEquals(2, pages.size());
    }

    @Test
    public void priceControlModuleShowsItsPromotionPriceAndOpensItsList() {
        launch(null);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("5,49 zł/pcs"));
        host.current().findViewById(R.id.fragment_discounts_single_module_control).findViewById(R.id.moduleDiscountsIcon).performClick();
        host.runUntil(null, 1_000, 0);
        assertEquals("ProductsListFragment", page());
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
