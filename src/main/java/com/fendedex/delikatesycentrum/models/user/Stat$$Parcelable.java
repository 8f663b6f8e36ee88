/*
 * Lets a Stat travel through an Android Parcel, with a Parceler IdentityCollection tracking which
 * objects have already been sent. write emits an identity int, then for each of the four Double
 * fields a flag and, when present, the value. The order is transferredIn, lost, transferredOut,
 * issued. read consumes the same values in the same order. Wallet$$Parcelable also calls the
 * static write and read, so the field order must stay identical on both sides.
 */
package com.fendedex.delikatesycentrum.models.user;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Stat$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private com.fendedex.delikatesycentrum.models.user.Stat stat;
    /**
     * CREATOR is the static field Android looks up to rebuild the wrapper. newArray only allocates
     * an empty array of the requested size.
     */
    public final static Parcelable.Creator<Stat$$Parcelable> CREATOR = new Creator<Stat$$Parcelable>() {


        @Override
        public Stat$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read gets its own new IdentityCollection, as writeToParcel does for
            // writing, so both sides start from matching state.
            return new Stat$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Stat$$Parcelable[] newArray(int size) {
            return new Stat$$Parcelable[size] ;
        }

    }
    ;

    public Stat$$Parcelable(com.fendedex.delikatesycentrum.models.user.Stat stat$$2) {
        stat = stat$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(stat, parcel, flags, new IdentityCollection());
    }

    /**
     * If this collection already holds stat, only its identity int is written and the fields are
     * skipped. Otherwise put assigns a new identity, which is written before the fields. Each
     * Double is written as -1 when null, or as 1 followed by the double. For example,
     * transferredIn 5.0 with lost null writes 1, 5.0, -1.
     */
    public static void write(com.fendedex.delikatesycentrum.models.user.Stat stat, android.os.Parcel parcel, int flags, IdentityCollection identityCache$$0) {
        int identity = identityCache$$0 .getKey(stat);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache$$0 .put(stat));
            if (stat.transferredIn == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(stat.transferredIn.doubleValue());
            }
            if (stat.lost == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(stat.lost.doubleValue());
            }
            if (stat.transferredOut == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(stat.transferredOut.doubleValue());
            }
            if (stat.issued == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(stat.issued.doubleValue());
            }
        }
    }

    public static com.fendedex.delikatesycentrum.models.user.Stat read(android.os.Parcel parcel, IdentityCollection identityCache$$0) {
        int identity = parcel.readInt();
        // A known identity returns the cached instance. A reserved one means that object is still
        // being built higher up the read, so reading stops with ParcelerRuntimeException.
        if (identityCache$$0 .containsKey(identity)) {
            if (identityCache$$0 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.fendedex.delikatesycentrum.models.user.Stat) identityCache$$0 .get(identity));
        }
        // The empty Stat is cached under a reserved slot before any of its fields are read.
        int identity$$0 = identityCache$$0 .reserve();
        com.fendedex.delikatesycentrum.models.user.Stat stat = new com.fendedex.delikatesycentrum.models.user.Stat();
        identityCache$$0 .put(identity$$0, stat);
        Double double$$2 = null;
        Double double$$3 = null;
        Double double$$4 = null;
        Double double$$5 = null;
        // Any negative flag reads as null, which is how the -1 from write comes back. A
        // non-negative flag is followed by the double.
        if (parcel.readInt() < 0) {
            double$$5 = null;
        } else {
            double$$5 = Double.valueOf(parcel.readDouble());
        }
        stat.transferredIn = double$$5;
        if (parcel.readInt() < 0) {
            double$$3 = null;
        } else {
            double$$3 = Double.valueOf(parcel.readDouble());
        }
        stat.lost = double$$3;
        if (parcel.readInt() < 0) {
            double$$4 = null;
        } else {
            double$$4 = Double.valueOf(parcel.readDouble());
        }
        stat.transferredOut = double$$4;
        if (parcel.readInt() < 0) {
            double$$2 = null;
        } else {
            double$$2 = Double.valueOf(parcel.readDouble());
        }
        stat.issued = double$$2;
        // Caches the finished object under the identity read from the parcel, so later
        // back-references in the same read resolve to this instance.
        identityCache$$0 .put(identity, stat);
        return stat;
    }

    @Override
    public com.fendedex.delikatesycentrum.models.user.Stat getParcel() {
        return stat;
    }

}
