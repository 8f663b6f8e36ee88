package com.melvarel.sdk;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Writes one object, serialized, to the app's private files, replacing the file.
 */
class FileWriter {
    void execute(Context context, String filename, Object object) {
        try (FileOutputStream stream = context.openFileOutput(filename, Context.MODE_PRIVATE);
             ObjectOutputStream out = new ObjectOutputStream(stream)) {
            out.writeObject(object);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not write " + filename, e);
        }
    }
}
