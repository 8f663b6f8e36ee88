/*
 * Chooses how content is read: one promotion id, or comma-separated product ids.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import androidx.annotation.Keep
import org.parceler.Parcel

@Keep
@Parcel
enum class BannerPromotionType {
    ID_LIST, PRODUCTS_ID_LIST
}
