/*
 * Two constants, SHOW_DELICART and GET_NEW_DELICARD, usable only inside this package.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard;

enum DelicardAction {
    SHOW_DELICART,
    GET_NEW_DELICARD
}
