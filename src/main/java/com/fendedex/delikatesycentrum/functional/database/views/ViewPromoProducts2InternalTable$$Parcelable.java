/*
 * Converts a ViewPromoProducts2InternalTable to and from an Android Parcel, field by field,
 * through the Parceler ParcelWrapper contract. write emits an identity key and then, for an
 * instance not yet written, every field in a fixed order. read consumes the same sequence in the
 * same order and rebuilds the object. Nested Promotion, Tag, Ingredient and NutritionValue values
 * go through their own parcelables, which share the same IdentityCollection, so an instance
 * referenced twice is written once and restored as one object. Any field that is added, removed or
 * reordered must change read and write together.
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
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ViewPromoProducts2InternalTable$$Parcelable
    implements Parcelable, ParcelWrapper<ViewPromoProducts2InternalTable>
{

    /**
     * The wrapped table, set by the constructor or by createFromParcel, returned by getParcel and
     * serialized by writeToParcel.
     */
    private ViewPromoProducts2InternalTable viewPromoProducts2InternalTable;

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and keep that name.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<ViewPromoProducts2InternalTable$$Parcelable> CREATOR = new Creator<ViewPromoProducts2InternalTable$$Parcelable>() {


        @Override
        public ViewPromoProducts2InternalTable$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, matching the fresh
            // one writeToParcel uses, so keys from one parcel never resolve against another.
            return new ViewPromoProducts2InternalTable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ViewPromoProducts2InternalTable$$Parcelable[] newArray(int size) {
            return new ViewPromoProducts2InternalTable$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Holds the given reference rather than a copy, so later changes to the table are what
     * writeToParcel writes.
     */
    public ViewPromoProducts2InternalTable$$Parcelable(ViewPromoProducts2InternalTable table) {
        this.viewPromoProducts2InternalTable = table;
    }

    /**
     * Reads one table starting at the parcel's current position and stops right after its last
     * field, so callers reading nested values continue from there. The leading int is an identity
     * key: a key already in identityMap returns the earlier instance, otherwise a new object is
     * built and filled.
     */
    public static ViewPromoProducts2InternalTable read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means this object is still being read
            // further up the call stack; rather than return a half-built value, the read fails
            // with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ViewPromoProducts2InternalTable) identityMap.get(identity);
        }
        // The new instance is stored under a reservation before its fields are read, so a nested
        // value that refers back to this table resolves to this same object instead of recursing.
        int reservation = identityMap.reserve();
        ViewPromoProducts2InternalTable table = new ViewPromoProducts2InternalTable();
        identityMap.put(reservation, table);
        // From here on, each read must match the type and position of the corresponding write
        // call; one mismatch shifts every later field.
        table.pointsCampaignWalletId = parcel.readString();
        table.fromDateMs = parcel.readLong();
        table.promotionPrice = parcel.readFloat();
        // Booleans travel as ints, and only 1 reads back as true.
        table.isHitProduct = parcel.readInt() == 1;
        table.promotionProductToDate = parcel.readLong();
        table.actionBadge = parcel.readString();
        table.promotionMutation = parcel.readString();
        table.actionDescription = parcel.readString();
        // This is the subclass's own promoDescription; the Product field with the same name gets a
        // separate slot further down, in the same place write puts it.
        table.promoDescription = parcel.readString();
        table.omnibusPrice = parcel.readFloat();
        table.omnibusProductType = parcel.readInt();
        table.actionAdditionalDescription = parcel.readString();
        table.promoId = parcel.readLong();
        table.actionDateTo = parcel.readLong();
        table.actionDeeplink = parcel.readString();
        // Enums travel by name(): a null string restores null, and a name with no matching
        // PromotionType constant makes Enum.valueOf throw IllegalArgumentException.
        String promotionTypeName = parcel.readString();
        table.promotionType = promotionTypeName == null ? null : Enum.valueOf(PromotionType.class, promotionTypeName);
        table.promotionProductFromDate = parcel.readLong();
        table.actionPrice = parcel.readFloat();
        table.deliDescription = parcel.readString();
        String subpromotionTypeName = parcel.readString();
        table.subpromotionType = subpromotionTypeName == null ? null : Enum.valueOf(ProductSubpromotionType.class, subpromotionTypeName);
        table.weight = parcel.readFloat();
        table.priceDescription = parcel.readString();
        table.promoName = parcel.readString();
        table.badge = parcel.readString();
        table.badgeDesc = parcel.readString();
        table.promotionProductOrder = parcel.readInt();
        table.promotionDeliPrice = parcel.readFloat();
        table.toDateMs = parcel.readLong();
        table.promotionOrder = parcel.readInt();
        table.actionDateFrom = parcel.readLong();
        table.actionName = parcel.readString();
        // The nested promotion shares identityMap, so a Promotion already read elsewhere in this
        // parcel comes back as the same instance.
        table.promotion = Promotion$$Parcelable.read(parcel, identityMap);
        table.isProductStrongAlcohol = parcel.readInt() == 1;
        table.productId = parcel.readString();
        table.bigImageUrl = parcel.readString();
        table.marketingSubname = parcel.readString();
        table.quantityUnit = parcel.readString();
        ((Product) table).promoDescription = parcel.readString();
        table.productName = parcel.readString();
        table.marketingName = parcel.readString();
        // Each list is prefixed by its size, with -1 standing for null. Any negative count
        // restores null and 0 restores an empty ArrayList, so null and empty stay distinct. For
        // example, a count of 2 is followed by two Tag records.
        int tagCount = parcel.readInt();
        ArrayList<Tag> tags;
        if (tagCount < 0) {
            tags = null;
        } else {
            tags = new ArrayList<>(tagCount);
            for (int index = 0; index < tagCount; index++) {
                tags.add(Tag$$Parcelable.read(parcel, identityMap));
            }
        }
        table.tags = tags;
        table.price = parcel.readFloat();
        table.eanCode = parcel.readString();
        table.isProductBeer = parcel.readInt() == 1;
        table.imageUrl = parcel.readString();
        int ingredientCount = parcel.readInt();
        ArrayList<Ingredient> ingredients;
        if (ingredientCount < 0) {
            ingredients = null;
        } else {
            ingredients = new ArrayList<>(ingredientCount);
            for (int index = 0; index < ingredientCount; index++) {
                ingredients.add(Ingredient$$Parcelable.read(parcel, identityMap));
            }
        }
        table.ingredients = ingredients;
        int nutritionValueCount = parcel.readInt();
        ArrayList<NutritionValue> nutritionValues;
        if (nutritionValueCount < 0) {
            nutritionValues = null;
        } else {
            nutritionValues = new ArrayList<>(nutritionValueCount);
            for (int index = 0; index < nutritionValueCount; index++) {
                nutritionValues.add(NutritionValue$$Parcelable.read(parcel, identityMap));
            }
        }
        table.nutritionalValues = nutritionValues;
        table.productType = parcel.readString();
        table.order = parcel.readInt();
        table.sapId = parcel.readString();
        // Registers the finished instance under the key write emitted, so later occurrences of
        // that key in this parcel resolve to it.
        identityMap.put(identity, table);
        return table;
    }

    /**
     * Writes the table in the order read expects. getKey returns -1 for an instance this
     * identityMap has not seen; put then assigns it a key, the key is written and all fields
     * follow. An instance already written produces only its key, so a table referenced twice in
     * one parcel costs one full record.
     */
    public static void write(ViewPromoProducts2InternalTable table, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(table);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(table));
            parcel.writeString(table.pointsCampaignWalletId);
            parcel.writeLong(table.fromDateMs);
            parcel.writeFloat(table.promotionPrice);
            // Mirrors read: true becomes 1 and false becomes 0.
            parcel.writeInt(table.isHitProduct ? 1 : 0);
            parcel.writeLong(table.promotionProductToDate);
            parcel.writeString(table.actionBadge);
            parcel.writeString(table.promotionMutation);
            parcel.writeString(table.actionDescription);
            parcel.writeString(table.promoDescription);
            parcel.writeFloat(table.omnibusPrice);
            parcel.writeInt(table.omnibusProductType);
            parcel.writeString(table.actionAdditionalDescription);
            parcel.writeLong(table.promoId);
            parcel.writeLong(table.actionDateTo);
            parcel.writeString(table.actionDeeplink);
            // Enums are written by name, so read depends on the constant's name rather than its
            // ordinal.
            PromotionType promotionType = table.promotionType;
            parcel.writeString(promotionType == null ? null : promotionType.name());
            parcel.writeLong(table.promotionProductFromDate);
            parcel.writeFloat(table.actionPrice);
            parcel.writeString(table.deliDescription);
            ProductSubpromotionType subpromotionType = table.subpromotionType;
            parcel.writeString(subpromotionType != null ? subpromotionType.name() : null);
            parcel.writeFloat(table.weight);
            parcel.writeString(table.priceDescription);
            parcel.writeString(table.promoName);
            parcel.writeString(table.badge);
            parcel.writeString(table.badgeDesc);
            parcel.writeInt(table.promotionProductOrder);
            parcel.writeFloat(table.promotionDeliPrice);
            parcel.writeLong(table.toDateMs);
            parcel.writeInt(table.promotionOrder);
            parcel.writeLong(table.actionDateFrom);
            parcel.writeString(table.actionName);
            // Passes the same flags and identityMap, so the nested Promotion shares this parcel's
            // key space.
            Promotion$$Parcelable.write(table.promotion, parcel, flags, identityMap);
            parcel.writeInt(table.isProductStrongAlcohol ? 1 : 0);
            parcel.writeString(table.productId);
            parcel.writeString(table.bigImageUrl);
            parcel.writeString(table.marketingSubname);
            parcel.writeString(table.quantityUnit);
            parcel.writeString(((Product) table).promoDescription);
            parcel.writeString(table.productName);
            parcel.writeString(table.marketingName);
            // A null list becomes -1; otherwise the size comes before the elements, which lets
            // read tell null apart from empty.
            List<Tag> tags = table.tags;
            if (tags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tags.size());
                for (Tag tag : table.tags) {
                    Tag$$Parcelable.write(tag, parcel, flags, identityMap);
                }
            }
            parcel.writeFloat(table.price);
            parcel.writeString(table.eanCode);
            parcel.writeInt(table.isProductBeer ? 1 : 0);
            parcel.writeString(table.imageUrl);
            List<Ingredient> ingredients = table.ingredients;
            if (ingredients == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ingredients.size());
                for (Ingredient ingredient : table.ingredients) {
                    Ingredient$$Parcelable.write(ingredient, parcel, flags, identityMap);
                }
            }
            List<NutritionValue> nutritionalValues = table.nutritionalValues;
            if (nutritionalValues == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(nutritionalValues.size());
                for (NutritionValue value : table.nutritionalValues) {
                    NutritionValue$$Parcelable.write(value, parcel, flags, identityMap);
                }
            }
            parcel.writeString(table.productType);
            parcel.writeInt(table.order);
            parcel.writeString(table.sapId);
        }
    }

    @Override
    public ViewPromoProducts2InternalTable getParcel() {
        return viewPromoProducts2InternalTable;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a fresh IdentityCollection, so every write of this wrapper produces a
        // self-contained record.
        write(viewPromoProducts2InternalTable, parcel, flags, new IdentityCollection());
    }

}
