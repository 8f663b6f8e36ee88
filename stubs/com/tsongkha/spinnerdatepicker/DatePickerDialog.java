package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/** Replacement (stubs/) of the spinner date picker library: the dialog around a {@link DatePicker}. */
public class DatePickerDialog extends AlertDialog {

    /** Gets the picked date (month zero-based) when the positive button is pressed. */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar date, Calendar minDate, Calendar maxDate) {
        super(context);
        picker = new DatePicker(theme == 0 ? context : new android.view.ContextThemeWrapper(context, theme), date, minDate, maxDate);
        setView(picker);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> cancel());
    }

    public DatePicker getDatePicker() {
        return picker;
    }
}
