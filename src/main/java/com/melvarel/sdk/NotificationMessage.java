/*
 * Builds a push message from its payload. The Data constructor converts the worker input with
 * bundleFromData and delegates to the Bundle constructor. That constructor reads each field by
 * key, parses the dates as numbers, and decodes the type, data, buttons and main action from JSON
 * with Gson. receptionDate is stamped with the current time at construction, and the id is copied
 * into the base class's messageId so shared event code can use it.
 */
package com.melvarel.sdk;

import android.os.Bundle;

import androidx.work.Data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Hashtable;
import java.util.Map;

/**
 * Fields of a push message, read from its payload (a Bundle of the push's data, or the worker's
 * input Data) under the names of the fields; buttons and data travel as JSON.
 */
class NotificationMessage extends BaseMessage {
    static final long serialVersionUID = 1L;

    enum DisplayType {
        ShowInApp,
        OpenApp
    }

    String id;
    String notificationTitle;
    String notificationBody;
    String mediaType;
    String mediaUrl;
    String sound;
    long creationDate;
    long expirationDate;
    long receptionDate;
    SMMessageType type;
    DisplayType displayType;
    SMNotificationButton[] buttons;
    SMMapMarker[] markers;
    SMNotificationButton[] notificationButtons;
    SMNotificationButton mainAction;

    NotificationMessage() {
    }

    /**
     * Only the id is set; every other field keeps its default.
     */
    NotificationMessage(String id) {
        this.id = id;
        this.messageId = id;
    }

    NotificationMessage(Data data) {
        this(bundleFromData(data));
    }

    NotificationMessage(Bundle data) {
        // A null bundle leaves every field at its default, including a null logicalType and a
        // receptionDate of 0.
        if (data == null) return;
        Gson gson = new Gson();
        id = data.getString("id");
        messageId = id;
        title = data.getString("title");
        body = data.getString("body");
        notificationTitle = data.getString("notificationTitle");
        notificationBody = data.getString("notificationBody");
        mediaType = data.getString("mediaType");
        mediaUrl = data.getString("mediaUrl");
        sound = data.getString("sound");
        // Unlike BaseMessage.parseDate, these values are read as plain numbers; missing or
        // non-numeric text gives 0.
        creationDate = parseLong(data.getString("creationDate"));
        expirationDate = parseLong(data.getString("expirationDate"));
        receptionDate = System.currentTimeMillis();
        logicalType = LogicalType.push;
        String value = data.getString("type");
        // type is decoded as JSON, while displayType must be an exact enum name; valueOf throws
        // IllegalArgumentException for any other text.
        if (value != null) type = gson.fromJson(value, SMMessageType.class);
        value = data.getString("displayType");
        if (value != null) displayType = DisplayType.valueOf(value);
        value = data.getString("data");
        // Empty strings are skipped like absent keys, so data, buttons, notificationButtons and
        // mainAction stay null. The buttons come from the "btn" key.
        if (value != null && !value.isEmpty()) {
            this.data = gson.fromJson(value, new TypeToken<Hashtable<String, String>>() {
            }.getType());
        }
        value = data.getString("btn");
        if (value != null && !value.isEmpty()) buttons = gson.fromJson(value, SMNotificationButton[].class);
        value = data.getString("notificationButtons");
        if (value != null && !value.isEmpty()) {
            notificationButtons = gson.fromJson(value, SMNotificationButton[].class);
        }
        value = data.getString("mainAction");
        if (value != null && !value.isEmpty()) mainAction = gson.fromJson(value, SMNotificationButton.class);
    }

    /**
     * Example: "1700" gives 1700, while null, "" or "12a" give 0.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The worker's input holds the push's data as strings; other values are kept as their text.
     */
    static Bundle bundleFromData(Data data) {
        Bundle bundle = new Bundle();
        // Booleans keep their type, any other non-null value is stored as its text (an int 5
        // becomes "5"), and null values are left out.
        for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) bundle.putBoolean(entry.getKey(), (Boolean) value);
            else if (value != null) bundle.putString(entry.getKey(), value.toString());
        }
        return bundle;
    }
}
