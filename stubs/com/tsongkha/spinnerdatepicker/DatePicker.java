package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Replacement (stubs/) of the spinner date picker library: day, month and year spinners kept
 * within a minimum and maximum date.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar minDate;
    private final Calendar maxDate;

    DatePicker(Context context, Calendar date, Calendar minDate, Calendar maxDate) {
        super(context);
        this.minDate = minDate;
        this.maxDate = maxDate;
        setOrientation(HORIZONTAL);
        // The spinners are always laid out day, month, year, and the month spinner shows its raw
        // values 0 to 11. The library orders its spinners by the locale's date format and shows
        // month names.
        daySpinner = addSpinner(context);
        monthSpinner = addSpinner(context);
        yearSpinner = addSpinner(context);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> update(current());
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
        update(date);
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker picker = new NumberPicker(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private Calendar current() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearSpinner.getValue(), monthSpinner.getValue(), 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(daySpinner.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    /** Shows the date, clamped to the limits, with each spinner's range following it. */
    void update(Calendar date) {
        Calendar shown = (Calendar) date.clone();
        if (shown.before(minDate)) {
            shown = (Calendar) minDate.clone();
        } else if (shown.after(maxDate)) {
            shown = (Calendar) maxDate.clone();
        }
        int year = shown.get(Calendar.YEAR);
        int month = shown.get(Calendar.MONTH);
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        monthSpinner.setMinValue(year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0);
        monthSpinner.setMaxValue(year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11);
        boolean minMonth = year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH);
        daySpinner.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : shown.getActualMaximum(Calendar.DAY_OF_MONTH));
        yearSpinner.setValue(year);
        monthSpinner.setValue(month);
        daySpinner.setValue(shown.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearSpinner.getValue();
    }

    /** Zero-based, as in {@link Calendar#MONTH}. */
    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }
}
