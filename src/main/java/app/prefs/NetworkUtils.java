/*
 * Reports whether the active network is connected or connecting, using the global context from IM.
 */
package app.prefs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.inverce.mod.core.IM;

public abstract class NetworkUtils {

    /**
     * Method to check network access
     *
     * @return true if network is accessible
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) IM.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network at all gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
