package com.melvarel.sdk;

import androidx.annotation.NonNull;

/**
 * Settings used to define the behavior of the SDK
 */
public class SMSettings {

    /**
     * Indicates the time interval at which to clear the local cache or automatic option.
     */
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;

    /**
     * Client guid
     */
    public String ClientId;

    /**
     * Indicates if the SDK needs to fetch the device token
     */
    public boolean DoNotFetchTheToken = false;

    /**
     * Determines if the SDK must listen to notifications related to pushes
     */
    @SuppressWarnings("WeakerAccess")
    public boolean DoNotListenToThePush = false;

    /**
     * Flag used to determine if the notifications will be displayed
     */
    public boolean EnableNotifications = true;

    /**
     * Indicates if the SDK needs to create an IAM list from the message received by Push
     */
    @SuppressWarnings("WeakerAccess")
    public boolean AddInAppMessageFromPushToInAppMessageList = false;

    /**
     * Deprecated and defaults to false. It is still public, so code that assigns it keeps
     * compiling.
     */
    @Deprecated
    public boolean ConfigureGeolocation = false;

    /**
     * Refresh type used to specify how the in-app messages should be refreshed
     */
    public SMInAppRefreshType InAppMessageRefreshType = null;

    /**
     * Refresh type used to specify how the in-app contents should be refreshed
     */
    public SMInAppRefreshType InAppContentRefreshType = null;

    /**
     * Flag used to specify if the cache needs to be loaded asynchronously
     */
    public boolean LoadCacheAsynchronously = false;

    /**
     * Display type used to specify when the push notification is displayed
     */
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;

    /**
     * Override behavior of WebView Navigation
     */
    public SMWebViewNavigationOverride WebViewNavigationOverride = null;

    /**
     * Controls the push notification channel's ID
     */
    @NonNull
    public String NotificationChannelId = "SMChannel001";

    /**
     * Controls the push notification channel's name
     */
    @NonNull
    public String NotificationChannelName = "SMDefaultChannel";

    /**
     * Controls the push notification channel's description
     */
    @NonNull
    public String NotificationChannelDescription = "";

    /**
     *  Controls push notification framework types, none is default
     * */
    @NonNull
    public SMFrameworkType FrameworkType = SMFrameworkType.none;

    /**
     * Has no default and stays null unless the app sets it.
     */
    @SuppressWarnings("WeakerAccess")
    public String PrivateKey;

    /**
     * Has no default and stays null unless the app sets it.
     */
    public String WebServiceUrl;

    /**
     * Package-private, so only code in com.melvarel.sdk can set it.
     */
    String apiKey;
}
