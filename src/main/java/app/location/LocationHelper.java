/*
 * Finds the device location through Android's LocationManager, either as a one-shot request or as
 * continuous updates. requestLocation answers from a cached fix stored under 10 s ago. Otherwise
 * it listens on every enabled provider except passive until a fix better than the requested
 * accuracy arrives or a 10 s timeout fires, and it delivers one result, possibly null, through
 * IM.onUi(). The cache is static. storeLastLocation fills it from accepted one-shot fixes and from
 * the helper's own onLocationChanged when the helper is passed to startListening.
 * getLastKnownLocation reads the same cache first, then the providers' stored fixes.
 */
package app.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;

import app.core.AppConfig;
import app.permissions.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LocationHelper implements LocationListener {

    /**
     * Fetched lazily from the application context by getBestProviderName, startListening and
     * stopListening; requestLocation and getLastKnownLocation look up their own manager instead.
     */
    private LocationManager locationManager;

    private static LocationHelper sharedInstance;

    /**
     * Static cache shared by every caller; lastLocationTime is the wall-clock time of storing, not
     * the fix's own timestamp.
     */
    private static Location lastLocation;
    private static long lastLocationTime;

    public static boolean hasLocationProviders() {
        Context context = IM.context().getApplicationContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The passive provider is excluded, so a device with only passive enabled counts as having
        // none.
        return getEnabledProviders(manager).size() > 0;
    }

    public static String formatDistance(double kmDistance) {
        // Values of 1 km or more round to whole km; smaller ones become whole metres, e.g. 12.34
        // gives "12 km" and 0.4567 gives "457 m", with a non-breaking space before the unit.
        if (kmDistance >= 1) {
            return String.format(Locale.getDefault(), "%.0f\u00a0km", kmDistance);
        }
        return String.format(Locale.getDefault(), "%.0f\u00a0m", kmDistance * 1000);
    }

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized LocationHelper getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LocationHelper();
        }
        return sharedInstance;
    }

    private String getBestProviderName() {
        if (locationManager == null) {
            locationManager = (LocationManager) IM.context().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        // Chooses by fixed preference GPS, then network, then passive, from all providers whether
        // enabled or not; null when none of the three exist.
        List<String> providers = new ArrayList<>(locationManager.getAllProviders());
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            return LocationManager.PASSIVE_PROVIDER;
        } else {
            return null;
        }
    }

    private static List getEnabledProviders(LocationManager manager) {
        // Asks only for enabled providers; the passive one is dropped and a new ArrayList is
        // returned, empty when the manager gives null.
        List providers = manager.getProviders(true);
        if (providers != null) {
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            return new ArrayList<>(providers);
        }
        return new ArrayList<>();
    }

    private void cancelTimeoutAndNotify(Object lock, List pendingCancel, LocationCallback callback, LocationManager manager, LocationListener listener) {
        synchronized (lock) {
            // An empty list means the listener already delivered a fix, so the timeout does
            // nothing; otherwise it clears the list and reports null, which also unregisters the
            // listener.
            if (pendingCancel.isEmpty()) return;
            pendingCancel.clear();
            notifyOnUiThread(null, callback, manager, listener);
        }
    }

    // Listens on all enabled providers until a fix better than the requested accuracy arrives, or 10 s pass.
    public void requestLocation(int useLocationAccuracy, LocationCallback listener) {
        // Without location permission the callback gets null at once and no provider is touched.
        if (!PermissionUtils.hasPermissions(AppConfig.Permissions.LOCATION, IM.activity())) {
            notifyOnUiThread(null, listener, null, null);
            return;
        }
        // A fix cached less than 10 s ago is reused; e.g. stored at t and requested at t + 4 s, it
        // is returned without listening.
        if (!isOlderThan(lastLocationTime, 10_000) && lastLocation != null) {
            notifyOnUiThread(lastLocation, listener, null, null);
            return;
        }
        LocationManager manager = (LocationManager) IM.context().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        List<String> enabledProviders = getEnabledProviders(manager);
        if (enabledProviders.size() > 0) {
            // Holds the pending timeout future and doubles as the not-yet-answered flag: whichever
            // of the listener or the timeout answers first clears it under lock.
            final List pendingCancels = new ArrayList<>();
            final Object lock = new Object();

            LocationListener listenerProvider = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    synchronized (lock) {
                        // Accuracy is a radius in metres, and 0 is rejected. With
                        // useLocationAccuracy 50, a 30 m fix is accepted, while an 80 m fix is
                        // ignored and listening continues.
                        if (location.getAccuracy() < useLocationAccuracy && location.getAccuracy() > 0) {
                            if (pendingCancels.isEmpty()) return;

                            // Passing manager and this makes the UI task unregister this listener
                            // from every provider it was added to.
                            notifyOnUiThread(location, listener, manager, this);
                            storeLastLocation(location);

                            if (pendingCancels.size() > 0)
                                ((ScheduledFuture) pendingCancels.get(0)).cancel(false);
                            pendingCancels.clear();
                        }
                    }
                }
            };

            // The timeout is added before any provider is registered, so the list is non-empty
            // when the first fix can arrive.
            pendingCancels.add(IM.onBg().schedule(
                    () -> cancelTimeoutAndNotify(lock, pendingCancels, listener, manager, listenerProvider),
                    10000,
                    TimeUnit.MILLISECONDS
            ));

            for (String enabledProvider : enabledProviders) {
                // minTime and minDistance of 0 ask for every update each provider produces.
                manager.requestLocationUpdates(enabledProvider, 0, 0, listenerProvider);
            }
        } else {
            // No enabled provider other than passive, so the answer is null.
            notifyOnUiThread(null, listener, null, null);
        }
    }

    private boolean isOlderThan(long time, long ms) {
        // True when time lies more than ms in the past; with nothing cached yet (time 0) the cache
        // counts as old.
        return time + ms < System.currentTimeMillis();
    }

    public Location getLastKnownLocation(long rejectedLocationTimeMs) {
        // A fix stored within rejectedLocationTimeMs is returned as is, without asking any
        // provider.
        if (!isOlderThan(lastLocationTime, rejectedLocationTimeMs)) {
            return lastLocation;
        }
        Location location = null;
        try {
            LocationManager manager = (LocationManager) IM.context().getSystemService(Context.LOCATION_SERVICE);

            // An empty Criteria with enabledOnly false lets any provider be chosen; the fix read
            // from it below is kept without checking accuracy or age.
            String bestProvider = manager.getBestProvider(new Criteria(), false);

            if (PermissionUtils.hasPermissions(AppConfig.Permissions.LOCATION, IM.activity())) {
                location = manager.getLastKnownLocation(bestProvider);
            }

            if (location == null) {
                // Fallback over enabled providers: the first stored fix with accuracy of 100 m or
                // less and a timestamp inside rejectedLocationTimeMs wins; a rejected one is reset
                // to null so the next provider is tried.
                for (String provider : (List<String>) getEnabledProviders(manager)) {
                    if (location == null) {
                        if (PermissionUtils.hasPermissions(AppConfig.Permissions.LOCATION, IM.activity())) {
                            location = manager.getLastKnownLocation(provider);
                        }
                        if (location != null) {
                            if (location.getAccuracy() > 100 || isOlderThan(location.getTime(), rejectedLocationTimeMs)) {
                                location = null;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a SecurityException, is logged, and the fix found so far,
            // possibly null, is returned.
            Log.ex("LocationTool", e);
        }
        return location;
    }

    public synchronized void stopListening(LocationListener listener) {
        if (PermissionUtils.hasPermissions(AppConfig.Permissions.LOCATION, IM.activity())) {
            if (locationManager == null) {
                locationManager = (LocationManager) IM.context().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            }
            // Unregisters the listener from every provider; without permission nothing is removed.
            locationManager.removeUpdates(listener);
        }
    }

    public synchronized void startListening(LocationListener listener) {
        if (PermissionUtils.hasPermissions(AppConfig.Permissions.LOCATION, IM.activity())) {
            if (locationManager == null) {
                locationManager = (LocationManager) IM.context().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            }

            String bestProvider = getBestProviderName();
            if (bestProvider != null) {
                // Updates come at most every 2000 ms and only after 5 m of movement, on the single
                // preferred provider.
                locationManager.requestLocationUpdates(bestProvider, 2000, 5, listener);
            }
        }
    }

    private void notifyOnUiThread(Location location, LocationCallback callback, LocationManager manager, LocationListener listener) {
        // The callback and the listener removal run in one task passed to IM.onUi().execute, so
        // removal follows the callback.
        IM.onUi().execute(() -> {
            if (callback != null) {
                callback.onLocation(location);
            }
            if (manager != null && listener != null) {
                manager.removeUpdates(listener);
            }
        });
    }

    private void storeLastLocation(Location location) {
        lastLocation = location;
        lastLocationTime = System.currentTimeMillis();
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }

    private LocationHelper() {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Lets the shared instance act as a listener for startListening, so continuous updates
        // keep the static cache fresh.
        storeLastLocation(location);
    }
}
