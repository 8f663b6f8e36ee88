/*
 * Serializes a ViewPromoProductsInternalTable, including the fields it inherits from Product, into
 * an Android Parcel and rebuilds it on the other side. write emits an identity key followed by
 * every field in a fixed order. It hands the nested promotion, tags, ingredients and nutrition
 * values to their own Parcelable helpers, passing along the same IdentityCollection, and read
 * consumes exactly the same sequence. Because that collection is shared through one write or read
 * pass, an object that appears more than once is sent in full the first time and as a bare key
 * afterwards. The wrapper holds one instance for writeToParcel and hands it back through
 * getParcel.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.database.products.Ingredient;
import com.fendedex.delikatesycentrum.models.database.products.Ingredient$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.products.NutritionValue;
import com.fendedex.delikatesycentrum.models.database.products.NutritionValue$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Tag;
import com.fendedex.delikatesycentrum.models.database.products.Tag$$Parcelable;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class ViewPromoProductsInternalTable$$Parcelable
        implements Parcelable, org.parceler.d_2<ViewPromoProductsInternalTable> {
    /**
     * The wrapped instance: writeToParcel serializes it and getParcel returns it, exactly as the
     * constructor received it.
     */
    private ViewPromoProductsInternalTable viewPromoProductsInternalTable$$0;
    /**
     * Android calls CREATOR to rebuild wrappers. Each createFromParcel starts a new
     * IdentityCollection, so identity keys only resolve against objects read from that same
     * parcel.
     */
    public static final Creator<ViewPromoProductsInternalTable$$Parcelable> CREATOR = new Creator<ViewPromoProductsInternalTable$$Parcelable>() {
        @Override
        public ViewPromoProductsInternalTable$$Parcelable createFromParcel(Parcel parcel$$6)
        {
            return new ViewPromoProductsInternalTable$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public ViewPromoProductsInternalTable$$Parcelable[] newArray(int size)
        {
            // Only allocates an array of the requested length with every slot null, as
            // Parcelable.Creator requires.
            return new ViewPromoProductsInternalTable$$Parcelable[size];
        }
    };

    public ViewPromoProductsInternalTable$$Parcelable(ViewPromoProductsInternalTable viewPromoProductsInternalTable$$2)
    {
        viewPromoProductsInternalTable$$0 = viewPromoProductsInternalTable$$2;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because none of the values written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {

        // Each top-level write gets a fresh IdentityCollection, matching createFromParcel, so keys
        // start anew for every parcel.
        write(viewPromoProductsInternalTable$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so that other Parcelable helpers can embed this object in their own stream while
     * sharing one IdentityCollection. The layout is one int key and then, the first time an object
     * is seen, all of its fields. The parcel carries no field names, so this order must match read
     * value by value, and any added, removed or reordered field must be changed in both methods.
     */
    public static void write(ViewPromoProductsInternalTable viewPromoProductsInternalTable$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$1)
    {
        // getKey returns -1 for an object not yet written in this pass. Any other value means the
        // same instance was already written earlier, for example when it is reachable twice, so
        // only its key is emitted and read returns the earlier copy.
        int identity$$0 = identity$$1.getKey(viewPromoProductsInternalTable$$1);
        if (identity$$0 != -1)
        {
            parcel$$2.writeInt(identity$$0);
        }
        else
        {
            // put registers the object and returns its new key. The key is written before the
            // fields so that read can tell a fresh object from a back-reference.
            parcel$$2.writeInt(identity$$1.put(viewPromoProductsInternalTable$$1));
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.pointsCampaignWalletId);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.fromDateMs);
            parcel$$2.writeFloat(viewPromoProductsInternalTable$$1.promotionPrice);
            // Booleans travel as the int 1 or 0, and read maps only 1 back to true.
            parcel$$2.writeInt(viewPromoProductsInternalTable$$1.isHitProduct ? 1 : 0);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.promotionProductToDate);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.actionBadge);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.promotionMutation);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.actionDescription);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.promoDescription);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.actionAdditionalDescription);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.promoId);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.actionDateTo);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.actionDeeplink);
            // The enum is sent by its constant name, and a null type is sent as a null string.
            // Renaming a PromotionType constant therefore breaks reading parcels written with the
            // old name.
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.promotionType == null ? null : viewPromoProductsInternalTable$$1.promotionType.name());
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.promotionProductFromDate);
            parcel$$2.writeFloat(viewPromoProductsInternalTable$$1.actionPrice);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.deliDescription);
            parcel$$2.writeFloat(viewPromoProductsInternalTable$$1.weight);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.priceDescription);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.promoName);
            parcel$$2.writeInt(viewPromoProductsInternalTable$$1.promotionProductOrder);
            parcel$$2.writeFloat(viewPromoProductsInternalTable$$1.promotionDeliPrice);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.toDateMs);
            parcel$$2.writeInt(viewPromoProductsInternalTable$$1.promotionOrder);
            parcel$$2.writeLong(viewPromoProductsInternalTable$$1.actionDateFrom);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.actionName);
            // The nested Promotion is written through its own helper with the same identity
            // collection, so a promotion shared by several objects is written in full only once.
            Promotion$$Parcelable.write(viewPromoProductsInternalTable$$1.promotion, parcel$$2, flags, identity$$1);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.productId);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.bigImageUrl);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.quantityUnit);
            // This class declares its own promoDescription, which hides Product's field of the
            // same name. The cast writes Product's copy separately, and read fills both copies at
            // the matching positions.
            parcel$$2.writeString(((Product) viewPromoProductsInternalTable$$1).promoDescription);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.productName);
            // Lists carry a count prefix: -1 stands for null and 0 for an empty list, so read can
            // restore null and empty differently. Each element then follows through its own
            // helper.
            if (viewPromoProductsInternalTable$$1.tags == null)
            {
                parcel$$2.writeInt(-1);
            }
            else {
                parcel$$2.writeInt(viewPromoProductsInternalTable$$1.tags.size());
                for (Tag tag$$3: viewPromoProductsInternalTable$$1.tags)
                {
                    Tag$$Parcelable.write(tag$$3, parcel$$2, flags, identity$$1);
                }
            }
            parcel$$2.writeFloat(viewPromoProductsInternalTable$$1.price);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.eanCode);
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.imageUrl);
            // Same scheme as the tags: -1 for a null list, otherwise the size followed by each
            // element.
            if (viewPromoProductsInternalTable$$1.ingredients == null)
            {
                parcel$$2.writeInt(-1);
            }
            else {
                parcel$$2.writeInt(viewPromoProductsInternalTable$$1.ingredients.size());
                for (Ingredient ingredient$$3: viewPromoProductsInternalTable$$1.ingredients)
                {
                    Ingredient$$Parcelable.write(ingredient$$3, parcel$$2, flags, identity$$1);
                }
            }
            // Same count-prefix scheme for the nutrition values.
            if (viewPromoProductsInternalTable$$1.nutritionalValues == null)
            {
                parcel$$2.writeInt(-1);
            }
            else {
                parcel$$2.writeInt(viewPromoProductsInternalTable$$1.nutritionalValues.size());
                for (NutritionValue nutritionValue$$3: viewPromoProductsInternalTable$$1.nutritionalValues)
                {
                    NutritionValue$$Parcelable.write(nutritionValue$$3, parcel$$2, flags, identity$$1);
                }
            }
            parcel$$2.writeString(viewPromoProductsInternalTable$$1.productType);
            parcel$$2.writeInt(viewPromoProductsInternalTable$$1.order);
        }
    }

    @Override
    public ViewPromoProductsInternalTable getParcel()
    {
        return viewPromoProductsInternalTable$$0;
    }

    /**
     * The reverse of write, consuming values in exactly the order write produced them. If the
     * first int is a key already in identity$$3, the earlier instance is returned and nothing more
     * is read. Otherwise a new object is created and every field is read.
     */
    public static ViewPromoProductsInternalTable read(Parcel parcel$$7, IdentityCollection identity$$3)
    {
        int identity$$2 = parcel$$7.readInt();
        if (identity$$3.containsKey(identity$$2))
        {
            // A key that is still reserved has an object under construction behind it, so this
            // throws ParcelerRuntimeException instead of returning it.
            if (identity$$3.isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ViewPromoProductsInternalTable) identity$$3.get(identity$$2);
        }
        // Reserves a key and immediately stores the new, still empty object under it, before the
        // nested reads below begin.
        int realIdentity$$30 = identity$$3.reserve();
        ViewPromoProductsInternalTable viewPromoProductsInternalTable$$3;
        viewPromoProductsInternalTable$$3 = new ViewPromoProductsInternalTable();
        identity$$3.put(realIdentity$$30, viewPromoProductsInternalTable$$3);
        viewPromoProductsInternalTable$$3.pointsCampaignWalletId = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.fromDateMs = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.promotionPrice = parcel$$7.readFloat();
        // Any int other than 1 yields false.
        viewPromoProductsInternalTable$$3.isHitProduct = parcel$$7.readInt() == 1;
        viewPromoProductsInternalTable$$3.promotionProductToDate = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.actionBadge = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promotionMutation = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.actionDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promoDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.actionAdditionalDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promoId = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.actionDateTo = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.actionDeeplink = parcel$$7.readString();
        String string$$2 = parcel$$7.readString();
        // A null string restores a null type. Enum.valueOf throws IllegalArgumentException for a
        // name that PromotionType does not contain.
        viewPromoProductsInternalTable$$3.promotionType = string$$2 == null ? null : Enum.valueOf(PromotionType.class, string$$2);
        viewPromoProductsInternalTable$$3.promotionProductFromDate = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.actionPrice = parcel$$7.readFloat();
        viewPromoProductsInternalTable$$3.deliDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.weight = parcel$$7.readFloat();
        viewPromoProductsInternalTable$$3.priceDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promoName = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promotionProductOrder = parcel$$7.readInt();
        viewPromoProductsInternalTable$$3.promotionDeliPrice = parcel$$7.readFloat();
        viewPromoProductsInternalTable$$3.toDateMs = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.promotionOrder = parcel$$7.readInt();
        viewPromoProductsInternalTable$$3.actionDateFrom = parcel$$7.readLong();
        viewPromoProductsInternalTable$$3.actionName = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.promotion = Promotion$$Parcelable.read(parcel$$7, identity$$3);
        viewPromoProductsInternalTable$$3.productId = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.bigImageUrl = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.quantityUnit = parcel$$7.readString();
        ((Product) viewPromoProductsInternalTable$$3).promoDescription = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.productName = parcel$$7.readString();
        int int$$5 = parcel$$7.readInt();
        ArrayList<Tag> collection$$10;
        // A negative count, which write produces as -1 for a null list, restores null. Otherwise
        // the ArrayList is presized to the count and filled one element at a time; for example, a
        // count of 3 reads exactly three Tag entries.
        if (int$$5 < 0)
        {
            collection$$10 = null;
        }
        else {
            collection$$10 = new ArrayList<>(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++)
            {
                Tag tag$$4;
                tag$$4 = Tag$$Parcelable.read(parcel$$7, identity$$3);
                collection$$10.add(tag$$4);
            }
        }
        viewPromoProductsInternalTable$$3.tags = collection$$10;
        viewPromoProductsInternalTable$$3.price = parcel$$7.readFloat();
        viewPromoProductsInternalTable$$3.eanCode = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.imageUrl = parcel$$7.readString();
        // The ingredients list is restored with the same null-or-count logic as the tags.
        int int$$7 = parcel$$7.readInt();
        ArrayList<Ingredient> collection$$11;
        if (int$$7 < 0)
        {
            collection$$11 = null;
        }
        else {
            collection$$11 = new ArrayList<>(int$$7);
            for (int int$$8 = 0; int$$8 < int$$7; int$$8++)
            {
                Ingredient ingredient$$4;
                ingredient$$4 = Ingredient$$Parcelable.read(parcel$$7, identity$$3);
                collection$$11.add(ingredient$$4);
            }
        }
        viewPromoProductsInternalTable$$3.ingredients = collection$$11;
        // The nutrition values are restored the same way.
        int int$$9 = parcel$$7.readInt();
        ArrayList<NutritionValue> collection$$12;
        if (int$$9 < 0)
        {
            collection$$12 = null;
        }
        else {
            collection$$12 = new ArrayList<>(int$$9);
            for (int int$$10 = 0; int$$10 < int$$9; int$$10++)
            {
                NutritionValue nutritionValue$$4;
                nutritionValue$$4 = NutritionValue$$Parcelable.read(parcel$$7, identity$$3);
                collection$$12.add(nutritionValue$$4);
            }
        }
        viewPromoProductsInternalTable$$3.nutritionalValues = collection$$12;
        viewPromoProductsInternalTable$$3.productType = parcel$$7.readString();
        viewPromoProductsInternalTable$$3.order = parcel$$7.readInt();
        // Also records the finished object under the key read from the parcel, so later
        // occurrences of that key in this stream return this same instance.
        identity$$3.put(identity$$2, viewPromoProductsInternalTable$$3);
        return viewPromoProductsInternalTable$$3;
    }
}
