/*
 * Builds a ButtonClick event whose params start from the message's params and then gain the
 * button's id, label and data.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Reports a click on a button of a message.
 */
class SMEventButtonClick extends SMEvent {
    SMEventButtonClick(String buttonId, String label, String messageId, BaseMessage.LogicalType logicalType,
                       Hashtable<String, String> messageData, Hashtable<String, String> buttonData) {
        // Button keys are put last, so a buttonData key such as messageId overrides the message's
        // value. A null buttonId throws, since Hashtable rejects null values.
        super("ButtonClick", messageId, MessageParams.of(messageId, logicalType, messageData), null);
        params.put("buttonId", buttonId);
        if (label != null) params.put("label", label);
        if (buttonData != null) params.putAll(buttonData);
    }
}
