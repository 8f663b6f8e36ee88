/*
 * Exception type with no message or cause of its own.
 */
package com.fendedex.delikatesycentrum.views.app_catcher

class BannerRetrievingException : Exception()
