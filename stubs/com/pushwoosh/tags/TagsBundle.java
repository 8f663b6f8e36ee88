package com.pushwoosh.tags;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Pushwoosh stand-in (stubs/): a set of named tag values. */
public class TagsBundle {
    private final Map<String, Object> tags;

    TagsBundle(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    public Map<String, Object> getMap() {
        return tags;
    }

    public Object get(String key) {
        return tags.get(key);
    }

    /** Collects tag values. */
    public static class Builder {
        private final Map<String, Object> tags = new LinkedHashMap<>();

        public Builder putBoolean(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            tags.put(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            tags.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public Builder putList(String key, List<String> value) {
            tags.put(key, value);
            return this;
        }

        public Builder putDate(String key, Date value) {
            tags.put(key, value);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(tags);
        }
    }
}
