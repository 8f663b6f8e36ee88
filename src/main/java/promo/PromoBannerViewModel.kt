/*
 * Loads the first promotion banner off the main thread and publishes it through read-only
 * LiveData.
 */
package promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import livedata.EventLiveData
import banner.BannerType
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoBannerViewModel : BaseViewModel() {

    private val bannerData = EventLiveData<Banner?>()

    fun loadBanner() {
        viewModelScope.launch {
            // The lookup runs on the IO dispatcher and the value is set back on viewModelScope's
            // main context, and an empty list publishes null.
            bannerData.value = withContext(Dispatchers.IO) {
                val list = Banner.getBannersToShow(BannerType.PROMOTION_BANNER)
                list.firstOrNull()
            }
        }
    }

    val banners: LiveData<Banner?>
        get() = bannerData
}
