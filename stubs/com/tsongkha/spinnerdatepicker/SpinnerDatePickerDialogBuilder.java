/*
 * Chained setters hold the dialog settings and build() passes them to the DatePickerDialog
 * constructor; each date setter copies in a cleared Calendar (midnight, zero-based month).
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/** Replacement (stubs/) of the spinner date picker library: builds a {@link DatePickerDialog}. */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private final Calendar defaultDate = Calendar.getInstance();
    private final Calendar minDate = date(1900, 0, 1);
    private final Calendar maxDate = date(2100, 11, 31);

    private static Calendar date(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        return calendar;
    }

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate.setTimeInMillis(date(year, monthOfYear, dayOfMonth).getTimeInMillis());
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate.setTimeInMillis(date(year, monthOfYear, dayOfMonth).getTimeInMillis());
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate.setTimeInMillis(date(year, monthOfYear, dayOfMonth).getTimeInMillis());
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, spinnerTheme, callback, defaultDate, minDate, maxDate);
    }
}
