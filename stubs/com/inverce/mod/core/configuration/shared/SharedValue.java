package com.inverce.mod.core.configuration.shared;

import android.content.SharedPreferences;

import com.inverce.mod.core.IM;

/** inverce core replacement (stubs/): one value kept in the app's SharedPreferences under a key. */
public abstract class SharedValue<T> {
    static final String FILE = "im_shared_values";

    protected final String key;
    protected final T defaultValue;
    protected final String file;

    protected SharedValue(String key, T defaultValue) {
        this(key, FILE, defaultValue);
    }

    /** A value kept in the preferences file named {@code file} instead of the shared one. */
    protected SharedValue(String key, String file, T defaultValue) {
        this.key = key;
        this.file = file;
        this.defaultValue = defaultValue;
    }

    protected SharedPreferences preferences() {
        return IM.context().getSharedPreferences(file, 0);
    }

    public String getKey() {
        return key;
    }

    public T get() {
        SharedPreferences preferences = preferences();
        return preferences.contains(key) ? read(preferences) : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            write(editor, value);
        }
        editor.apply();
    }

    public void clear() {
        preferences().edit().remove(key).apply();
    }

    protected abstract T read(SharedPreferences preferences);

    protected abstract void write(SharedPreferences.Editor editor, T value);
}
