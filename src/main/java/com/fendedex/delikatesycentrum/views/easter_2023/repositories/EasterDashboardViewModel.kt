/*
 * Easter dashboard screen model that reuses the shared Easter loading and coupon logic unchanged.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.repositories

class EasterDashboardViewModel : BaseEasterViewModel() {

}
