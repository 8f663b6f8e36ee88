package com.melvarel.sdk;

import java.io.Serializable;

/**
 * A marker of a map message, read from the message's JSON body.
 */
public class SMMapMarker implements Serializable {
    static final long serialVersionUID = 1L;
}
