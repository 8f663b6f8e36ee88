/*
 * Enumerates three display choices for a remote message, with no behavior attached.
 */
package com.melvarel.sdk;

public enum SMRemoteMessageDisplayType {
    Automatic,
    Notification,
    None
}
