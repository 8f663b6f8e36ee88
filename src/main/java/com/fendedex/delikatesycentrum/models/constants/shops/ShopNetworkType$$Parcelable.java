/*
 * Lets a ShopNetworkType go into an Android Parcel through Parceler. Writing puts an identity int
 * first, and then the enum name the first time an instance is seen. Reading takes the int, returns
 * the instance already cached for that id, or reads the name and rebuilds the constant with
 * Enum.valueOf. The IdentityCollection passed through both calls keeps repeated references
 * consistent within one parcel.
 */
package com.fendedex.delikatesycentrum.models.constants.shops;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ShopNetworkType$$Parcelable
    implements Parcelable, ParcelWrapper<ShopNetworkType>
{

    private ShopNetworkType shopNetworkType;
    /**
     * Starts a fresh IdentityCollection for each parcel read, so identities never carry over
     * between parcels.
     */
    public final static Parcelable.Creator<ShopNetworkType$$Parcelable> CREATOR = new Creator<ShopNetworkType$$Parcelable>() {


        @Override
        public ShopNetworkType$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopNetworkType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopNetworkType$$Parcelable[] newArray(int size) {
            return new ShopNetworkType$$Parcelable[size] ;
        }

    }
    ;

    public ShopNetworkType$$Parcelable(ShopNetworkType type) {
        shopNetworkType = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the wrapper holds no file descriptors.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopNetworkType, parcel, flags, new IdentityCollection());
    }

    /**
     * An object already in identityMap is written as its reference id only. A new one is
     * registered, and its new id is written, followed by its name. A null value is written as a
     * null string. The third parameter receives the writeToParcel flags and is not used here.
     */
    public static void write(ShopNetworkType shopNetworkType, Parcel parcel, int _identity, IdentityCollection identityMap) {
        int referenceId = identityMap.getKey(shopNetworkType);
        if (referenceId != -1) {
            parcel.writeInt(referenceId);
        } else {
            parcel.writeInt(identityMap.put(shopNetworkType));
            parcel.writeString((shopNetworkType == null)?null:shopNetworkType.name());
        }
    }

    public static ShopNetworkType read(Parcel parcel, IdentityCollection identityMap) {
        ShopNetworkType shopNetworkType ;
        int identity = parcel.readInt();
        // An id that is already known means the same object appeared earlier in this parcel. A
        // reserved id is one still being built, which would be a cycle, so an exception is thrown.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((ShopNetworkType)(identityMap.get(identity)));
            }
        } else {
            String name = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that is no
            // longer a constant. A null name stays null and is still cached under its id.
            shopNetworkType = ((name == null)?null:Enum.valueOf(ShopNetworkType.class, name));
            identityMap.put(identity, shopNetworkType);
            return shopNetworkType;
        }
    }

    @Override
    public ShopNetworkType getParcel() {
        return shopNetworkType;
    }

}
