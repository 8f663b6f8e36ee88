/*
 * Parceler wrapper that writes a CouponProduct into an Android Parcel and rebuilds it on the other
 * side. write and read must visit the fields in the same order: image, date_start, basic_price,
 * promo_price, date_end, id, title, type. Both share an IdentityCollection, so an object already
 * written is sent as its integer key alone, and read maps that key back to the instance it already
 * built. CREATOR is the entry point Android uses to unparcel, and each read starts with a fresh
 * collection.
 */
package com.fendedex.delikatesycentrum.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CouponProduct$$Parcelable
    implements Parcelable, ParcelWrapper<CouponProduct>
{

    public CouponProduct$$Parcelable(CouponProduct couponProduct) {
        this.couponProduct = couponProduct;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(couponProduct, parcel, flags, new IdentityCollection());
    }

    public static void write(CouponProduct couponProduct, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Otherwise only its key goes out, so
        // repeated references stay shared after reading.
        int identity = identityMap .getKey (couponProduct);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            // put assigns the next key, and that key is written before the fields so read can
            // register the object under it.
            parcel .writeInt(identityMap .put (couponProduct));
            parcel .writeString(couponProduct .image);
            parcel .writeString(couponProduct .date_start);
            parcel .writeString(couponProduct .basic_price);
            parcel .writeString(couponProduct .promo_price);
            parcel .writeString(couponProduct .date_end);
            // The Integer id may be null, so a marker comes first: -1 for null, or 1 followed by
            // the value.
            if (couponProduct .id == null) {
                parcel .writeInt(-1);
            }
            else {
                parcel .writeInt(1);
                parcel .writeInt(couponProduct .id);
            }
            parcel .writeString(couponProduct .title);
            parcel .writeString(couponProduct .type);
        }
    }

    @Override
    public CouponProduct getParcel() {
        return couponProduct;
    }

    public final static Parcelable.Creator<CouponProduct$$Parcelable> CREATOR = new Parcelable.Creator<CouponProduct$$Parcelable>() {

        @Override
        public CouponProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new CouponProduct$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CouponProduct$$Parcelable[] newArray(int size) {
            return new CouponProduct$$Parcelable[size];
        }

    };

    private CouponProduct couponProduct;

    public static CouponProduct read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key seen before returns the existing instance. A key that is still reserved means the
        // object is still being built, which is treated as a loop and rejected.
        if (identityMap .containsKey (identity)) {
            if (identityMap .isReserved (identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CouponProduct) identityMap .get(identity));
        }
        // A placeholder key is reserved and bound to the new instance before any field is read.
        int reservedIdentity = identityMap .reserve();
        final CouponProduct couponProduct = new CouponProduct();
        identityMap .put(reservedIdentity, couponProduct);
        couponProduct .image = parcel .readString();
        couponProduct .date_start = parcel .readString();
        couponProduct .basic_price = parcel .readString();
        couponProduct .promo_price = parcel .readString();
        couponProduct .date_end = parcel .readString();
        // a negative marker means null, otherwise the value follows
        couponProduct .id = ((parcel .readInt() <0)?null:parcel .readInt());
        couponProduct .title = parcel .readString();
        couponProduct .type = parcel .readString();
        // Binding the instance to the key from the stream lets later back-references in the same
        // parcel return this object.
        identityMap .put(identity, couponProduct);
        return couponProduct;
    }

}
