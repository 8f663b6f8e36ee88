/*
 * Contract for a Sunday banner that exposes its image as a string.
 */
package com.fendedex.delikatesycentrum.prisalio.model.interfaces

internal interface IPrisaLioSundayBanner {
    fun fetchImage(): String
}
