package com.melvarel.sdk;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fields shared by push messages and in-app messages.
 */
class BaseMessage implements Serializable {
    static final long serialVersionUID = 1L;

    enum LogicalType {
        push,
        inAppMessage
    }

    String title;
    String body;
    String messageId;
    Hashtable<String, String> data;
    LogicalType logicalType;

    /**
     * Reads a server date (ISO 8601 in UTC, with or without milliseconds) as epoch milliseconds;
     * 0, which means "no date", when it can't be read.
     */
    long parseDate(String date) {
        if (date == null) return 0;
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }
}
