/*
 * Mutable product-list filter made of promotion tags, a sorting method and optional keyword,
 * product id, section type and points campaign wallet id. A filter can be built empty, from a list
 * or vararg of tags, or copied from another filter, and it can later be overwritten with
 * setFiltering. addTag returns the same instance, so tag additions can be chained.
 */
package com.fendedex.delikatesycentrum.models.shopping

import android.os.Parcel
import android.os.Parcelable
import com.fendedex.delikatesycentrum.models.constants.ProductSortingMethod
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.constants.promotions.SectionType

class Filtering() : Parcelable {

    constructor(tags: List<PromotionType>) : this() {
        this.tags.addAll(tags)
    }

    /**
     * Goes through the list constructor, so the tags are copied into this filter's own list and
     * later tag edits on either filter stay separate.
     */
    constructor(other: Filtering) : this(other.tags) {
        this.searchKeyword = other.searchKeyword
        this.sortingMethod = other.sortingMethod
        this.productId = other.productId
        this.sectionType = other.sectionType
        this.pointsCampaignWalletId = other.pointsCampaignWalletId
    }

    constructor(vararg tags: PromotionType) : this(tags.asList())

    var tags = mutableListOf<PromotionType>()
    var sortingMethod = ProductSortingMethod.DEFAULT
    var searchKeyword: String? = null
    var productId: String? = null
    var sectionType: SectionType? = null
    var pointsCampaignWalletId: String? = null

    fun addTag(tag: PromotionType): Filtering {
        tags.add(tag)
        return this
    }

    /**
     * Removes only the first matching entry, so a tag that was added twice is still present once
     * afterwards.
     */
    fun removeTag(tag: PromotionType) {
        tags.remove(tag)
    }

    fun setFiltering(other: Filtering) {
        // Unlike the copy constructor, this assigns the other filter's list object itself, so
        // later addTag or removeTag calls on either filter change both.
        this.tags = other.tags
        this.searchKeyword = other.searchKeyword
        this.sortingMethod = other.sortingMethod
        this.productId = other.productId
        this.sectionType = other.sectionType
        this.pointsCampaignWalletId = other.pointsCampaignWalletId
    }

    override fun describeContents() = 0

    // Only a marker is written; the filter state itself is not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filtering> = object : Parcelable.Creator<Filtering> {
            override fun createFromParcel(parcel: Parcel): Filtering {
                // Reads the marker int so the parcel position stays aligned with what
                // writeToParcel wrote.
                parcel.readInt()
                return Filtering()
            }

            override fun newArray(size: Int): Array<Filtering?> = arrayOfNulls(size)
        }
    }
}
