/*
 * Parceler wrapper that sends a RegisterData through a Parcel by way of its single private map.
 * The field is private and has no setter, so InjectionUtil reflection finds it by the name data,
 * both to read it in write and to assign it in read. The whole map goes as one Java-serialized
 * value, so every value stored in it must be Serializable or writing throws. As in the other
 * wrappers, a shared IdentityCollection turns repeated references into a bare key.
 */
package com.fendedex.delikatesycentrum.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.io.Serializable;
import java.util.HashMap;

import org.parceler.ParcelerRuntimeException;

public class RegisterData$$Parcelable
    implements Parcelable, ParcelWrapper<RegisterData>
{

    public RegisterData$$Parcelable(RegisterData registerData) {
        this.registerData = registerData;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(registerData, parcel, flags, new IdentityCollection());
    }

    public static void write(RegisterData registerData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey (registerData);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            // The key is written before the map so read can register the object first.
            parcel .writeInt(identityMap .put (registerData));
            // the private "data" field is read reflectively
            parcel .writeSerializable((Serializable) InjectionUtil.getField(new InjectionUtil.GenericType(), RegisterData.class, registerData, "data"));
        }
    }

    @Override
    public RegisterData getParcel() {
        return registerData;
    }

    public final static Parcelable.Creator<RegisterData$$Parcelable> CREATOR = new Parcelable.Creator<RegisterData$$Parcelable>() {

        @Override
        public RegisterData$$Parcelable createFromParcel(Parcel parcel) {
            return new RegisterData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RegisterData$$Parcelable[] newArray(int size) {
            return new RegisterData$$Parcelable[size];
        }

    };

    private RegisterData registerData;

    public static RegisterData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey (identity)) {
            if (identityMap .isReserved (identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RegisterData) identityMap .get(identity));
        }
        int reservedIdentity = identityMap .reserve();
        final RegisterData registerData = new RegisterData();
        // The new instance is registered under a reserved key before its map is deserialized and
        // assigned.
        identityMap .put(reservedIdentity, registerData);
        // the private "data" field is set reflectively
        InjectionUtil.setField(RegisterData.class, registerData, "data", ((HashMap) parcel .readSerializable()));
        // Registering under the stream key lets later references in the same parcel resolve to
        // this object.
        identityMap .put(identity, registerData);
        return registerData;
    }

}
