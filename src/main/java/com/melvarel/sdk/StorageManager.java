/*
 * Stores string settings in the private SharedPreferences file MelvarelSDK and reads serialized
 * objects back from app-private files. Writing objects and running global tasks are handed to
 * FileWriter and FileReader objects created per call. Missing keys read as empty strings and
 * missing files as null.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;

class StorageManager {
    /**
     * The prefix and callback are passed through unchanged to a new FileReader.
     */
    void runGlobalTask(Context context, String prefix, GlobalCallback callback) {
        FileReader reader = getFileReader();
        reader.execute(context, prefix, callback);
    }

    SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("MelvarelSDK", Context.MODE_PRIVATE);
    }

    String getString(Context context, String key) {
        SharedPreferences pref = getPreferences(context);
        // A missing key reads as an empty string, never null.
        return pref.getString(key, "");
    }

    Bundle getStrings(Context context, String[] keys) {
        SharedPreferences pref = getPreferences(context);
        Bundle bundle = new Bundle();
        for (String key : keys) {
            bundle.putString(key, pref.getString(key, ""));
        }
        return bundle;
    }

    void putString(Context context, String key, String value) {
        SharedPreferences pref = getPreferences(context);
        SMLog.d("SM_SDK", "Saving " + key + ": " + value);

        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so write failures are not reported here.
        editor.apply();
    }

    void saveBundle(Context context, Bundle bundle, String[] allKeys) {
        SharedPreferences pref = getPreferences(context);
        SharedPreferences.Editor editor = pref.edit();

        if (allKeys == null) {
            // With no key list, every key in the bundle is saved.
            allKeys = bundle.keySet().toArray(new String[0]);
        }

        for (String key : allKeys) {
            // A key that is missing from the bundle, or holds a non-String value, gives null, and
            // putString with null removes that key from preferences.
            final String value = bundle.getString(key);

            SMLog.d("SM_SDK", "Saving " + key + ": " + value);
            editor.putString(key, value);
        }

        // All keys are committed together in a single apply.
        editor.apply();
    }

    void saveObject(Context context, String filename, Object object) {
        FileWriter writer = getFileWriter();
        writer.execute(context, filename, object);
    }

    Object loadObject(Context context, String filename) throws IOException, ClassNotFoundException {
        return readObject(context, filename);
    }

    static Object readObject(Context context,
                             String filename) throws IOException, ClassNotFoundException {
        Object toRet = null;
        File file = context.getFileStreamPath(filename);

        // A missing file gives null instead of an exception; read and class-loading errors
        // propagate to the caller.
        if (file != null && file.exists()) {
            FileInputStream inputStream = context.openFileInput(filename);

            // The nested finally blocks close the raw file stream even when building the
            // ObjectInputStream fails while reading its header.
            try {
                ObjectInput ois = createObjectInput(inputStream);
                try {
                    toRet = ois.readObject();
                } finally {
                    ois.close();
                }
            } finally {
                inputStream.close();
            }
        }

        return toRet;
    }

    static ObjectInput createObjectInput(FileInputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream);
    }

    /**
     * A new reader is created for each task.
     */
    FileReader getFileReader() {
        return new FileReader();
    }

    FileWriter getFileWriter() {
        return new FileWriter();
    }

}
