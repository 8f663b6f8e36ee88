/*
 * Event listener receiving a date as year, month and day integers.
 */
package com.fendedex.delikatesycentrum.models.interfaces;

import com.inverce.mod.events.annotation.Listener;

public interface DatePickerInteractions extends Listener {
    void onDateSet(int year, int month, int mDay);
}
