/*
 * Holds the chart screen's period, a paged stream of receipts and survey sending. The period comes
 * from saved state under "ArgChartTab" and falls back to Weekly. Receipts load ten per page from a
 * new ReceiptsPagingSource for each source the pager asks for. sendSurvey runs the repository call
 * in viewModelScope and maps its outcome to either the error event or the caller's callback.
 */
package app.shopping.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dialog.BaseViewModel
import livedata.EventLiveData
import app.prefs.ResourceUtils
import app.receipts.ReceiptsPagingSource
import app.charts.Outcome
import app.charts.ReceiptSurveyRepository
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import kotlinx.coroutines.launch

class ChartViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val period: ChartPeriodTab = savedStateHandle.get<ChartPeriodTab>("ArgChartTab") ?: ChartPeriodTab.Weekly
    private val surveyErrorEvent = EventLiveData<String>()

    /**
     * A prefetch distance of 2 starts the next page load within two items of the loaded end;
     * caching in viewModelScope keeps loaded pages for observers that re-attach.
     */
    val pagingData = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 2),
        pagingSourceFactory = { ReceiptsPagingSource() }
    ).flow.asLiveData().cachedIn(viewModelScope)



    /**
     * A null receipt returns before launching; onSuccess runs only on Success, and outcomes other
     * than Failure or Success do nothing.
     */
    fun sendSurvey(receipt: Receipt?, onSuccess: () -> Unit)  {
        if (receipt == null) return
        viewModelScope.launch {
            when(ReceiptSurveyRepository.completeReceiptSurvey(receipt)) {
                is Outcome.Failure -> surveyErrorEvent.setValue(ResourceUtils.getString(R.string.error_sending_survey))
                is Outcome.Success -> onSuccess()
                else -> {}
            }
        }
    }
}
