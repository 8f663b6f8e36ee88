package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Reports that the user opened a message.
 */
class SMEventPushOpened extends SMEvent {
    SMEventPushOpened(String messageId, BaseMessage.LogicalType logicalType, Hashtable<String, String> data) {
        super("PushOpened", messageId, MessageParams.of(messageId, logicalType, data), null);
    }
}
