/*
 * Lets a RecipePageConfig travel through a Parcel as a ParcelWrapper. writeToParcel passes the
 * object to write, which records it in an IdentityCollection and writes an integer id followed by
 * both nested Parcelables. CREATOR calls read, which rebuilds the object and sets its fields by
 * reflection through InjectionUtil. read must take the fields in the same order that write
 * produced them.
 */
package com.fendedex.delikatesycentrum.models.recipes

import android.os.Parcel
import android.os.Parcelable

import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection

import org.parceler.ParcelerRuntimeException

open class `RecipePageConfig$$Parcelable`(private var recipePageConfig: RecipePageConfig) : Parcelable, ParcelWrapper<RecipePageConfig> {

    override fun getParcel(): RecipePageConfig {
        return recipePageConfig
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call gets a new IdentityCollection, so a repeated instance is written as a bare id
        // only within this single write.
        `RecipePageConfig$$Parcelable`.write(recipePageConfig, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RecipePageConfig$$Parcelable`?> = object : Parcelable.Creator<`RecipePageConfig$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `RecipePageConfig$$Parcelable` {
                return `RecipePageConfig$$Parcelable`(`RecipePageConfig$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RecipePageConfig$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, cache: IdentityCollection): RecipePageConfig {
            // The first int is the identity key from write. A key that is already cached returns
            // that same instance, and no fields are read for it.
            val id = parcel.readInt()
            if (cache.containsKey(id)) {
                // A reserved id means the instance is still being built higher up the stack
                if (cache.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return cache.get(id) as RecipePageConfig
            } else {
                // The empty instance is cached under a reserved key before its fields are read, so
                // a nested read that reaches it again can detect the loop.
                val reservedId = cache.reserve()
                val recipePageConfig = RecipePageConfig()
                cache.put(reservedId, recipePageConfig)

                // The fields must be read in the order write emitted them, favourite config first
                // and then all recipes config. Either field may come back null.
                InjectionUtil.setField(RecipePageConfig::class.java, recipePageConfig, "favouriteRecipesConfig", parcel.readParcelable<Parcelable>(`RecipePageConfig$$Parcelable`::class.java.classLoader))

                InjectionUtil.setField(RecipePageConfig::class.java, recipePageConfig, "allRecipesConfig", parcel.readParcelable<Parcelable>(`RecipePageConfig$$Parcelable`::class.java.classLoader))

                cache.put(id, recipePageConfig)
                return recipePageConfig
            }
        }

        @JvmStatic
        fun write(recipePageConfig: RecipePageConfig, destination: Parcel, flags: Int, cache: IdentityCollection) {
            // A key of -1 means this instance has not been written yet in this pass. Otherwise
            // only its key is written, and read returns the cached object.
            val id = cache.getKey(recipePageConfig)
            if (id != -1) {
                destination.writeInt(id)
            } else {
                destination.writeInt(cache.put(recipePageConfig))
                destination.writeParcelable(InjectionUtil.getField(Parcelable::class.java, RecipePageConfig::class.java, recipePageConfig, "favouriteRecipesConfig") as Parcelable?, flags)
                destination.writeParcelable(InjectionUtil.getField(Parcelable::class.java, RecipePageConfig::class.java, recipePageConfig, "allRecipesConfig") as Parcelable?, flags)
            }
        }

    }
}
