/*
 * Wraps a Preparation so it can travel inside an Android Parcel. write and read walk the fields in
 * one fixed order, which both must keep. They share an IdentityCollection so an object reached
 * twice in the graph is written in full once and after that only as its integer key. CREATOR
 * starts a fresh collection for each top-level read, just as writeToParcel does for each write.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Preparation$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * The wrapped instance, handed back by getParcel.
     */
    private Preparation preparation;
    public static final Parcelable.Creator<Preparation$$Parcelable> CREATOR = new Parcelable.Creator<Preparation$$Parcelable>() {
        public Preparation$$Parcelable createFromParcel(Parcel parcel) {
            return new Preparation$$Parcelable(Preparation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Preparation$$Parcelable[] newArray(int size) {
            return new Preparation$$Parcelable[size];
        }
    };

    public Preparation$$Parcelable(Preparation preparation) {
        this.preparation = preparation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preparation$$Parcelable.write(this.preparation, parcel, flags, new IdentityCollection());
    }

    public static void write(Preparation preparation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written; otherwise only the earlier key goes out and the method
        // returns, which also stops endless recursion on cycles.
        int identity = identityMap.getKey(preparation);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the new key, written ahead of the fields so read can register the object
        // before reading them.
        parcel.writeInt(identityMap.put(preparation));
        parcel.writeString(preparation.image);
        parcel.writeString(preparation.stepNo);
        // The recipe goes through the same identity map, so a recipe already written appears here
        // only as its key.
        Recipe$$Parcelable.write(preparation.recipe, parcel, flags, identityMap);
        parcel.writeString(preparation.description);
        parcel.writeInt(preparation.preparationId);
        parcel.writeLong(preparation.id);
        parcel.writeInt(preparation.order);
    }

    public static Preparation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance read earlier instead of building a new one.
        if (identityMap.containsKey(identity)) {
            // A key still only reserved means that instance is not finished yet, so reading cannot
            // continue.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Preparation) identityMap.get(identity);
        }
        // Register the new instance under a reserved slot before its fields are read
        int reservation = identityMap.reserve();
        Preparation preparation = new Preparation();
        identityMap.put(reservation, preparation);
        preparation.image = parcel.readString();
        preparation.stepNo = parcel.readString();
        // Read at the same position write used; the recipe can refer back to this preparation
        // through the identity map.
        preparation.recipe = Recipe$$Parcelable.read(parcel, identityMap);
        preparation.description = parcel.readString();
        preparation.preparationId = parcel.readInt();
        preparation.id = parcel.readLong();
        preparation.order = parcel.readInt();
        // The finished instance is also stored under the key read from the parcel, so later
        // references to that key return it.
        identityMap.put(identity, preparation);
        return preparation;
    }

    @Override
    public Preparation getParcel() {
        return this.preparation;
    }
}
