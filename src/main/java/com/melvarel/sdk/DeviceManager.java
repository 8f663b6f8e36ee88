package com.melvarel.sdk;

import android.os.Build;

/**
 * What the SDK asks about the device.
 */
class DeviceManager {
    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
