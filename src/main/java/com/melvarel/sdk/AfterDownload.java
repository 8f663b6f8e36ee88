package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Receives a downloaded image, or null when the download failed.
 */
interface AfterDownload {
    void onAfterDownload(Bitmap result);
}
