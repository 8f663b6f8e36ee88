/*
 * Gives each bottom-bar entry a title string plus the drawables for its unselected and selected
 * states, in the order the constructor takes them.
 */
package com.fendedex.delikatesycentrum.models.constants

import com.fendedex.delikatesycentrum.R

enum class BottomBarElements(
    var title: Int,
    var itemNotSelected: Int,
    var itemSelected: Int,
    ) {
    DesktopButton(R.string.menu_desktop, R.drawable.icon_desktop_off, R.drawable.icon_desktop_on),
    CouponsButton(R.string.menu_coupons, R.drawable.icon_coupons_off, R.drawable.icon_coupons_on),
    BulletinButton(R.string.menu_bulletins, R.drawable.icon_bulleitns_off, R.drawable.icon_bulletins_on),
    ShoppingButton(R.string.menu_shopping, R.drawable.icon_shopping_off, R.drawable.icon_shopping_on),
    MoreButton(R.string.menu_more, R.drawable.icon_more_off, R.drawable.icon_more_on),
    /**
     * None reuses MoreButton's title and icons, so anything drawing it looks like the More entry.
     */
    None(R.string.menu_more, R.drawable.icon_more_off, R.drawable.icon_more_on),
}
