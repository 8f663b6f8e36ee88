/*
 * Builds the navigation direction to the request-new-Delicard screen, carrying the given card
 * number.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.delicard

import app.core.AppNavDirections

abstract class DelicardQueries {
    companion object{
        fun getDelicardDetails(delicardNumber: String) = AppNavDirections.toRequestNewDelicardFragment(delicardNumber)
    }
}
