/*
 * Moves a Wallet through an Android Parcel. write sends an identity int, then the nested Stat
 * through Stat$$Parcelable, then balance as a flagged double, then id and version as strings. read
 * takes them back in exactly that order. Both directions share one IdentityCollection with the
 * nested Stat, so an object met twice in the same parcel is sent once and comes back as one
 * instance.
 */
package com.fendedex.delikatesycentrum.models.user;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Wallet$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private com.fendedex.delikatesycentrum.models.user.Wallet wallet;
    public final static Parcelable.Creator<Wallet$$Parcelable> CREATOR = new Creator<Wallet$$Parcelable>() {


        @Override
        public Wallet$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Wallet$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Wallet$$Parcelable[] newArray(int size) {
            return new Wallet$$Parcelable[size] ;
        }

    }
    ;

    public Wallet$$Parcelable(com.fendedex.delikatesycentrum.models.user.Wallet wallet$$2) {
        wallet = wallet$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(wallet, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the first sighting of a wallet writes its fields. For example, balance 12.5 writes flag
     * 1 then 12.5, while a null balance writes -1 alone.
     */
    public static void write(com.fendedex.delikatesycentrum.models.user.Wallet wallet, android.os.Parcel parcel, int flags, IdentityCollection identityCache$$0) {
        int identity = identityCache$$0 .getKey(wallet);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache$$0 .put(wallet));
            // stat shares identityCache$$0, so its identity int comes from the same IdentityCollection
            // as the wallet's own.
            Stat$$Parcelable.write(wallet.stat, parcel, flags, identityCache$$0);
            if (wallet.balance == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(wallet.balance.doubleValue());
            }
            parcel.writeString(wallet.id);
            parcel.writeString(wallet.version);
        }
    }

    public static com.fendedex.delikatesycentrum.models.user.Wallet read(android.os.Parcel parcel, IdentityCollection identityCache$$0) {
        int identity = parcel.readInt();
        // A known identity returns the cached wallet. A reserved one means it is still being
        // built, and reading stops with ParcelerRuntimeException.
        if (identityCache$$0 .containsKey(identity)) {
            if (identityCache$$0 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.fendedex.delikatesycentrum.models.user.Wallet) identityCache$$0 .get(identity));
        }
        // The empty wallet is cached under a reserved slot before its nested Stat is read.
        int identity$$0 = identityCache$$0 .reserve();
        com.fendedex.delikatesycentrum.models.user.Wallet wallet = new com.fendedex.delikatesycentrum.models.user.Wallet();
        identityCache$$0 .put(identity$$0, wallet);
        // Stat comes first because write emitted it right after the wallet's identity. Moving this
        // read without moving the matching write misaligns every later read.
        wallet.stat = Stat$$Parcelable.read(parcel, identityCache$$0);
        Double double$$2 = null;
        if (parcel.readInt() < 0) {
            double$$2 = null;
        } else {
            double$$2 = Double.valueOf(parcel.readDouble());
        }
        wallet.balance = double$$2;
        wallet.id = parcel.readString();
        wallet.version = parcel.readString();
        // Caches the finished wallet under the parcel's identity, so later back-references resolve
        // to this instance.
        identityCache$$0 .put(identity, wallet);
        return wallet;
    }

    @Override
    public com.fendedex.delikatesycentrum.models.user.Wallet getParcel() {
        return wallet;
    }

}
