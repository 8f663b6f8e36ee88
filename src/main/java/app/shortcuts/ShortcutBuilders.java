/*
 * Returns a new, unconfigured Android ShortcutInfo.Builder for the given context and shortcut id.
 */
package app.shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
