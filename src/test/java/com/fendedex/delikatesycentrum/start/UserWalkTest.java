/*
 * Walks the app as a user does: taps on visible texts through the inherited AppHost, and names
 * each page reached by the simple class name of MainActivity's current fragment. launch sets the
 * intro as seen and shop 1 as chosen, so the launcher lands on the desktop. page waits for
 * MainActivity and then runs two more seconds so fragment changes can settle. Leaflet pages and
 * price masks are found by recursive walks of the first screen root. tapPage draws a page's image
 * into an off-screen canvas so that it loads and takes taps.
 */
package com.fendedex.delikatesycentrum.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bulletin2.BulletinPageView;

import com.github.piasy.biv.view.BigImageView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.models.user.UserData;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A user's walk from the desktop of a chosen shop through the app's pages, as the start command taps them. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserWalkTest extends BackendJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own field, shared by all the
     * helpers below.
     */
    private final AppHost host = getHost();

    /** Launches the app (with the deeplink, if any) on the chosen shop and returns the page it shows. */
    private String launch(String deeplink) {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
        host.launch(deeplink);
        return page();
    }

    private String page() {
        // The splash comes first, so the wait for MainActivity comes before the two-second run,
        // and the cast is applied to the activity returned by that run.
        host.runUntil(() -> host.current() instanceof MainActivity);
        MainActivity main = (MainActivity) host.runFor(2);
        // The simple class name lets tests compare pages as plain strings such as
        // "DesktopFragment".
        return main.getCurrentFragment().getClass().getSimpleName();
    }

    private String tap(String text) {
        host.tap(text);
        // One second after the tap lets the tap's navigation start, before page() waits for
        // MainActivity again.
        host.runFor(1);
        return page();
    }

    @Test
    public void moreMenuListsThePagesAndOpensAboutUs() {
        assertEquals("DesktopFragment", launch(null));
        tap("Menu");
        List<String> menu = host.visibleTexts();
        // containsAll ignores order and extra entries; the message prints the whole list when it
        // fails.
        assertTrue(menu.toString(), menu.containsAll(List.of("Log in or register", "Shops", "About us", "Contact", "Regulations")));
        assertEquals("AboutUsFragment", tap("About us"));
    }

    @Test
    public void backFromAPageReturnsToThePreviousPage() {
        launch(null);
        // The page reached from Menu is kept as the page that back must return to.
        String more = tap("Menu");
        assertEquals("AboutUsFragment", tap("About us"));
        host.current().onBackPressed();
        assertEquals(more, page());
        // Back must pop to the previous page, not finish the activity.
        assertFalse(host.current().isFinishing());
    }

    @Test
    public void recipeDeeplinkShowsItsStepsAndItsIngredients() {
        // The deeplink opens the recipe with id 40 directly, with no tap.
        assertEquals("RecipeFragment", launch("delicentrum://delicentrum?destination=recipe&destination_id=40"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("Ham sandwich", "Preparation", "1Put the ham on the bread.")));
        assertEquals("RecipeIngredientsFragment", tap("Ingredients"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("Smoked ham", "Rye bread")));
    }

    @Test
    public void leafletFromTheDesktopOpensWithItsPagesAPageWithItsProductsAndTheirDetails() {
        launch(null);
        assertEquals("MagazinePagesFragment", tap("Weekend folder"));
        assertEquals(2, pages().size());
        assertEquals("ProductsInBulletinFragment", tapPage(0));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("24,99 zł/kg", "4,99 zł/pcs")));
        assertScreenReadable();
        // The masks are collected again on each pass, because going back rebuilds the product
        // views. The first visible mask opens the 22,99 product and the second opens the 4,49 one.
        for (String price : List.of("22,99", "4,49")) {
            List<View> details = new ArrayList<>();
            collectById(host.screenRoots().get(0), R.id.item_special_offer_product_price_clickable_mask, details);
            details.get(price.equals("22,99") ? 0 : 1).performClick();
            // The product page loads its details after the tap, so the wait lasts until its price
            // is shown.
            host.runUntil(() -> host.visibleTexts().contains(price));
            assertEquals("ProductFragment", page());
            assertScreenReadable();
            host.current().onBackPressed();
            // The return value is not used; the call only waits for MainActivity to settle again
            // before the next pass.
            page();
        }
    }

    @Test
    public void aLeafletsLinkShowsItsPagesAndAPageItsProducts() {
        // Bulletin 20 opens as a single leaflet, while bulletin 22 in the next test opens as
        // magazine pages.
        assertEquals("SingleBulletinFragment", launch("delicentrum://delicentrum?destination=bulletin&destination_id=20"));
        assertEquals(2, pages().size());
        assertEquals("ProductsInBulletinFragment", tapPage(0));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("24,99 zł/kg"));
    }

    @Test
    public void magazinePagesOpenTheirOneRecipeAndTheirTwoRecipes() {
        assertEquals("MagazinePagesFragment", launch("delicentrum://delicentrum?destination=bulletin&destination_id=22"));
        assertEquals("RecipeFragment", tapPage(0));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Ham sandwich"));
        host.current().onBackPressed();
        // This page links two recipes, so it opens the recipe list, not a single recipe.
        assertEquals("RecipesFragment", tapPage(1));
        // The list fills after it opens, so the test waits for the second recipe.
        host.runUntil(() -> host.visibleTexts().contains("Rye toast"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().containsAll(List.of("Ham sandwich", "Rye toast")));
        assertScreenReadable();
    }

    /**
     * The user's tap on a leaflet page, which takes taps once its (placeholder) image is shown: the page's view
     * loads its image when it is drawn, as a device's frames draw it.
     */
    private String tapPage(int index) {
        // Pages are added as the pager builds them, so the wait lasts until the page at index
        // exists.
        host.runUntil(() -> pages().size() > index);
        BigImageView image = pages().get(index).findViewById(R.id.view_bulletin_page);
        // 720 x 1280 is the configured 360dp x 640dp screen at xhdpi's factor of 2.
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        host.runUntil(() -> {
            // getSSIV is null until the inner image view exists. Each turn draws it as a frame
            // would, which starts its image loading, until it reports ready.
            if (image.getSSIV() != null) image.getSSIV().draw(frame);
            return image.getSSIV() != null && image.getSSIV().isReady();
        });
        image.getSSIV().performClick();
        host.runFor(1);
        return page();
    }

    @Test
    public void priceControlModuleShowsItsPromotionPriceAndOpensItsListWithItsRow() {
        launch(null);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("5,49 zł/pcs"));
        // The icon inside the price control module is clicked, not the module itself.
        host.current().findViewById(R.id.fragment_discounts_single_module_control).findViewById(R.id.moduleDiscountsIcon).performClick();
        host.runFor(1);
        assertEquals("ProductsListFragment", page());
        RecyclerView list = host.current().findViewById(R.id.products_holder);
        // A list with height and at least one child shows that rows were laid out, not just bound.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("5,49 zł/pcs"));
    }

    @Test
    public void profileOfALoggedInUserShowsTheirName() throws InterruptedException {
        // The login comes before launch, so the menu offers My profile.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                UserRepository.INSTANCE.loginAndFetchSession("500100200", "Secret123!", null, null, null, done));
        launch(null);
        tap("Menu");
        assertEquals("UserProfileFragment", tap("My profile"));
        assertEquals("UserDataFragment", tap("My details"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Anna"));
    }

    @Test
    public void aBlockedAccountAskingForItsProfileStaysOnTheDesktopWithTheBlockedMessage() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                UserRepository.INSTANCE.loginAndFetchSession("500100200", "Secret123!", null, null, null, done));
        launch(null);
        // The status changes after launch but before the profile tap, so only the profile check
        // sees the account as blocked.
        User.LOGGED_USER_STATUS.set(UserData.UserDataStatus.DISABLED.getStatus());
        tap("Menu");
        assertEquals("DesktopFragment", tap("My profile"));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Your account is blocked. Contact us for help."));
    }

    /**
     * Only the first screen root is searched, the one holding the leaflet pager.
     */
    private List<View> pages() {
        List<View> pages = new ArrayList<>();
        collect(host.screenRoots().get(0), BulletinPageView.class, pages);
        return pages;
    }

    private static void collectById(View view, int id, List<View> found) {
        // isShown skips hidden masks, so the indexes count only the visible products. collect
        // below keeps hidden views.
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectById(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
