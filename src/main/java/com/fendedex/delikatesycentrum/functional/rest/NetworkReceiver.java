/*
 * Handles connectivity broadcasts. It checks the active network against the static preference
 * sPref, stores the result in the static refreshDisplay flag and posts that result on the event
 * bus to AppInternetStateCheckListener subscribers.
 */
package com.fendedex.delikatesycentrum.functional.rest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendedex.delikatesycentrum.models.interfaces.AppInternetStateCheckListener;
import com.inverce.mod.events.Event;

/**
 * Receiver that detects connectivity changes via ConnectivityManager
 * and sends out a notification whenever the network connection is lost or
 * re-established.
 */
public class NetworkReceiver extends BroadcastReceiver {


    public static final String WIFI = "Wi-Fi";
    public static final String ANY = "Any";
    /**
     * Shared by every receiver instance. It starts true and is overwritten on each broadcast, so
     * readers see the last computed state.
     */
    public static boolean refreshDisplay = true;

    // The user's current network preference setting.
    public static String sPref = ANY;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // With the Wi-Fi preference only an active Wi-Fi network counts, and with Any every active
        // network counts. A null network or any other preference value gives false.
        if (WIFI.equals(sPref) && networkInfo != null
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            refreshDisplay = true;

        } else if (ANY.equals(sPref) && networkInfo != null) {
            refreshDisplay = true;

        } else {
            refreshDisplay = false;
        }
        Event.Bus.post(AppInternetStateCheckListener.class).onStateChanged(refreshDisplay);
    }
}
