package com.fendedex.delikatesycentrum.models.database.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.products.Product$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper. read must consume fields in exactly the order write emits them.
 */
public class ShoppingListProduct$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Creator<ShoppingListProduct$$Parcelable> CREATOR = new Creator<ShoppingListProduct$$Parcelable>() {


        public ShoppingListProduct$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShoppingListProduct$$Parcelable(ShoppingListProduct$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ShoppingListProduct$$Parcelable[] newArray(int i)
        {
            return new ShoppingListProduct$$Parcelable[i];
        }
    };
    private ShoppingListProduct shoppingListProduct$$0;

    public ShoppingListProduct$$Parcelable(ShoppingListProduct shoppinglistproduct$$0)
    {
        shoppingListProduct$$0 = shoppinglistproduct$$0;
    }

    public static ShoppingListProduct read(Parcel parcel, IdentityCollection identityRegistry)
    {
        int i = parcel.readInt();
        if(identityRegistry.containsKey(i))
        {
            if(identityRegistry.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ShoppingListProduct)identityRegistry.get(i);
        } else
        {
            // Registered before the nested reads, so a nested object that refers back to this
            // product resolves through the registry instead of being built again.
            int j = identityRegistry.reserve();
            ShoppingListProduct shoppinglistproduct = new ShoppingListProduct();
            identityRegistry.put(j, shoppinglistproduct);
            // The order must mirror write: quantityType, product, quantity, shoppingList,
            // promoProduct, isSelected, name, isEdited, id, creationDate.
            shoppinglistproduct.quantityType = parcel.readString();
            shoppinglistproduct.product = Product$$Parcelable.read(parcel, identityRegistry);
            shoppinglistproduct.quantity = parcel.readDouble();
            shoppinglistproduct.shoppingList = ShoppingList$$Parcelable.read(parcel, identityRegistry);
            shoppinglistproduct.promoProduct = ViewPromoProducts2InternalTable$$Parcelable.read(parcel, identityRegistry);
            boolean flag;
            // Booleans travel as ints. Only 1 reads as true, and any other value reads as false.
            if(parcel.readInt() == 1)
                flag = true;
            else
                flag = false;
            shoppinglistproduct.isSelected = flag;
            shoppinglistproduct.name = parcel.readString();
            boolean flag1;
            if(parcel.readInt() == 1)
                flag1 = true;
            else
                flag1 = false;
            shoppinglistproduct.isEdited = flag1;
            shoppinglistproduct.id = parcel.readInt();
            shoppinglistproduct.creationDate = parcel.readLong();
            // Also stored under the key from the parcel, so later back-references resolve to this
            // instance.
            identityRegistry.put(i, shoppinglistproduct);
            return shoppinglistproduct;
        }
    }

    public static void write(ShoppingListProduct shoppinglistproduct, Parcel parcel, int i, IdentityCollection identityRegistry)
    {
        // -1 means this object is not yet written in this registry. Otherwise only its key is
        // written.
        int j = identityRegistry.getKey(shoppinglistproduct);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityRegistry.put(shoppinglistproduct));
            parcel.writeString(shoppinglistproduct.quantityType);
            // Nested writes share the registry, so an object reached twice, such as the list
            // holding this product, is written once and back-referenced after that.
            Product$$Parcelable.write(shoppinglistproduct.product, parcel, i, identityRegistry);
            parcel.writeDouble(shoppinglistproduct.quantity);
            ShoppingList$$Parcelable.write(shoppinglistproduct.shoppingList, parcel, i, identityRegistry);
            ViewPromoProducts2InternalTable$$Parcelable.write(shoppinglistproduct.promoProduct, parcel, i, identityRegistry);
            int k;
            if(shoppinglistproduct.isSelected)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            parcel.writeString(shoppinglistproduct.name);
            int l = 0;
            if(shoppinglistproduct.isEdited)
                l = 1;
            parcel.writeInt(l);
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

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new registry per top-level write limits instance sharing to this one parcel.
        write(shoppingListProduct$$0, parcel, i, new IdentityCollection());
    }

}
