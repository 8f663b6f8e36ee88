package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in (stubs/) for the Xiaomi app store's install-referrer client. The store is a device service that this
 * machine hasn't got: a connection always finishes as "service unavailable" and no referrer is ever ready.
 * AppsFlyer (served) links against it, and the JVM, unlike Android, refuses its classes while it is absent.
 */
public final class GetAppsReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("The app store's referrer service is not connected");
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
