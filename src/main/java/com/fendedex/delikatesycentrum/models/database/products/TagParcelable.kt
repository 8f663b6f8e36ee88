/*
 * Wraps a `Tag` so it can travel in an Android Parcel, getting and setting its fields by
 * reflection. `write` and `read` share one `IdentityCollection` per pass. The first time an object
 * is met, its id and fields are written; later meetings write only the id, so shared or circular
 * references come back as the same instance. `read` must consume values in exactly the order
 * `write` emits them: the nested product, then id, order and title.
 */
package com.fendedex.delikatesycentrum.models.database.products

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `Tag$$Parcelable`(private val tag: Tag) : Parcelable, ParcelWrapper<Tag> {
    override fun getParcel(): Tag {
        return tag
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh identity collection, so ids only mean something
        // inside one parcel payload.
        `Tag$$Parcelable`.write(tag, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Tag$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Tag$$Parcelable` {
                return `Tag$$Parcelable`(`Tag$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Tag$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, wrapper: IdentityCollection): Tag {
            // The leading int is either a back-reference to an instance already read in this pass
            // or the id of a new one.
            val itemId = parcel.readInt()

            if (wrapper.containsKey(itemId)) {
                if (wrapper.isReserved(itemId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return wrapper.get(itemId) as Tag
                }
            } else {
                // The instance is registered before its fields are read so that nested references resolve to it
                val identifier = wrapper.reserve()
                val instance = Tag()
                wrapper.put(identifier, instance)
                // The product is read first because `write` emits it first; if it points back to
                // this tag, it gets the instance registered above.
                InjectionUtil.setField(Tag::class.java, instance, "product", `Product$$Parcelable`.read(parcel, wrapper))
                InjectionUtil.setField(Tag::class.java, instance, "productTagId", parcel.readLong())
                InjectionUtil.setField(Tag::class.java, instance, "productTagOrder", parcel.readInt())
                InjectionUtil.setField(Tag::class.java, instance, "productTagTitle", parcel.readString())
                // Registers the tag under the id from the stream, so later back-references
                // carrying that id return this same object.
                wrapper.put(itemId, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(`object`: Tag, dest: Parcel, flags: Int, wrapper: IdentityCollection) {
            val existingIdentifier = wrapper.getKey(`object`)
            // A key of -1 means this tag has not been written yet in the current pass, so its full
            // field data follows.
            if (existingIdentifier != -1) {
                dest.writeInt(existingIdentifier)
            } else {
                val transitionIdentifier = wrapper.put(`object`)
                dest.writeInt(transitionIdentifier)
                `Product$$Parcelable`.write(InjectionUtil.getField(Product::class.java, Tag::class.java, `object`, "product"), dest, flags, wrapper)
                // These writes must stay in step with the `setField` order in `read`, or every
                // later value is read into the wrong field.
                dest.writeLong(InjectionUtil.getField(Long::class.javaPrimitiveType, Tag::class.java, `object`, "productTagId") as Long)
                dest.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Tag::class.java, `object`, "productTagOrder") as Int)
                dest.writeString(InjectionUtil.getField(String::class.java, Tag::class.java, `object`, "productTagTitle") as String?)
            }
        }
    }
}
