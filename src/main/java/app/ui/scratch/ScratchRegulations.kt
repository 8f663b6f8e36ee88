/*
 * Fills the scratch-award regulations card. The title shows the receive-scratches and action-end
 * dates from ScratchConfig in dotted form, and the action opens the regulations URL.
 */
package app.ui.scratch

import android.view.View
import app.binding2.AwardRegulationsCardBinding
import app.util.DateCalendar.formatDotted
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import scratch2.ScratchConfig

fun AwardRegulationsCardBinding.bindRegulations() {
    // The dates are read once at bind time, so later config changes need a rebind.
    regulationsTitle.text = IM.context().getString(
        R.string.fragment_scratch_award_regulations_dates,
        formatDotted(ScratchConfig.receiveScratchesDate.get()),
        formatDotted(ScratchConfig.actionEndDate.get())
    )
    regulationsAction.setOnClickListener {
        onRegulationsClicked(it)
    }
}

private fun onRegulationsClicked(view: View) {
    ScratchConfig.openRegulationsUrl {}
}
