/*
 * Puts a badge image in the activity's badge view when badges are enabled and the API base URL
 * differs from production's. isProdBuild returns false, so every other case sets resource 0.
 */
package app.prefs;

import android.app.Activity;
import android.widget.ImageView;

import com.fendedex.delikatesycentrum.R;

import app.core.ApiEnvironment;
import app.core.AppConfig;

public abstract class EnvironmentBadge {


    public static void showBadge(Activity activity) {
        ImageView imageContainer = activity.findViewById(R.id.badge_container);
        // Layouts without the badge view are skipped.
        if (imageContainer == null) {
            return;
        }
        int badgeImage = isStagingBuild() ? R.drawable.app_in_stg
                : isProdBuild() ? R.drawable.app_in_prod
                : 0;

        imageContainer.setImageResource(badgeImage);

    }


    /**
     * A null base URL never counts as staging.
     */
    public static boolean isStagingBuild() {
        return AppConfig.showEnvironmentBadge
                && AppConfig.apiEnvironment.baseUrl != null
                && !AppConfig.apiEnvironment.baseUrl.equals(ApiEnvironment.PROD.baseUrl);
    }

    public static boolean isProdBuild() {
        return false;
    }

}
