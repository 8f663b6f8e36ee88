package com.inverce.mod.core.configuration.shared;

import android.content.SharedPreferences;

/** inverce core replacement (stubs/): a persisted Integer value. */
public class SharedIntValue extends SharedValue<Integer> {

    public SharedIntValue(String key) {
        super(key, 0);
    }

    public SharedIntValue(String key, Integer defaultValue) {
        super(key, defaultValue);
    }

    public SharedIntValue(String key, String file, Integer defaultValue) {
        super(key, file, defaultValue);
    }

    @Override
    protected Integer read(SharedPreferences preferences) {
        return preferences.getInt(key, 0);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }
}
