/*
 * Lets Android pass a NutritionValue through a Parcel by writing its product, id, title and order,
 * then rebuilding it in that same order. write and read take a shared IdentityCollection that
 * assigns each object an integer. Repeated objects are written only as that integer and restored
 * to the instance already rebuilt. The map is handed on to Product$$Parcelable, so a Product
 * referenced from several objects is rebuilt once and shared. Any change to the field order in
 * write must be mirrored in read, or the values will be read into the wrong fields.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class NutritionValue$$Parcelable
    implements Parcelable, ParcelWrapper<NutritionValue>
{

  private NutritionValue nutritionValue;
  public final static Creator<NutritionValue$$Parcelable> CREATOR = new Creator<NutritionValue$$Parcelable>() {
        @Override
        public NutritionValue$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so identities from
            // one parcel never resolve against another.
            return new NutritionValue$$Parcelable(NutritionValue$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NutritionValue$$Parcelable[] newArray(int size) {
            return new NutritionValue$$Parcelable[size] ;
        }

    }
    ;

    public NutritionValue$$Parcelable(NutritionValue nutritionValue) {
        this.nutritionValue = nutritionValue;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(nutritionValue, parcel, flags, new IdentityCollection());
    }

    public static void write(NutritionValue nutritionValue, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not yet been written in this pass. Otherwise only its identity
        // goes out, and the reader returns the instance it built earlier.
        int identity = identityMap.getKey(nutritionValue);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(nutritionValue);
            parcel.writeInt(identity);
            // The nested product precedes id, title and order, matching the order read consumes
            // them in.
            Product$$Parcelable.write(nutritionValue.product, parcel, flags, identityMap);
            parcel.writeInt(nutritionValue.id);
            parcel.writeString(nutritionValue.title);
            parcel.writeInt(nutritionValue.order);
        }
    }

    public static NutritionValue read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity either yields a finished NutritionValue or hits a reservation whose
        // object is still being filled in, which read reports as an instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot "+"continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NutritionValue) identityMap.get(identity));
        } else {
            // The empty object is put in the map before the Product is read, so nested reads can
            // resolve to it. Once every field is set, it is stored under the identity read from
            // the parcel.
            int reservation = identityMap.reserve();
            NutritionValue nutritionValue = new NutritionValue();
            identityMap.put(reservation, nutritionValue);
            Product product = Product$$Parcelable.read(parcel, identityMap);
            nutritionValue.product = product;
            nutritionValue.id = parcel.readInt();
            nutritionValue.title = parcel.readString();
            nutritionValue.order = parcel.readInt();
            identityMap.put(identity, nutritionValue);
            return nutritionValue;
        }
    }

    @Override
    public NutritionValue getParcel() {
        return nutritionValue;
    }

}
