package com.pushwoosh;

import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in (stubs/) for the Pushwoosh push service, which is not served and can't be reached
 * here: registration hands back a local device token and tags are kept on the device (the latest
 * value of each), so the app's tag logic runs; nothing is sent.
 */
public final class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private final Map<String, Object> tags = new LinkedHashMap<>();
    private String pushToken;

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public synchronized void registerForPushNotificationsWithoutPermission(Callback<String, PushwooshException> callback) {
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString();
        }
        if (callback != null) {
            callback.process(Result.fromData(pushToken));
        }
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setTags(TagsBundle tagsBundle) {
        setTags(tagsBundle, null);
    }

    public void setTags(TagsBundle tagsBundle, Callback<Void, PushwooshException> callback) {
        synchronized (this) {
            tags.putAll(tagsBundle.getMap());
        }
        if (callback != null) {
            callback.process(Result.fromData(null));
        }
    }
}
