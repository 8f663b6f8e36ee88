/*
 * Parceler wrapper that writes a LoyaltyCard and its wallet list into a Parcel and reads it back.
 * The order is the wallet count and the wallets, then cardNumber, then status, and read must
 * follow it exactly. Each Wallet goes through Wallet$$Parcelable with the same IdentityCollection,
 * so a wallet or card referenced twice is sent once and restored as a single shared instance.
 */
package com.fendedex.delikatesycentrum.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendedex.delikatesycentrum.models.user.Wallet;
import com.fendedex.delikatesycentrum.models.user.Wallet$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

public class LoyaltyCard$$Parcelable
    implements Parcelable, ParcelWrapper<LoyaltyCard>
{

    public LoyaltyCard$$Parcelable(LoyaltyCard loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loyaltyCard, parcel, flags, new IdentityCollection());
    }

    public static void write(LoyaltyCard loyaltyCard, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey (loyaltyCard);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put (loyaltyCard));
            // A null list is written as size -1, and an empty list as 0 with no elements, so read
            // can tell the two apart.
            if (loyaltyCard .wallets == null) {
                parcel .writeInt(-1);
            }
            else {
                parcel .writeInt(loyaltyCard .wallets.size());
                // Wallets are written inline in list order, directly after the size.
                for (Wallet wallet : loyaltyCard .wallets) {
                    Wallet$$Parcelable.write(wallet, parcel, flags, identityMap);
                }
            }
            parcel .writeString(loyaltyCard .cardNumber);
            parcel .writeString(loyaltyCard .status);
        }
    }

    @Override
    public LoyaltyCard getParcel() {
        return loyaltyCard;
    }

    public final static Parcelable.Creator<LoyaltyCard$$Parcelable> CREATOR = new Parcelable.Creator<LoyaltyCard$$Parcelable>() {

        @Override
        public LoyaltyCard$$Parcelable createFromParcel(Parcel parcel) {
            return new LoyaltyCard$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoyaltyCard$$Parcelable[] newArray(int size) {
            return new LoyaltyCard$$Parcelable[size];
        }

    };

    private LoyaltyCard loyaltyCard;

    public static LoyaltyCard read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key returns the instance already built. A key that is still reserved signals a
        // loop and fails.
        if (identityMap .containsKey (identity)) {
            if (identityMap .isReserved (identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LoyaltyCard) identityMap .get(identity));
        }
        int reservedIdentity = identityMap .reserve();
        final LoyaltyCard loyaltyCard = new LoyaltyCard();
        identityMap .put(reservedIdentity, loyaltyCard);
        int size = parcel .readInt();
        // A negative size restores null. For example, a size of 2 creates a list and reads exactly
        // two wallets from the stream.
        ArrayList<Wallet> list = (size <0)?null:new ArrayList<Wallet>(size);
        if (list!= null) {
            for (int i = 0; (i <size); i ++) {
                list .add(Wallet$$Parcelable.read(parcel, identityMap));
            }
        }
        loyaltyCard .wallets = list;
        loyaltyCard .cardNumber = parcel .readString();
        loyaltyCard .status = parcel .readString();
        // Registers the finished card under its stream key so later back-references resolve to it.
        identityMap .put(identity, loyaltyCard);
        return loyaltyCard;
    }

}
