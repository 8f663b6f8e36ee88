/*
 * Writes and reads a ForwardNavigation to an Android Parcel by enum name, wrapped so it can travel
 * as a Parcelable. write and read share an IdentityCollection. The first time a value appears, it
 * is stored as a new int id followed by its name, and later occurrences store only the id.
 * createFromParcel starts each read with a fresh collection.
 */
package com.fendedex.delikatesycentrum.models.constants

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ForwardNavigation$$Parcelable`(private val forwardNavigation: ForwardNavigation?) : Parcelable, ParcelWrapper<ForwardNavigation?> {

    override fun getParcel(): ForwardNavigation? = forwardNavigation

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(forwardNavigation, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ForwardNavigation$$Parcelable`> {
            override fun createFromParcel(`in`: android.os.Parcel): `ForwardNavigation$$Parcelable` =
                `ForwardNavigation$$Parcelable`(read(`in`, IdentityCollection()))

            override fun newArray(size: Int): Array<`ForwardNavigation$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(`in`: android.os.Parcel, identityMap: IdentityCollection): ForwardNavigation? {
            val existingId = `in`.readInt()
            if (identityMap.containsKey(existingId)) {
                // A known but reserved id is treated as a construction loop and aborts; any other
                // known id returns the cached value without reading a name.
                if (identityMap.isReserved(existingId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization "
                        + "cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityMap.get(existingId)
            }

            val stringValue = `in`.readString()
            // A null name gives null, and a name no constant matches makes valueOf throw
            // IllegalArgumentException.
            val value: ForwardNavigation? = stringValue?.let { ForwardNavigation.valueOf(it) }
            identityMap.put(existingId, value)
            return value
        }

        @JvmStatic
        fun write(forwardNavigation: ForwardNavigation?, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(forwardNavigation)
            // getKey gives -1 for a value not yet in the collection; writing HOME twice into one
            // collection emits its id and "HOME", then only the id.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val newId = identityMap.put(forwardNavigation)
                parcel.writeInt(newId)
                parcel.writeString(forwardNavigation?.name)
            }
        }
    }
}
