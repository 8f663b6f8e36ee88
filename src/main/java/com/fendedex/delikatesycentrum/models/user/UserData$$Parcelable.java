/*
 * Carries a UserData through an Android Parcel as a fixed sequence of strings, flagged Booleans, a
 * Gender name and a nested LoyaltyCard. An IdentityCollection decides whether an object goes out
 * in full or only as a back-reference identity. write and read walk the fields in one shared order
 * that follows neither the class nor the alphabet, so any field added or moved must change in
 * both. The loyalty card passes through LoyaltyCard$$Parcelable with the same collection, keeping
 * identities consistent across the whole object tree.
 */
package com.fendedex.delikatesycentrum.models.user;

import android.os.Parcelable;

import com.fendedex.delikatesycentrum.models.other.LoyaltyCard$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

import enums.Gender;

public class UserData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private com.fendedex.delikatesycentrum.models.user.UserData userData;
    /**
     * Each top-level read begins with an empty IdentityCollection, matching the empty one
     * writeToParcel starts from.
     */
    public final static Parcelable.Creator<UserData$$Parcelable> CREATOR = new Creator<UserData$$Parcelable>() {


        @Override
        public UserData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UserData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserData$$Parcelable[] newArray(int size) {
            return new UserData$$Parcelable[size] ;
        }

    }
    ;

    public UserData$$Parcelable(com.fendedex.delikatesycentrum.models.user.UserData userData$$2) {
        userData = userData$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(userData, parcel, flags, new IdentityCollection());
    }

    /**
     * On the first sighting, the identity from put is written, then every field. A repeat sighting
     * writes only the identity. Strings go straight through writeString, which carries null across
     * and readString returns it as null.
     */
    public static void write(com.fendedex.delikatesycentrum.models.user.UserData userData, android.os.Parcel parcel, int flags, IdentityCollection identityCache$$0) {
        int identity = identityCache$$0 .getKey(userData);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache$$0 .put(userData));
            parcel.writeString(userData.lastName);
            // Each Boolean is written as -1 when null, or as 1 followed by 1 or 0. For example,
            // true writes 1, 1; false writes 1, 0; null writes -1 alone.
            if (userData.smsCommunicationConsent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userData.smsCommunicationConsent?1 :0);
            }
            parcel.writeString(userData.preferredLanguage);
            // Gender is written as its constant name, and null is written as a null string.
            Gender tmpGender = userData.gender;
            String tmp = ((tmpGender == null)?null:tmpGender.name());
            parcel.writeString(tmp);
            parcel.writeString(userData.city);
            parcel.writeString(userData.postalCode);
            parcel.writeString(userData.houseNumber);
            parcel.writeString(userData.dateOfBirth);
            parcel.writeString(userData.recommendingPersonPhoneNumber);
            // The card is written inline at this point, so read must call
            // LoyaltyCard$$Parcelable.read at the same position, between
            // recommendingPersonPhoneNumber and firstName.
            LoyaltyCard$$Parcelable.write(userData.loyaltyCard, parcel, flags, identityCache$$0);
            parcel.writeString(userData.firstName);
            if (userData.emailCommunicationConsent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userData.emailCommunicationConsent?1 :0);
            }
            parcel.writeString(userData.password);
            parcel.writeString(userData.phoneNumber);
            parcel.writeString(userData.street);
            parcel.writeString(userData.guid);
            parcel.writeString(userData.email);
            if (userData.personalDataProcessingConsent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userData.personalDataProcessingConsent?1 :0);
            }
            if (userData.alcoholMarketingConsent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userData.alcoholMarketingConsent?1 :0);
            }
            parcel.writeString(userData.apartmentNumber);
            parcel.writeString(userData.status);
        }
    }

    public static com.fendedex.delikatesycentrum.models.user.UserData read(android.os.Parcel parcel, IdentityCollection identityCache$$0) {
        int identity = parcel.readInt();
        // A known identity returns the cached object. A reserved one means that object is still
        // under construction further up, and reading stops with ParcelerRuntimeException.
        if (identityCache$$0 .containsKey(identity)) {
            if (identityCache$$0 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.fendedex.delikatesycentrum.models.user.UserData) identityCache$$0 .get(identity));
        }
        // The empty UserData is cached under a reserved slot before its fields, including the
        // nested loyalty card, are read.
        int identity$$0 = identityCache$$0 .reserve();
        com.fendedex.delikatesycentrum.models.user.UserData userData = new com.fendedex.delikatesycentrum.models.user.UserData();
        identityCache$$0 .put(identity$$0, userData);
        userData.lastName = parcel.readString();
        Boolean boolean$$2 = null;
        if (parcel.readInt() < 0) {
            boolean$$2 = null;
        } else {
            // A negative flag gives null. Otherwise only a stored 1 becomes true, and 0 or any
            // other value becomes false.
            boolean$$2 = Boolean.valueOf((parcel.readInt() == 1));
        }
        userData.smsCommunicationConsent = boolean$$2;
        userData.preferredLanguage = parcel.readString();
        String genderName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the name matches no Gender constant,
        // so renaming a constant breaks reading data that carries the old name.
        Gender tmp = ((genderName == null)?null:Enum.valueOf(Gender.class, genderName));
        userData.gender = tmp;
        userData.city = parcel.readString();
        userData.postalCode = parcel.readString();
        userData.houseNumber = parcel.readString();
        userData.dateOfBirth = parcel.readString();
        userData.recommendingPersonPhoneNumber = parcel.readString();
        userData.loyaltyCard = LoyaltyCard$$Parcelable.read(parcel, identityCache$$0);
        userData.firstName = parcel.readString();
        Boolean boolean$$3 = null;
        if (parcel.readInt() < 0) {
            boolean$$3 = null;
        } else {
            boolean$$3 = Boolean.valueOf((parcel.readInt() == 1));
        }
        userData.emailCommunicationConsent = boolean$$3;
        userData.password = parcel.readString();
        userData.phoneNumber = parcel.readString();
        userData.street = parcel.readString();
        userData.guid = parcel.readString();
        userData.email = parcel.readString();
        Boolean boolean$$4 = null;
        if (parcel.readInt() < 0) {
            boolean$$4 = null;
        } else {
            boolean$$4 = Boolean.valueOf((parcel.readInt() == 1));
        }
        userData.personalDataProcessingConsent = boolean$$4;
        Boolean boolean$$5 = null;
        if (parcel.readInt() < 0) {
            boolean$$5 = null;
        } else {
            boolean$$5 = Boolean.valueOf((parcel.readInt() == 1));
        }
        userData.alcoholMarketingConsent = boolean$$5;
        userData.apartmentNumber = parcel.readString();
        userData.status = parcel.readString();
        // Caches the finished object under the parcel's identity, so later back-references in the
        // same read return this same instance.
        identityCache$$0 .put(identity, userData);
        return userData;
    }

    @Override
    public com.fendedex.delikatesycentrum.models.user.UserData getParcel() {
        return userData;
    }

}
