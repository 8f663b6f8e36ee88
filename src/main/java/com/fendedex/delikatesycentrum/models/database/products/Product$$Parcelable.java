/*
 * Converts a Product to and from an Android Parcel, field by field. writeToParcel and
 * CREATOR.createFromParcel each open a fresh IdentityCollection and pass it to the static write
 * and read. Those methods hand the same collection on to the Tag, Ingredient and NutritionValue
 * writers and readers. An instance already written in the same pass is sent only as its integer
 * identity, and read returns the instance it built earlier for that identity, so shared references
 * survive the round trip. write and read must keep the exact same field order and types, because
 * the Parcel holds no field names.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Product$$Parcelable implements Parcelable, ParcelWrapper<com.fendedex.delikatesycentrum.models.database.products.Product> {
    /**
     * The wrapped Product: writeToParcel serializes it and getParcel returns it as it is.
     */
    private com.fendedex.delikatesycentrum.models.database.products.Product product$$0;
    public static final Parcelable.Creator<com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable> CREATOR = new Creator<com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable>() {
        public com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new IdentityCollection for each createFromParcel call limits identities to this
            // one parcel, matching the fresh collection that writeToParcel uses.
            return new com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable(Product$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable[] newArray(int size) {
            return new com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable[size];
        }
    };

    public Product$$Parcelable(com.fendedex.delikatesycentrum.models.database.products.Product product$$2) {
        this.product$$0 = product$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(this.product$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.fendedex.delikatesycentrum.models.database.products.Product product$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet seen in this pass. Any other value means the
        // instance was already written, so only its identity goes out and read resolves it to the
        // earlier instance.
        int identity$$0 = identityMap$$0.getKey(product$$1);
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new identity. That identity is written
            // ahead of the fields so read can register the object before filling it.
            parcel$$2.writeInt(identityMap$$0.put(product$$1));
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$2.writeInt(product$$1.isProductStrongAlcohol ? 1 : 0);
            parcel$$2.writeString(product$$1.productId);
            parcel$$2.writeString(product$$1.bigImageUrl);
            parcel$$2.writeString(product$$1.marketingSubname);
            parcel$$2.writeString(product$$1.quantityUnit);
            parcel$$2.writeString(product$$1.promoDescription);
            parcel$$2.writeString(product$$1.productName);
            parcel$$2.writeString(product$$1.marketingName);
            // A null list is written as size -1 so read can tell it apart from an empty list,
            // which is written as size 0 with no elements. For example, two tags give 2 followed
            // by two tag records.
            if (product$$1.tags == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(product$$1.tags.size());
                Iterator iterator$$0 = product$$1.tags.iterator();
                while (iterator$$0.hasNext()) {
                    // Nested writes share identityMap$$0, so a tag already written earlier in this
                    // pass costs only its identity.
                    Tag$$Parcelable.write((com.fendedex.delikatesycentrum.models.database.products.Tag) iterator$$0.next(), parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2.writeFloat(product$$1.price);
            parcel$$2.writeString(product$$1.eanCode);
            parcel$$2.writeInt(product$$1.isProductBeer ? 1 : 0);
            parcel$$2.writeString(product$$1.imageUrl);
            if (product$$1.ingredients == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(product$$1.ingredients.size());
                Iterator iterator$$1 = product$$1.ingredients.iterator();
                while (iterator$$1.hasNext()) {
                    Ingredient$$Parcelable.write((com.fendedex.delikatesycentrum.models.database.products.Ingredient) iterator$$1.next(), parcel$$2, flags, identityMap$$0);
                }
            }
            if (product$$1.nutritionalValues == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(product$$1.nutritionalValues.size());
                Iterator iterator$$2 = product$$1.nutritionalValues.iterator();
                while (iterator$$2.hasNext()) {
                    NutritionValue$$Parcelable.write((com.fendedex.delikatesycentrum.models.database.products.NutritionValue) iterator$$2.next(), parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2.writeString(product$$1.productType);
            parcel$$2.writeInt(product$$1.order);
            parcel$$2.writeString(product$$1.sapId);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.fendedex.delikatesycentrum.models.database.products.Product getParcel() {
        return this.product$$0;
    }

    public static com.fendedex.delikatesycentrum.models.database.products.Product read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        ArrayList list$$0;
        int identity$$1 = parcel$$3.readInt();
        // An identity seen before in this read is either finished or still reserved. A finished
        // one returns its instance so references stay shared. A reserved one means an instance
        // loop, per the exception message, and reading stops with ParcelerRuntimeException.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.fendedex.delikatesycentrum.models.database.products.Product) identityMap$$1.get(identity$$1);
        }
        com.fendedex.delikatesycentrum.models.database.products.Product product$$1 = new com.fendedex.delikatesycentrum.models.database.products.Product();
        // The empty Product is put under a reserved identity before its fields are read, so nested
        // readers find it registered while it is still being filled.
        int reservedIdentity$$0 = identityMap$$1.reserve();
        identityMap$$1.put(reservedIdentity$$0, product$$1);
        // Each read below mirrors one write above in the same order and type; reordering either
        // side shifts every later value.
        product$$1.isProductStrongAlcohol = parcel$$3.readInt() == 1;
        product$$1.productId = parcel$$3.readString();
        product$$1.bigImageUrl = parcel$$3.readString();
        product$$1.marketingSubname = parcel$$3.readString();
        product$$1.quantityUnit = parcel$$3.readString();
        product$$1.promoDescription = parcel$$3.readString();
        product$$1.productName = parcel$$3.readString();
        product$$1.marketingName = parcel$$3.readString();
        int int$$0 = parcel$$3.readInt();
        ArrayList arrayList$$0 = new ArrayList();
        // A negative count, written for a null list, restores null. A count of 0 gives an empty
        // ArrayList, and a count of 2 reads exactly two Tag records.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                arrayList$$0.add(Tag$$Parcelable.read(parcel$$3, identityMap$$1));
            }
            list$$0 = arrayList$$0;
        }
        product$$1.tags = list$$0;
        product$$1.price = parcel$$3.readFloat();
        product$$1.eanCode = parcel$$3.readString();
        product$$1.isProductBeer = parcel$$3.readInt() == 1;
        product$$1.imageUrl = parcel$$3.readString();
        int int$$2 = parcel$$3.readInt();
        ArrayList arrayList$$1 = new ArrayList();
        if (int$$2 < 0) {
            arrayList$$1 = null;
        } else {
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                arrayList$$1.add(Ingredient$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        product$$1.ingredients = arrayList$$1;
        int int$$4 = parcel$$3.readInt();
        ArrayList arrayList$$2 = new ArrayList();
        if (int$$4 < 0) {
            arrayList$$2 = null;
        } else {
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                arrayList$$2.add(NutritionValue$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        product$$1.nutritionalValues = arrayList$$2;
        product$$1.productType = parcel$$3.readString();
        product$$1.order = parcel$$3.readInt();
        product$$1.sapId = parcel$$3.readString();
        // Registers the finished product under the identity read from the parcel, so later
        // references to that identity resolve to this instance.
        identityMap$$1.put(identity$$1, product$$1);
        return product$$1;
    }
}
