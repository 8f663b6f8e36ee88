/*
 * Declares a bare Throwable subclass with no message or cause, so callers can only tell it apart
 * by its type.
 */
package com.fendedex.delikatesycentrum.models

class DashboardNotAttachedYet : Throwable()
