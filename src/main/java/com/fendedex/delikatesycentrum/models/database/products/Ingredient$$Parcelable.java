/*
 * Lets Android carry an Ingredient through a Parcel by writing and reading its fields in one fixed
 * order: product, id, title, order. The static write and read methods share an IdentityCollection
 * that gives each object an integer identity. An object met a second time is written only as that
 * integer, and the reader resolves the integer back to the instance it already built.
 * Product$$Parcelable gets the same map, so a Product reachable from several places comes back as
 * one instance. read must consume values in exactly the order write produces them.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Ingredient$$Parcelable
    implements Parcelable, ParcelWrapper<Ingredient>
{

  private Ingredient ingredient;
  public final static Creator<Ingredient$$Parcelable> CREATOR = new Creator<Ingredient$$Parcelable>() {
        @Override
        public Ingredient$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection is used for each top-level unparcel, so identities only
            // have meaning inside one parcel.
            return new Ingredient$$Parcelable(Ingredient$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Ingredient$$Parcelable[] newArray(int size) {
            return new Ingredient$$Parcelable[size] ;
        }

    }
    ;

    public Ingredient$$Parcelable(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredient, parcel, flags, new IdentityCollection());
    }

    public static void write(Ingredient ingredient, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Any other value means the full data is
        // already in the parcel, so only the identity is emitted.
        int identity = identityMap.getKey(ingredient);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(ingredient);
            parcel.writeInt(identity);
            // The product is written before the scalar fields because read consumes it first.
            Product$$Parcelable.write(ingredient.product, parcel, flags, identityMap);
            parcel.writeInt(ingredient.id);
            parcel.writeString(ingredient.title);
            parcel.writeInt(ingredient.order);
        }
    }

    public static Ingredient read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity either points to a finished Ingredient, which is returned as is, or to
        // a slot still reserved while an object is being built higher up the call stack, which is
        // reported as an instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot "+"continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Ingredient) identityMap.get(identity));
        } else {
            // The new Ingredient is placed in the map before its Product is read, so nested reads
            // can find it. After every field is read, it is stored again under the identity taken
            // from the parcel.
            int reservation = identityMap.reserve();
            Ingredient ingredient = new Ingredient();
            identityMap.put(reservation, ingredient);
            Product product = Product$$Parcelable.read(parcel, identityMap);
            ingredient.product = product;
            ingredient.id = parcel.readInt();
            ingredient.title = parcel.readString();
            ingredient.order = parcel.readInt();
            identityMap.put(identity, ingredient);
            return ingredient;
        }
    }

    @Override
    public Ingredient getParcel() {
        return ingredient;
    }

}
