/*
 * Holds one coupon's details, exposes them through the coupon-details interface, and makes them
 * Parcelable so they can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. A nullable double and the badge are each
 * preceded by an int flag, 0 for null and 1 for present. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.fendedex.delikatesycentrum.prisalio.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.toMillis
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioCouponDetails

/**
 * Keeps code shrinking from removing or renaming the class and its members.
 */
@Keep
data class PrisaLioModel(

    //coupon details
    val startDate: Long,
    val endDate: Long,
    val title: String,
    val omnibusPrice: Double?,
    val omnibusPriceUnit: String?,
    var type: String?,
    var couponType: String?,
    var line1: String?,
    var line2: String?,
    var line3: String?,
    var couponActive: Boolean,
    var meatCouponBadge: MeatSpecialCouponBadge?,
    var image: String?,
    var productName: String?,
    var measure: String?,
    var price: Double?,
    var priceUnit: String?,
    var additionalDescription: String?,
    var additionalDescription2: String?,
    var additionalDescription3: String?,
    var clauseForLoggedUser: String?,
    var segmentId: String?,
    private var cardNumber: String?,
    var couponState: String,
    var counter: String?,

    val isBeer: Boolean

): IPrisaLioCouponDetails, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a null
     * omnibusPrice was written as flag 0 with no double, so the next readString yields
     * omnibusPriceUnit. title and couponState use !!, so a null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            startDate = parcel.readLong(),
            endDate = parcel.readLong(),
            title = parcel.readString()!!,
            omnibusPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            omnibusPriceUnit = parcel.readString(),
            type = parcel.readString(),
            couponType = parcel.readString(),
            line1 = parcel.readString(),
            line2 = parcel.readString(),
            line3 = parcel.readString(),
            couponActive = parcel.readInt() != 0,
            meatCouponBadge = if (parcel.readInt() == 0) null else MeatSpecialCouponBadge.CREATOR.createFromParcel(parcel),
            image = parcel.readString(),
            productName = parcel.readString(),
            measure = parcel.readString(),
            price = if (parcel.readInt() == 0) null else parcel.readDouble(),
            priceUnit = parcel.readString(),
            additionalDescription = parcel.readString(),
            additionalDescription2 = parcel.readString(),
            additionalDescription3 = parcel.readString(),
            clauseForLoggedUser = parcel.readString(),
            segmentId = parcel.readString(),
            cardNumber = parcel.readString(),
            couponState = parcel.readString()!!,
            counter = parcel.readString(),
            isBeer = parcel.readInt() != 0

    )

    override fun isCouponActive(): Boolean = couponActive

    override fun fetchTitle(): String = title

    /**
     * Returns the stored value passed through toMillis, while the parcel carries the raw field, so
     * converting again after unparceling is avoided.
     */
    override fun fetchStartDate(): Long = this.startDate.toMillis()

    override fun fetchEndDate(): Long = this.endDate.toMillis()

    /**
     * cardNumber is private, so this getter and the parcel are the only ways out of the class.
     */
    override fun fetchCardNumber(): String? = cardNumber

    override fun fetchOmnibusPrice(): Double? = omnibusPrice

    override fun fetchOmnibusPriceUnit() = omnibusPriceUnit

    /**
     * Badge type comes from the type field, not from couponType.
     */
    override fun fetchBadgeType(): String? {
        return type
    }

    override fun fetchBadgeLine1(): String? {
        return line1
    }

    override fun fetchBadgeLine2(): String? {
        return line2
    }

    override fun fetchBadgeLine3(): String? {
        return line3
    }

    override fun fetchCounterValue(): String? = counter

    override fun fetchMeatCouponBadge(): MeatSpecialCouponBadge? = meatCouponBadge

    /**
     * Any new field must be appended at the same position here and in the Parcel constructor, or
     * every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeString(title)
        // The flag tells the reader whether a double follows; without it a null could not be told
        // apart from a stored value.
        if (omnibusPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(omnibusPrice)
        }
        parcel.writeString(omnibusPriceUnit)
        parcel.writeString(type)
        parcel.writeString(couponType)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line3)
        parcel.writeInt(if (couponActive) 1 else 0)
        // The badge writes its own fields after flag 1, and the reader hands the same parcel to
        // MeatSpecialCouponBadge.CREATOR, so the two must stay in step.
        if (meatCouponBadge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            meatCouponBadge!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(productName)
        parcel.writeString(measure)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeString(priceUnit)
        parcel.writeString(additionalDescription)
        parcel.writeString(additionalDescription2)
        parcel.writeString(additionalDescription3)
        parcel.writeString(clauseForLoggedUser)
        parcel.writeString(segmentId)
        parcel.writeString(cardNumber)
        parcel.writeString(couponState)
        parcel.writeString(counter)
        // isBeer is written last, as an int 1 or 0, matching the constructor's final readInt.
        parcel.writeInt(if (isBeer) 1 else 0)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The Parcelable framework looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PrisaLioModel> {
        override fun createFromParcel(parcel: Parcel): PrisaLioModel {
            return PrisaLioModel(parcel)
        }

        /**
         * Creates the typed array the framework uses when unparceling arrays; slots start null.
         */
        override fun newArray(size: Int): Array<PrisaLioModel?> {
            return arrayOfNulls(size)
        }
    }

}
