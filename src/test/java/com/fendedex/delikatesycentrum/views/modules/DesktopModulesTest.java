package com.fendedex.delikatesycentrum.views.modules;

import static org.junit.Assert.assertTrue;

import com.fendedex.delikatesycentrum.views.activities.MainActivity;
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment;
import java.util.List;
import org.junit.Test;

/** J6: with a chosen shop, the app starts on the desktop with its modules and the bottom menu. */
public class DesktopModulesTest extends BackendJobsTest {
    @Test
    public void desktopOfTheChosenShopShowsItsModules() {
        MainActivity main = launchMain();
        awaitUntil(() -> getHost().visibleTexts().contains("Always cheap"));
        List<String> texts = getHost().visibleTexts();
        assertTrue(main.getCurrentFragment() instanceof DesktopFragment);
        assertTrue(texts.toString(), texts.contains("Always cheap") && texts.contains("Menu"));
        assertScreenReadable();
    }
}
