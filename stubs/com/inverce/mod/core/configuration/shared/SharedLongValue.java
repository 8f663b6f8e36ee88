package com.inverce.mod.core.configuration.shared;

import android.content.SharedPreferences;

/** inverce core replacement (stubs/): a persisted Long value. */
public class SharedLongValue extends SharedValue<Long> {

    public SharedLongValue(String key) {
        super(key, 0L);
    }

    public SharedLongValue(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Long read(SharedPreferences preferences) {
        return preferences.getLong(key, 0L);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Long value) {
        editor.putLong(key, value);
    }
}
