package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Reports that a message (push or in-app) reached the device.
 */
class SMEventPushReceived extends SMEvent {
    SMEventPushReceived(String messageId, BaseMessage.LogicalType logicalType, Hashtable<String, String> data) {
        super("PushReceived", messageId, MessageParams.of(messageId, logicalType, data), null);
    }
}
