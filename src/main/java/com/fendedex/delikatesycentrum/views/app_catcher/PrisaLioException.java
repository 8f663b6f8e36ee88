/*
 * Checked exception with no message or cause; only its type carries meaning.
 */
package com.fendedex.delikatesycentrum.views.app_catcher;

final class PrisaLioException extends Exception {
    public PrisaLioException() {
        super();
    }
}
