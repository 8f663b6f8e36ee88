package com.fendedex.delikatesycentrum.views.easter_2023.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.base.viewmodel.AppBaseViewModel
import com.fendedex.delikatesycentrum.data.content.banner.Banner
import banner.BannerType
import app.shop.ShopRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.appvent.SeasonalPeriod
import com.fendedex.delikatesycentrum.views.appvent.module.ContentState
import com.fendedex.delikatesycentrum.views.appvent.module.UiMessage
import com.fendedex.delikatesycentrum.views.appvent.repository.LoadResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so screen view models can reuse it. The injected fields are lateinit, so reading any of
 * them before injection throws.
 */
open class BaseEasterViewModel : AppBaseViewModel() {
    @Inject
    lateinit var user: UserRepository

    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var easterActionManager: EasterActionManager

    @Inject
    lateinit var easterCouponRepository: EasterCouponRepository

    private val _contentState = MutableLiveData<ContentState>()
    val contentState: LiveData<ContentState> get() = _contentState

    private val _message = MutableLiveData<UiMessage?>()
    val message: LiveData<UiMessage?> get() = _message

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    private val _banner = h.e.a.a<Banner?>()
    val banner: LiveData<Banner?> get() = _banner

    private fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    fun activateCouponIfPossible(item: CouponItem, position: Int) {
        viewModelScope.launch {
            setLoading(true)

            // A null result means the activation failed
            if (easterCouponRepository.activate(item, position) != null) {
                // The reload sets loading again and clears it when done, so this path leaves the
                // loading flag on.
                loadDashboardData()
            } else {
                _message.value = UiMessage(R.string.special_coupon_activation_fail)
                // No reload runs here, so the loading flag has to be cleared on this path.
                setLoading(false)
            }
        }
    }

    fun openActions() {
        easterActionManager.open()
    }

    fun fetchNoticeDialogBanner() {
        viewModelScope.launch {
            val banner = withContext(Dispatchers.IO) {
                // Only the first banner is kept. With none to show, null is posted.
                Banner.getBannersToShow(BannerType.EASTER_NOTIFICATION).firstOrNull()
            }
            _banner.value = banner
        }
    }

    fun loadDashboardData() {
        viewModelScope.launch {
            setLoading(true)
            // Only these two periods load coupons. Any other period hides the content without
            // loading.
            when (easterActionManager.period) {
                SeasonalPeriod.Active, SeasonalPeriod.CampaignVisibleNotActive -> {
                    val loadResult = easterCouponRepository.load()

                    val content = when (loadResult) {
                        is LoadResult.Success -> ContentState.ActiveContent(
                            loadResult.items,
                            loadResult.dashboardData,
                            false,
                            false,
                            false,
                            user.hasAccess(),
                            null,
                            ""
                        )
                        LoadResult.Unavailable -> ContentState.ErrorContent(true)
                        LoadResult.Hidden -> ContentState.HiddenContent
                    }
                    _contentState.value = content

                    setLoading(false)
                }
                else -> {
                    _contentState.value = ContentState.HiddenContent
                    setLoading(false)
                }
            }
        }
    }

    fun clearMessage() {
        // LiveData hands its last value to new observers, so clearing it stops a shown message
        // from appearing again.
        _message.value = null
    }
}
