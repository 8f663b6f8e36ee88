/*
 * Opens a spinner date picker limited to roughly the last 110 years up to the end of today, and
 * delivers the chosen date over the event bus instead of returning it. showDateString turns a
 * yyyy-MM-dd string into the starting date and delegates to showDatePicker, which builds, shows
 * and restyles the dialog.
 */
package app.datepicker

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.interfaces.DatePickerInteractions
import com.inverce.mod.events.Event
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.util.DateCalendar
import java.util.Calendar

object DatePickerHelper {

    fun showDatePicker(
            context: Context,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
    ) {
        // Calendar for maximum age date  --- ~ +1 day - 1000 ms
        val maxDateCal = Calendar.getInstance()
        // Adds 24 * 3600 * 1000 - 1000 = 86,399,000 ms, one day less one second, to
        // DateCalendar.todayMillis() for the upper bound.
        maxDateCal.timeInMillis = DateCalendar.todayMillis() + 24 * 3600 * 1000L - 1 * 1000
        // ~ end today
        // Calendar for minimum age date  --- ~ -110 years --- 110 YO is max age
        val minDateCal = Calendar.getInstance()
        // Starts from the current moment with only the year changed: if maxDateCal is in year Y,
        // the lower bound is in year Y - 110.
        minDateCal.set(Calendar.YEAR, maxDateCal.get(Calendar.YEAR) - 110)
        // Together with the next line this moves the bound back one day less one second; only
        // year, month and day are handed to the builder.
        minDateCal.add(Calendar.DAY_OF_YEAR, -1)
        minDateCal.add(Calendar.SECOND, 1) // exclude limit... in case

        // The callback posts the picked year, month and day to DatePickerInteractions listeners on
        // Event.Bus, so callers must listen there for the result.
        val dialog: DatePickerDialog = SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback { picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    // post event to local bus
                    Event.Bus.post(DatePickerInteractions::class.java)
                            .onDateSet(year, monthOfYear, dayOfMonth)
                }
                .defaultDate(year, monthOfYear, dayOfMonth)
                .minDate(
                        minDateCal[Calendar.YEAR],
                        minDateCal[Calendar.MONTH],
                        minDateCal[Calendar.DAY_OF_MONTH]
                )
                .maxDate(
                        maxDateCal[Calendar.YEAR],
                        maxDateCal[Calendar.MONTH],
                        maxDateCal[Calendar.DAY_OF_MONTH]
                )
                .spinnerTheme(R.style.DatePickerNumberStyle)
                .build()
        dialog.show()

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.baseGreen))
        positiveButton.setText(R.string.ready)


        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.baseGreen))
    }

    fun showDateString(context: Context, data: String?) {
        val dateMillis = DateCalendar.parseMillis("yyyy-MM-dd", data)

        val calendar = Calendar.getInstance()
        // A parse result of 0L is treated as no date, so the picker opens on the current date.
        if (dateMillis != 0L) {
            calendar.timeInMillis = dateMillis
        }
        showDatePicker(
            context,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
