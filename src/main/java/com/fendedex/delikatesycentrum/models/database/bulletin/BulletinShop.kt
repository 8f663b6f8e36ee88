/*
 * Links one bulletin id to one shop id as a stored model row.
 */
package com.fendedex.delikatesycentrum.models.database.bulletin

import com.raizlabs.android.dbflow.structure.BaseModel

class BulletinShop : BaseModel() {

    var id: Int = 0

    var bulletinId: Int? = null

    var shopId: String? = null
}
