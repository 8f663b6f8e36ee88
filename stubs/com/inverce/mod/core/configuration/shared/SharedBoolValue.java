package com.inverce.mod.core.configuration.shared;

import android.content.SharedPreferences;

/** inverce core replacement (stubs/): a persisted Boolean value. */
public class SharedBoolValue extends SharedValue<Boolean> {

    public SharedBoolValue(String key) {
        super(key, false);
    }

    public SharedBoolValue(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    public SharedBoolValue(String key, String file, Boolean defaultValue) {
        super(key, file, defaultValue);
    }

    @Override
    protected Boolean read(SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
