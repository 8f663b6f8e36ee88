/*
 * Represents an in-app message parsed from JSON and persisted through Java externalization. The
 * String constructor fills the fields from the JSON, skipping missing keys, and marks the message
 * as an in-app message. writeExternal and readExternal handle the fields in a fixed order that
 * starts with a format version, so the two methods must change together.
 */
package com.melvarel.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Type;
import java.util.Hashtable;

import org.json.JSONObject;

class InternalInAppMessage extends BaseMessage implements Externalizable {
    static final long serialVersionUID = 1L;
    /**
     * writeExternal writes this value first; readExternal reads the markers and both times only
     * when the stored version is at least 3.4, so streams written without those fields still load.
     */
    double formatVersion = 3.4;
    SMMessageType type;
    SMNotificationButton[] buttons = null;
    long priority = 0;
    SMMapMarker[] markers = null; // map configuration
    long creationTime = 0;
    long expirationTime = 0;

    public InternalInAppMessage() {  }

    private void init(String json) {
        Gson gson = new Gson();

        try {

            JSONObject msg = new JSONObject(json);

            // A payload wrapped in an sm object is unwrapped; otherwise the top-level object is
            // read as the message.
            if (!msg.isNull("sm")) {
                msg = msg.getJSONObject("sm");
            }

            if (!msg.isNull("title"))
                title = msg.getString("title");
            if (!msg.isNull("body")) {
                body = msg.getString("body");

                // When type is the integer 4, body is parsed as a JSON array of map markers and
                // then set to empty.
                if (!body.isEmpty() && !msg.isNull("type") && msg.get("type") instanceof Integer && msg.getInt("type") == 4) {
                    markers = gson.fromJson(body, SMMapMarker[].class);
                    body = "";
                }
            }
            if (!msg.isNull("id"))
                messageId = msg.getString("id");
            if (!msg.isNull("type")) {
                type = gson.fromJson(msg.get("type").toString(), SMMessageType.class);
            }
            if (!msg.isNull("data")) {
                String data = msg.getString("data");
                if (!data.equals("")) {
                    Type typeOfHashMap = new TypeToken<Hashtable<String, String>>() {
                    }.getType();
                    this.data = gson.fromJson(data, typeOfHashMap);
                }
            }

            String btn = "";
            // When both links and btn are present, links is used; an empty string leaves buttons
            // null.
            if (!msg.isNull("btn") || !msg.isNull("links")) {
                if (msg.isNull("links"))
                    btn = msg.getString("btn");
                else
                    btn = msg.getString("links");

                if (!btn.equals(""))
                    buttons = gson.fromJson(btn, SMNotificationButton[].class);
            }

            if (!msg.isNull("creation")) {
                Object date = msg.get("creation");
                // A Long value is used as-is; any other value is cast to String and passed to
                // parseDate.
                if (date instanceof Long) {
                    creationTime = (Long)date;
                }
                else {
                    creationTime = parseDate((String)date);
                }
            }
            if (!msg.isNull("expiration")) {
                Object date = msg.get("expiration");
                if (date instanceof Long) {
                    expirationTime = (Long)date;
                }
                else {
                    expirationTime = parseDate((String)date);
                }
            }
        } catch (Exception e) {
            // Any parse error is only logged, so the object keeps whatever fields were filled
            // before the failure.
            SMLog.e("SM_SDK", e.getMessage(), e);
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {
        double version = (Double)in.readObject();

        title = (String) in.readObject();
        body = (String) in.readObject();
        messageId = (String) in.readObject();
        type  = (SMMessageType) in.readObject();
        priority = (Long) in.readObject();
        buttons = (SMNotificationButton[]) in.readObject();
        data = (Hashtable<String, String>) in.readObject();
        logicalType = (LogicalType) in.readObject();

        if (version >= 3.4) {
            markers = (SMMapMarker[]) in.readObject();
            creationTime = (Long) in.readObject();
            expirationTime = (Long) in.readObject();
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(formatVersion);
        out.writeObject(title);
        out.writeObject(body);
        out.writeObject(messageId);
        out.writeObject(type);
        out.writeObject(priority);
        out.writeObject(buttons);
        out.writeObject(data);
        out.writeObject(logicalType);
        out.writeObject(markers);
        out.writeObject(creationTime);
        out.writeObject(expirationTime);
    }

    InternalInAppMessage(String msg) {
        init(msg);
        // logicalType is set after init, so it holds even when parsing fails.
        logicalType = LogicalType.inAppMessage;
    }
}
