/*
 * Flattens a ChangePasswordAdditionalInfoType constant into an Android Parcel and back. It uses
 * Parceler's IdentityCollection so that a constant already written or read in one pass is referred
 * to by an integer key instead of being repeated. writeToParcel and the CREATOR's createFromParcel
 * each start a fresh IdentityCollection and hand off to the static write and read. Other
 * Parcelable wrappers can also call write and read with a shared collection. Each value is stored
 * as an int key, followed by the constant's name string only the first time that key appears.
 */
package com.fendedex.delikatesycentrum.models.constants;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChangePasswordAdditionalInfoType$$Parcelable
    implements Parcelable, ParcelWrapper<ChangePasswordAdditionalInfoType>
{
    /**
     * Wrapped value returned by getParcel; it may be null, which write stores as a null name.
     */
    private ChangePasswordAdditionalInfoType changePasswordAdditionalInfoType$$0;
    public static final Parcelable.Creator<ChangePasswordAdditionalInfoType$$Parcelable> CREATOR = new Parcelable.Creator<ChangePasswordAdditionalInfoType$$Parcelable>() {


        @Override
        public ChangePasswordAdditionalInfoType$$Parcelable[] newArray(int size) {
            return new ChangePasswordAdditionalInfoType$$Parcelable[size];
        }

        @Override
        public ChangePasswordAdditionalInfoType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ChangePasswordAdditionalInfoType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public ChangePasswordAdditionalInfoType$$Parcelable(ChangePasswordAdditionalInfoType changePasswordAdditionalInfoType$$2) {
        changePasswordAdditionalInfoType$$0 = changePasswordAdditionalInfoType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(changePasswordAdditionalInfoType$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Example: writing TYPE_EMAIL twice with one collection emits key k plus "TYPE_EMAIL" the
     * first time and only k the second time.
     */
    public static void write(ChangePasswordAdditionalInfoType changePasswordAdditionalInfoType$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
        String name$$0;
        int identity$$0 = identity$$1.getKey(changePasswordAdditionalInfoType$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identity$$1.put(changePasswordAdditionalInfoType$$1));
            // Uses the built-in Enum.name(), not the public name field, because read rebuilds the
            // constant with Enum.valueOf, which accepts only declared constant names.
            name$$0 = changePasswordAdditionalInfoType$$1 == null ? null : changePasswordAdditionalInfoType$$1.name();
            parcel$$1.writeString(name$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ChangePasswordAdditionalInfoType getParcel() {
        return changePasswordAdditionalInfoType$$0;
    }

    public static ChangePasswordAdditionalInfoType read(Parcel parcel$$3, IdentityCollection identity$$3) {
        String name$$1;
        int identity$$2 = parcel$$3.readInt();
        // A key seen before means the writer emitted only the int, so no string follows and the
        // cached instance is returned without reading further.
        if (identity$$3.containsKey(identity$$2)) {
            if (identity$$3.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChangePasswordAdditionalInfoType) identity$$3.get(identity$$2);
        }
        name$$1 = parcel$$3.readString();
        ChangePasswordAdditionalInfoType changePasswordAdditionalInfoType$$3 = name$$1 == null ? null : Enum.valueOf(ChangePasswordAdditionalInfoType.class, name$$1);
        // Caches the result under its key so that later back-references in the same parcel resolve
        // to this constant.
        identity$$3.put(identity$$2, changePasswordAdditionalInfoType$$3);
        ChangePasswordAdditionalInfoType changePasswordAdditionalInfoType$$2 = changePasswordAdditionalInfoType$$3;
        return changePasswordAdditionalInfoType$$2;
    }
}
