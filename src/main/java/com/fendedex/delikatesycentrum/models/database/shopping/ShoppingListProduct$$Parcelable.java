/*
 * Moves a ShoppingListProduct through an Android Parcel in the same identity-tracked format as
 * ShoppingList$$Parcelable. Nested objects (product, owning list, promo view) go to their own
 * wrappers with the shared IdentityCollection. A list that contains this product and is also its
 * shoppingList is therefore written once and read back as one shared instance. read must consume
 * fields in exactly the order write produces them: identity, quantityType, product, quantity,
 * shoppingList, promoProduct, isSelected, name, isEdited, id, creationDate.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ShoppingListProduct$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Creator<ShoppingListProduct$$Parcelable> CREATOR = new Creator<ShoppingListProduct$$Parcelable>() {


        public ShoppingListProduct$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShoppingListProduct$$Parcelable(ShoppingListProduct$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShoppingListProduct$$Parcelable[] newArray(int size)
        {
            return new ShoppingListProduct$$Parcelable[size];
        }
    };
    private ShoppingListProduct shoppingListProduct$$0;

    public ShoppingListProduct$$Parcelable(ShoppingListProduct shoppinglistproduct$$0)
    {
        shoppingListProduct$$0 = shoppinglistproduct$$0;
    }

    public static ShoppingListProduct read(Parcel parcel, IdentityCollection identityRegistry)
    {
        // The leading int is either a new identity followed by fields, or one already registered
        // earlier in this parcel.
        int identity = parcel.readInt();
        if(identityRegistry.containsKey(identity))
        {
            // A reserved but unfilled key means a back-reference to an object still under
            // construction, which cannot be resolved, so reading stops with an exception.
            if(identityRegistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ShoppingListProduct)identityRegistry.get(identity);
        } else
        {
            int reservation = identityRegistry.reserve();
            ShoppingListProduct shoppinglistproduct = new ShoppingListProduct();
            // The product is registered before its nested objects are read, so any of them that
            // refer back to it can be resolved.
            identityRegistry.put(reservation, shoppinglistproduct);
            shoppinglistproduct.quantityType = parcel.readString();
            shoppinglistproduct.product = Product$$Parcelable.read(parcel, identityRegistry);
            shoppinglistproduct.quantity = parcel.readDouble();
            // When this product is read from inside ShoppingList$$Parcelable.read, that list was
            // put in the registry before its products were read, so this call can return the same
            // list.
            shoppinglistproduct.shoppingList = ShoppingList$$Parcelable.read(parcel, identityRegistry);
            shoppinglistproduct.promoProduct = ViewPromoProducts2InternalTable$$Parcelable.read(parcel, identityRegistry);
            boolean selected;
            // Booleans travel as ints, and only 1 reads as true, which matches write's 1 for true
            // and 0 for false.
            if(parcel.readInt() == 1)
                selected = true;
            else
                selected = false;
            shoppinglistproduct.isSelected = selected;
            shoppinglistproduct.name = parcel.readString();
            boolean edited;
            if(parcel.readInt() == 1)
                edited = true;
            else
                edited = false;
            shoppinglistproduct.isEdited = edited;
            shoppinglistproduct.id = parcel.readInt();
            shoppinglistproduct.creationDate = parcel.readLong();
            identityRegistry.put(identity, shoppinglistproduct);
            return shoppinglistproduct;
        }
    }

    public static void write(ShoppingListProduct shoppinglistproduct, Parcel parcel, int flags, IdentityCollection identityRegistry)
    {
        // getKey returns -1 for a product not yet written with this registry.
        int identity = identityRegistry.getKey(shoppinglistproduct);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // The identity is assigned and recorded before the fields are written, so nested
            // objects that point back here write only that number.
            parcel.writeInt(identityRegistry.put(shoppinglistproduct));
            parcel.writeString(shoppinglistproduct.quantityType);
            Product$$Parcelable.write(shoppinglistproduct.product, parcel, flags, identityRegistry);
            parcel.writeDouble(shoppinglistproduct.quantity);
            // When written from within ShoppingList$$Parcelable.write, the owning list is already
            // in the registry, so only its identity goes out here and there is no recursion back
            // into the list.
            ShoppingList$$Parcelable.write(shoppinglistproduct.shoppingList, parcel, flags, identityRegistry);
            ViewPromoProducts2InternalTable$$Parcelable.write(shoppinglistproduct.promoProduct, parcel, flags, identityRegistry);
            int selected;
            if(shoppinglistproduct.isSelected)
                selected = 1;
            else
                selected = 0;
            parcel.writeInt(selected);
            parcel.writeString(shoppinglistproduct.name);
            int edited = 0;
            if(shoppinglistproduct.isEdited)
                edited = 1;
            // Written as 1 or 0, the encoding read expects.
            parcel.writeInt(edited);
            parcel.writeInt(shoppinglistproduct.id);
            parcel.writeLong(shoppinglistproduct.creationDate);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ShoppingListProduct getParcel()
    {
        return shoppingListProduct$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(shoppingListProduct$$0, parcel, flags, new IdentityCollection());
    }

}
