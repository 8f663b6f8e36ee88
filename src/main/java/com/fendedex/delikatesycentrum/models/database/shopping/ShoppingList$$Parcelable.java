/*
 * Moves a ShoppingList and its product list through an Android Parcel using Parceler's identity
 * scheme. write and read handle fields in the same order: identity int, name, id, list size, then
 * each ShoppingListProduct through its own wrapper. An IdentityCollection shared across the nested
 * calls records the objects already handled. An object seen again is sent as just its identity
 * number and comes back as the same instance, which lets a product's reference back to its list
 * round-trip without endless recursion. CREATOR and writeToParcel each start a fresh registry for
 * one top-level object.
 */
package com.fendedex.delikatesycentrum.models.database.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

public class ShoppingList$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Creator<ShoppingList$$Parcelable> CREATOR = new Creator<ShoppingList$$Parcelable>() {


        public ShoppingList$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShoppingList$$Parcelable(ShoppingList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShoppingList$$Parcelable[] newArray(int size)
        {
            return new ShoppingList$$Parcelable[size];
        }
    };
    private ShoppingList shoppingList$$0;

    public ShoppingList$$Parcelable(ShoppingList shoppinglist$$0)
    {
        shoppingList$$0 = shoppinglist$$0;
    }

    public static ShoppingList read(Parcel parcel, IdentityCollection identityRegistry)
    {
        // The leading int is either a new identity followed by the object's fields, or one already
        // in the registry, meaning the object was fully sent earlier in this parcel.
        int identity = parcel.readInt();
        if(identityRegistry.containsKey(identity))
        {
            // A key that is reserved but not yet filled means an object refers back to one whose
            // construction has not finished, so reading stops with an exception.
            if(identityRegistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ShoppingList)identityRegistry.get(identity);
        } else
        {
            int reservation = identityRegistry.reserve();
            ShoppingList shoppinglist = new ShoppingList();
            // The still-empty list is registered before its fields are read, so a nested product
            // that refers back to this list can be resolved while the list is being built.
            identityRegistry.put(reservation, shoppinglist);
            shoppinglist.name = parcel.readString();
            shoppinglist.id = parcel.readInt();
            int size = parcel.readInt();
            ArrayList arraylist;
            // A size of -1 is how write encodes a null list; zero gives an empty list.
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList(size);
                for(int index = 0; index < size; index++)
                    arraylist.add(ShoppingListProduct$$Parcelable.read(parcel, identityRegistry));

            }
            shoppinglist.shoppingListProducts = arraylist;
            identityRegistry.put(identity, shoppinglist);
            return shoppinglist;
        }
    }

    public static void write(ShoppingList shoppinglist, Parcel parcel, int flags, IdentityCollection identityRegistry)
    {
        // getKey returns -1 for an object not yet written with this registry.
        int identity = identityRegistry.getKey(shoppinglist);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns the next identity and records the list before its fields go out, so a
            // product pointing back to this list writes only that number.
            parcel.writeInt(identityRegistry.put(shoppinglist));
            parcel.writeString(shoppinglist.name);
            parcel.writeInt(shoppinglist.id);
            if(shoppinglist.shoppingListProducts == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(shoppinglist.shoppingListProducts.size());
                ShoppingListProduct shoppinglistproduct;
                // The loop header writes each element after the body has cast it, so elements go
                // out in list order, each through ShoppingListProduct$$Parcelable with the shared
                // registry.
                for(Iterator iterator = shoppinglist.shoppingListProducts.iterator(); iterator.hasNext(); ShoppingListProduct$$Parcelable.write(shoppinglistproduct, parcel, flags, identityRegistry))
                    shoppinglistproduct = (ShoppingListProduct)iterator.next();

            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ShoppingList getParcel()
    {
        return shoppingList$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(shoppingList$$0, parcel, flags, new IdentityCollection());
    }

}
