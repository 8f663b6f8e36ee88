package com.melvarel.sdk;

import android.os.Bundle;

/**
 * Message of a Push Notification
 */
public class SMNotificationMessage extends NotificationMessage {

    /**
     * Must stay fixed while the serialized form is unchanged, or stored instances can no longer be
     * read back.
     */
    static final long serialVersionUID = 1L;

    /**
     * Constructor if message content needs to be retrieved
     */
    public SMNotificationMessage() {
        super();
    }

    /**
     * Constructor if message id is known
     * @param messageID id of the message
     */
    SMNotificationMessage(String messageID) {
        super(messageID);
    }

    /**
     * Builds the message from a full push payload Bundle, as the worker does after decryption.
     */
    SMNotificationMessage(Bundle data) {
        super(data);
    }

    /**
     * @return Date when the inapp message was created
     */
    public long getCreationDate() {
        return creationDate;
    }

    /**
     * @return Expiration date of the message
     */
    public long getExpirationDate() {
        return expirationDate;
    }

    /**
     * @return Body of the in-app message
     */
    public String getIAMBody() {
        return body;
    }

    /**
     * @return Buttons of the in-app message
     */
    public SMNotificationButton[] getIAMButtons() {
        // Returns the array held by the message itself, so changes by the caller also change the
        // message.
        return buttons;
    }

    /**
     * @return Markers of the in-app message
     */
    public SMMapMarker[] getIAMMarkers() {
        return markers;
    }

    /**
     * @return Title of the in-app message
     */
    public String getIAMTitle() {
        return title;
    }

    /**
     * @return Type of the in-app message
     */
    public SMMessageType getIAMType() {
        return type;
    }

    /**
     * @return Id of the message
     */
    public String getId() {
        // Null or empty for messages that the worker never displays.
        return id;
    }

    /**
     * @return The action that the SDK will trigger when the message is opened
     */
    public SMNotificationButton getMainAction() {
        // This button becomes the content intent that fires on a tap on the notification body.
        return mainAction;
    }

    /**
     * @return Content type of the media attached to the Push
     */
    public String getMediaType() {
        // Only "3", in any letter case, makes the notification download and show the media.
        return mediaType;
    }

    /**
     * @return Url of the media attached to the Push
     */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * @return Body of the Push Notification
     */
    public String getNotificationBody() {
        return notificationBody;
    }

    /**
     * @return Buttons of the Push Notification
     */
    public SMNotificationButton[] getNotificationButtons() {
        // Only the first three of these are shown as notification actions.
        return notificationButtons;
    }

    /**
     * @return Title of the Push Notification
     */
    public String getNotificationTitle() {
        return notificationTitle;
    }

    /**
     * @return Date when the inapp message was received
     */
    public long getReceptionDate() {
        return receptionDate;
    }
}
