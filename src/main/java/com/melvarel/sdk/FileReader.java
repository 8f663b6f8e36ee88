package com.melvarel.sdk;

import android.content.Context;

/**
 * Reads one serialized object from the app's private files and hands it (or null when there is
 * none or it can't be read) to the callback.
 */
class FileReader {
    void execute(Context context, String filename, GlobalCallback callback) {
        Object result = null;
        try {
            result = StorageManager.readObject(context, filename);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not read " + filename, e);
        }
        if (callback != null) {
            callback.onAfterProcess(result);
        }
    }
}
