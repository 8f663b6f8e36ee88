/*
 * Parcels an OpeningHours through a shared IdentityCollection. An instance referenced twice in one
 * parcel is stored once and read back as one object.
 */
package com.fendedex.delikatesycentrum.models.shops;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceling of a shop's OpeningHours inside Shop$$Parcelable. Read must follow write's field
 * order: monday, saturday, sunday.
 */
public class OpeningHours$$Parcelable {

    private OpeningHours$$Parcelable() {
    }

    public static void write(OpeningHours openingHours, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means unseen: write put's new index, then the three strings; a repeat writes only its
        // index.
        int identity = identityMap.getKey(openingHours);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(openingHours));
            parcel.writeString(openingHours.monday);
            parcel.writeString(openingHours.saturday);
            parcel.writeString(openingHours.sunday);
        }
    }

    public static OpeningHours read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known index yields the object already built; a still-reserved one signals a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserved before the fields are read; the result is then filed under the written index
        // too, for later repeats.
        int reservedIdentity = identityMap.reserve();
        OpeningHours openingHours = new OpeningHours();
        identityMap.put(reservedIdentity, openingHours);
        openingHours.monday = parcel.readString();
        openingHours.saturday = parcel.readString();
        openingHours.sunday = parcel.readString();
        identityMap.put(identity, openingHours);
        return openingHours;
    }
}
