/*
 * Serializes a ShoppingItemsWrapper into an Android Parcel and rebuilds it, writing fields in a
 * fixed order that read must mirror exactly. The order is custom product names, the saved flag,
 * recipe ingredients, the list type, then products. Each wrapper first gets an int identity key
 * from an IdentityCollection; a repeat occurrence writes only that key, and read returns the
 * cached object for it. Products go through Product$$Parcelable with the same collection, while
 * ingredients use the Parcel's own writeParcelable and are not tracked. CREATOR and writeToParcel
 * start a new collection for each top-level call.
 */
package com.fendedex.delikatesycentrum.models.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.recipes.RecipeIngredient;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShoppingItemsWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<ShoppingItemsWrapper>
{
    private ShoppingItemsWrapper shoppingItemsWrapper$$0;
    public static final Parcelable.Creator<ShoppingItemsWrapper$$Parcelable> CREATOR = new Parcelable.Creator<ShoppingItemsWrapper$$Parcelable>() {


        @Override
        public ShoppingItemsWrapper$$Parcelable[] newArray(int size) {
            return new ShoppingItemsWrapper$$Parcelable[size];
        }

        @Override
        public ShoppingItemsWrapper$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new ShoppingItemsWrapper$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }
    };

    public ShoppingItemsWrapper$$Parcelable(ShoppingItemsWrapper shoppingItemsWrapper$$2) {
        shoppingItemsWrapper$$0 = shoppingItemsWrapper$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(shoppingItemsWrapper$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Each list is prefixed by its size, with -1 marking null so that read restores null rather
     * than an empty list; booleans are written as 1 or 0. Example: names ["milk","eggs"], saved
     * true, ingredients null, type 1002 and no products give key, 2, "milk", "eggs", 1, -1, 1002,
     * 0.
     */
    public static void write(ShoppingItemsWrapper shoppingItemsWrapper$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
        List products$$1;
        int identity$$0 = identity$$1.getKey(shoppingItemsWrapper$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identity$$1.put(shoppingItemsWrapper$$1));
            if (shoppingItemsWrapper$$1.customProducts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(shoppingItemsWrapper$$1.customProducts.size());
                for (String string$$0 : shoppingItemsWrapper$$1.customProducts) {
                    parcel$$1.writeString(string$$0);
                }
            }
            parcel$$1.writeInt(shoppingItemsWrapper$$1.wasListSaved ? 1 : 0);
            if (shoppingItemsWrapper$$1.ingredients == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(shoppingItemsWrapper$$1.ingredients.size());
                for (RecipeIngredient recipeIngredient$$0 : shoppingItemsWrapper$$1.ingredients) {
                    // Relies on RecipeIngredient implementing Parcelable itself, so ingredient
                    // identity is not shared through the collection.
                    parcel$$1.writeParcelable(recipeIngredient$$0, flags);
                }
            }
            parcel$$1.writeInt(shoppingItemsWrapper$$1.listType);
            products$$1 = shoppingItemsWrapper$$1.products;
            if (products$$1 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(products$$1.size());
                for (Product product$$0 : shoppingItemsWrapper$$1.products) {
                    // Passing the shared collection lets a product already written earlier in this
                    // parcel be emitted as a back-reference key.
                    Product$$Parcelable.write(product$$0, parcel$$1, flags, identity$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShoppingItemsWrapper getParcel() {
        return shoppingItemsWrapper$$0;
    }

    public static ShoppingItemsWrapper read(Parcel parcel$$7, IdentityCollection identity$$3) {
        int int$$1;
        int int$$0;
        ArrayList arrayList$$0;
        int identity$$2 = parcel$$7.readInt();
        // A key already present means the writer sent only the int, so nothing else is read for
        // this object.
        if (identity$$3.containsKey(identity$$2)) {
            // A reserved key belongs to an object still being built further up the stack;
            // returning it would hand out an incomplete instance, so reading stops.
            if (identity$$3.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShoppingItemsWrapper) identity$$3.get(identity$$2);
        }
        // The new empty wrapper is registered before its fields are read so that nested reads
        // sharing the collection can find it.
        int identity$$1 = identity$$3.reserve();
        ShoppingItemsWrapper shoppingItemsWrapper$$3 = new ShoppingItemsWrapper();
        identity$$3.put(identity$$1, shoppingItemsWrapper$$3);
        int$$0 = parcel$$7.readInt();
        // A negative count restores the null list that write encoded as -1.
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList(int$$0);
            for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                String string$$1 = parcel$$7.readString();
                arrayList$$0.add(string$$1);
            }
        }
        shoppingItemsWrapper$$3.customProducts = arrayList$$0;
        // Any stored value other than 1 reads back as false.
        shoppingItemsWrapper$$3.wasListSaved = parcel$$7.readInt() == 1;
        int$$1 = parcel$$7.readInt();
        ArrayList arrayList$$1;
        if (int$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList(int$$1);
            for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                // The ingredient class's loader is needed to locate the Parcelable creator for the
                // stored ingredient.
                RecipeIngredient recipeIngredient$$2 = parcel$$7.readParcelable(RecipeIngredient.class.getClassLoader());
                arrayList$$1.add(recipeIngredient$$2);
            }
        }
        shoppingItemsWrapper$$3.ingredients = arrayList$$1;
        shoppingItemsWrapper$$3.listType = parcel$$7.readInt();
        int$$1 = parcel$$7.readInt();
        ArrayList arrayList$$3;
        if (int$$1 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList(int$$1);
            for (int i$$0 = 0; i$$0 < int$$1; i$$0++) {
                Product product$$2 = Product$$Parcelable.read(parcel$$7, identity$$3);
                arrayList$$3.add(product$$2);
            }
        }
        shoppingItemsWrapper$$3.products = arrayList$$3;
        // Registers the finished wrapper under the key taken from the stream, which later
        // back-references in this parcel use.
        identity$$3.put(identity$$2, shoppingItemsWrapper$$3);
        ShoppingItemsWrapper shoppingItemsWrapper$$2 = shoppingItemsWrapper$$3;
        return shoppingItemsWrapper$$2;
    }
}
