/*
 * Lets a Promotion travel through an Android Parcel by writing its fields in one fixed order and
 * reading them back in that same order. The static write and read share an IdentityCollection that
 * gives each object seen in one pass an integer identity, so an object met again is sent only as
 * that number. The constructor with writeToParcel, and CREATOR with read, are the entry points,
 * and each starts a fresh identity collection. Adding, removing or reordering a field means
 * changing write and read together.
 */
package com.fendedex.delikatesycentrum.models.database.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableListSerializer;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable implements Parcelable, ParcelWrapper<com.fendedex.delikatesycentrum.models.database.promotions.Promotion> {

    private com.fendedex.delikatesycentrum.models.database.promotions.Promotion promotion;

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable> CREATOR = new Creator<com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable>() {
        public com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level unparcel keeps identities from separate
            // parcels apart.
            return new com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable(Promotion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable[] newArray(int size) {
            return new com.fendedex.delikatesycentrum.models.database.promotions.Promotion$$Parcelable[size];
        }
    };

    public Promotion$$Parcelable(com.fendedex.delikatesycentrum.models.database.promotions.Promotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Promotion$$Parcelable.write(promotion, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.fendedex.delikatesycentrum.models.database.promotions.Promotion getParcel() {
        return promotion;
    }

    /**
     * Reads the identity int first. A known identity returns the earlier instance without reading
     * any fields; otherwise the fields follow in exactly the order write emitted them.
     */
    public static com.fendedex.delikatesycentrum.models.database.promotions.Promotion read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object still being built, so meeting it again is a
            // loop that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.fendedex.delikatesycentrum.models.database.promotions.Promotion) identityMap.get(identity);
        } else {
            // The empty promotion is registered under a reservation before its fields are read,
            // and under the written identity only once every field is filled.
            int reservation = identityMap.reserve();
            com.fendedex.delikatesycentrum.models.database.promotions.Promotion promotion = new com.fendedex.delikatesycentrum.models.database.promotions.Promotion();
            identityMap.put(reservation, promotion);
            promotion.pointsCampaignWalletId = parcel.readString();
            promotion.mutation = parcel.readString();
            promotion.fromDateMs = parcel.readLong();
            promotion.name = parcel.readString();
            promotion.description = parcel.readString();
            promotion.promoId = parcel.readLong();
            String typeName = parcel.readString();
            // The enum travels as its name; a null name gives a null type, and Enum.valueOf throws
            // IllegalArgumentException for a name PromotionType lacks.
            promotion.type = typeName == null ?  null : Enum.valueOf(PromotionType.class, typeName);
            promotion.toDateMs = parcel.readLong();
            promotion.promotionOrder = parcel.readInt();
            // Products come last because write sends them last.
            promotion.products = new ParcelableListSerializer().fromParcel(parcel);
            identityMap.put(identity, promotion);
            return promotion;
        }
    }

    public static void write(com.fendedex.delikatesycentrum.models.database.promotions.Promotion promotion, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; for example, a promotion
        // written a second time emits only its identity int.
        int identity = identityMap.getKey(promotion);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new identity, which is written ahead of the fields so read can
            // register the object before filling it.
            parcel.writeInt(identityMap.put(promotion));
            parcel.writeString(promotion.pointsCampaignWalletId);
            parcel.writeString(promotion.mutation);
            parcel.writeLong(promotion.fromDateMs);
            parcel.writeString(promotion.name);
            parcel.writeString(promotion.description);
            parcel.writeLong(promotion.promoId);
            PromotionType type = promotion.type;
            parcel.writeString(type == null ? null : type.name());
            parcel.writeLong(promotion.toDateMs);
            parcel.writeInt(promotion.promotionOrder);
            new ParcelableListSerializer().toParcel(promotion.products, parcel);
        }
    }
}
