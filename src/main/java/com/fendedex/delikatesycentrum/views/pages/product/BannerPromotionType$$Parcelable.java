package com.fendedex.delikatesycentrum.views.pages.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper of the @Parcel enum BannerPromotionType, found by the "$$Parcelable" suffix:
 * the constant travels by name after an identity index, so repeated references decode to one
 * instance.
 */
public class BannerPromotionType$$Parcelable implements Parcelable, ParcelWrapper<BannerPromotionType> {
    private final BannerPromotionType bannerPromotionType;

    public static final Parcelable.Creator<BannerPromotionType$$Parcelable> CREATOR = new Parcelable.Creator<BannerPromotionType$$Parcelable>() {
        @Override
        public BannerPromotionType$$Parcelable createFromParcel(Parcel parcel) {
            return new BannerPromotionType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BannerPromotionType$$Parcelable[] newArray(int size) {
            return new BannerPromotionType$$Parcelable[size];
        }
    };

    public BannerPromotionType$$Parcelable(BannerPromotionType bannerPromotionType) {
        this.bannerPromotionType = bannerPromotionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bannerPromotionType, parcel, flags, new IdentityCollection());
    }

    /** A first occurrence writes its new index and then the name (null for null); a repeat only the index. */
    public static void write(BannerPromotionType type, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(type);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(type));
            parcel.writeString(type == null ? null : type.name());
        }
    }

    /** Reads in write's order; a name that matches no constant makes valueOf throw. */
    public static BannerPromotionType read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BannerPromotionType) identityMap.get(id);
        }
        String name = parcel.readString();
        BannerPromotionType type = name == null ? null : BannerPromotionType.valueOf(name);
        identityMap.put(id, type);
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BannerPromotionType getParcel() {
        return bannerPromotionType;
    }
}
