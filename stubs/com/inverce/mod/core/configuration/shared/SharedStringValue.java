package com.inverce.mod.core.configuration.shared;

import android.content.SharedPreferences;

/** inverce core replacement (stubs/): a persisted String value. */
public class SharedStringValue extends SharedValue<String> {

    public SharedStringValue(String key) {
        super(key, null);
    }

    public SharedStringValue(String key, String defaultValue) {
        super(key, defaultValue);
    }

    public SharedStringValue(String key, String file, String defaultValue) {
        super(key, file, defaultValue);
    }

    @Override
    protected String read(SharedPreferences preferences) {
        return preferences.getString(key, null);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
    }
}
