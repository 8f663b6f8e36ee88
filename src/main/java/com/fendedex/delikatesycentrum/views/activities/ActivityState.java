/*
 * Enumerates two states an activity can report: work in progress or an error.
 */
package com.fendedex.delikatesycentrum.views.activities;

enum ActivityState {
    IN_PROGRESS,
    ERROR
}
