package com.fendedex.delikatesycentrum.views.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.backend.BackendStandIn;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The desktop's modules show what the app synced from the backend, in the app's own MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DesktopModulesTest {
    private static BackendStandIn backend;

    /** Before the test's Application is created, so App.onCreate builds its REST modules on it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Before
    public void chooseShop() {
        User.SEEN_WIZARD_INTRO.set(true);
        User.SELECTED_SHOP.set(1);
    }

    @Test
    public void specialCouponModuleShowsTheSyncedCoupons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.module_special_coupon_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.module_special_coupon_recycler_view)).getChildCount() > 0);
        RecyclerView coupons = activity.findViewById(R.id.module_special_coupon_recycler_view);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_desktop_special_coupon_module).getVisibility());
        TextView name = coupons.getChildAt(0).findViewById(R.id.item_special_coupon_name);
        assertEquals("Cheese -20%", name.getText().toString());
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
