/*
 * Public enum of framework types; its only value is none.
 */
package com.melvarel.sdk;

public enum SMFrameworkType {
    none
}
