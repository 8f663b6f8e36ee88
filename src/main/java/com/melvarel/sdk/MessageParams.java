package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Params of the events about one message: its id, its kind and the data it came with.
 */
class MessageParams {
    static Hashtable<String, String> of(String messageId, BaseMessage.LogicalType logicalType, Hashtable<String, String> data) {
        Hashtable<String, String> params = new Hashtable<>();
        if (data != null) params.putAll(data);
        if (messageId != null) params.put("messageId", messageId);
        if (logicalType != null) params.put("logicalType", logicalType.name());
        return params;
    }
}
