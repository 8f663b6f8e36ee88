/*
 * Writes and reads a BulletinPageAdapterConfig to and from an Android Parcel for the Parceler
 * library. write and read must keep the same field order: identity id, current scroll state,
 * actual sparse array, future sparse array, future scroll state. An IdentityCollection shared
 * across one write or read maps each object to an int id, so a repeated object is stored once and
 * read back as the same instance. CREATOR and writeToParcel each start a fresh collection.
 * getParcel unwraps the config.
 */
package com.fendedex.delikatesycentrum.models.bulletins;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BulletinPageAdapterConfig$$Parcelable
        implements Parcelable, ParcelWrapper
{

    public static final Creator<BulletinPageAdapterConfig$$Parcelable> CREATOR = new Creator<BulletinPageAdapterConfig$$Parcelable>() {
        public BulletinPageAdapterConfig$$Parcelable createFromParcel(Parcel parcel) {
            // Each unmarshalling starts a new identity scope, so ids never carry over between
            // parcels.
            return new BulletinPageAdapterConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BulletinPageAdapterConfig$$Parcelable[] newArray(int size) {
            return new BulletinPageAdapterConfig$$Parcelable[size] ;
        }
    };
    private BulletinPageAdapterConfig bulletinPageAdapterConfig;

    public BulletinPageAdapterConfig$$Parcelable(BulletinPageAdapterConfig config) {
        bulletinPageAdapterConfig = config;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bulletinPageAdapterConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(BulletinPageAdapterConfig config, Parcel parcel, int parcelFlags, IdentityCollection identityCache) {
        // getKey returns -1 for an object not yet written. A seen object is written as its id
        // alone, with no fields after it.
        int identity = identityCache.getKey(config);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new id, which precedes the fields so read can register the instance.
            parcel.writeInt(identityCache.put(config));
            parcel.writeParcelable(config.currentBulletinScrollState, parcelFlags);
            // Sparse array encoding: the size, or -1 for null, then for each entry the key, a
            // marker (-1 for a null value, 1 otherwise) and the double if present. For example,
            // {3→1.5, 7→null} writes 2, 3, 1, 1.5, 7, -1.
            if (config.cachedActualAR == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(config.cachedActualAR.size());
                for (int i = 0; i < config.cachedActualAR.size(); i++) {
                    parcel.writeInt(config.cachedActualAR.keyAt(i));
                    if (config.cachedActualAR.valueAt(i) == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeDouble(config.cachedActualAR.valueAt(i).doubleValue());
                    }
                }
            }
            if (config.cachedFutureAR == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(config.cachedFutureAR.size());
                for (int i = 0; i < config.cachedFutureAR.size(); i++) {
                    parcel.writeInt(config.cachedFutureAR.keyAt(i));
                    if (config.cachedFutureAR.valueAt(i) == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeDouble(config.cachedFutureAR.valueAt(i).doubleValue());
                    }
                }
            }
            // Written last to match the last read in read().
            parcel.writeParcelable(config.futureBulletinScrollState, parcelFlags);
        }
    }

    public int describeContents() {
        // Zero declares that the marshalled contents hold no file descriptors.
        return 0;
    }

    public BulletinPageAdapterConfig getParcel() {
        return bulletinPageAdapterConfig;
    }

    public static BulletinPageAdapterConfig read(Parcel parcel, IdentityCollection identityCache) {
        int id = parcel.readInt();
        // A known id that is still reserved belongs to an object whose fields are being read,
        // meaning a reference cycle that cannot be rebuilt, so reading stops with an exception.
        if (identityCache.containsKey(id)) {
            if (identityCache.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BulletinPageAdapterConfig)identityCache.get(id);
            }
        } else {
            // The default constructor's field initializers create empty arrays, which are replaced
            // below by what the parcel holds, including null.
            BulletinPageAdapterConfig bulletinPageAdapterConfig = new BulletinPageAdapterConfig();
            // The instance is registered under a freshly reserved id before its fields are read.
            int assignedId = identityCache.reserve();
            identityCache.put(assignedId, bulletinPageAdapterConfig);
            bulletinPageAdapterConfig.currentBulletinScrollState = parcel.readParcelable(BulletinPageAdapterConfig$$Parcelable.class.getClassLoader());
            int actualSize = parcel.readInt();
            SparseArray cachedActualAR = null;
            // A size of -1 restores null. Zero gives an empty array, and a positive size presizes
            // the array.
            cachedActualAR = (actualSize < 0) ? null : new SparseArray(actualSize) ;
            for (int i = 0; i < actualSize; i++) {
                int key = parcel.readInt();
                Double value = null;
                // The marker decides whether a double follows. It must match the -1/1 markers
                // written by write, or every later read shifts.
                value = (parcel.readInt() < 0) ? null : parcel.readDouble();
                // append suits ascending keys, which write produces because SparseArray.keyAt
                // iterates in ascending key order.
                cachedActualAR.append(key, value);
            }
            bulletinPageAdapterConfig.cachedActualAR = cachedActualAR;
            int futureSize = parcel.readInt();
            SparseArray cachedFutureAR = null;
            cachedFutureAR = (futureSize < 0) ? null : new SparseArray(futureSize) ;
            for (int i = 0; i < futureSize; i++) {
                int key = parcel.readInt();
                Double value = null;
                value = (parcel.readInt() < 0) ? null : parcel.readDouble();
                cachedFutureAR.append(key, value);
            }
            bulletinPageAdapterConfig.cachedFutureAR = cachedFutureAR;
            bulletinPageAdapterConfig.futureBulletinScrollState = parcel.readParcelable(BulletinPageAdapterConfig$$Parcelable.class.getClassLoader());
            // Also registering under the id from the parcel lets later back-references with that
            // id resolve to this instance.
            identityCache.put(id, bulletinPageAdapterConfig);
            return bulletinPageAdapterConfig;
        }
    }
}
