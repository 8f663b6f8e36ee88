/*
 * Publishes the savings shortcut through ShortcutPublisher against the emulated shortcut manager
 * and inspects the single dynamic shortcut it produces, then removes it by id. The shortcut must
 * be a view intent aimed at the same component as the package's launch intent, with its target
 * carried in the destination query parameter.
 */
package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The savings shortcut is published as a deeplink into the launcher activity and removed by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavingsShortcutTest {
    @Test
    public void savingsShortcutOpensLauncherWithDeeplinkAndIsRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);

        ShortcutPublisher.updateShortcuts(app, new SavingsShortcut());

        List<ShortcutInfo> shortcuts = manager.getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        ShortcutInfo info = shortcuts.get(0);
        assertEquals("shortcut_savings", info.getId());
        assertEquals(2, info.getRank());
        Intent intent = info.getIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("account-pw", intent.getData().getQueryParameter("destination"));
        // The comparison is by component, so the shortcut always lands on whichever activity the
        // manifest makes the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), intent.getComponent());

        // Removal takes the same id the shortcut was published under.
        ShortcutPublisher.removeShortcuts(app, "shortcut_savings");
        assertTrue(manager.getDynamicShortcuts().isEmpty());
    }
}
