/*
 * Loads the home video banners in a coroutine tied to the view model and publishes them through
 * the LiveData that getBanners returns. If the load throws, it publishes null instead of a list.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannersViewModel : BaseViewModel() {
    private val banners = MutableLiveData<List<com.fendedex.delikatesycentrum.models.database.banners.Banner>?>()

    fun loadBanners() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.Main) {
                    com.fendedex.delikatesycentrum.models.database.banners.Banner.getBannersToShow(banner.BannerType.HOME_BANNER_VIDEO)
                }
            }

            if (result.isSuccess) {
                banners.value = result.getOrThrow().toList()
            }

            // Observers can therefore tell the cases apart: null means the lookup threw, and an
            // empty list means it succeeded with nothing to show.
            if (result.exceptionOrNull() != null) {
                banners.value = null
            }
        }
    }

    fun getBanners(): MutableLiveData<List<com.fendedex.delikatesycentrum.models.database.banners.Banner>?> {
        return banners
    }
}
