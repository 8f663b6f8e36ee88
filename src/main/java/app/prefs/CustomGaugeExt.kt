package app.prefs

import pl.pawelkleczkowski.customgauge.CustomGauge

/** Fills the gauge to [value] out of [max], in hundredths so that fractional balances show. */
fun CustomGauge.setGaugeValue(value: Double, max: Double) {
    startValue = 0
    endValue = (max * 100).toInt()
    this.value = (value * 100).toInt()
}
