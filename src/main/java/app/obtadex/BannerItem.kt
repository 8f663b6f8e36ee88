package app.obtadex

import androidx.annotation.DrawableRes

/** The banner row of the point campaigns list; its holder shows the CAMPAIGNS banners. */
class BannerItem(@DrawableRes val placeholder: Int)
