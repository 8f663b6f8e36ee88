/*
 * Marks a synchronization run as stopped, always with the message "Cancelled".
 */
package com.fendedex.delikatesycentrum.functional.sync.base

class SynchronizationStoppedException : Exception("Cancelled")
