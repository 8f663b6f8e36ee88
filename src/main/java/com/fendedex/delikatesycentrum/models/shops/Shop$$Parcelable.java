/*
 * Lets a Shop travel through an Android Parcel, either wrapped in this class or through the static
 * write and read methods. write puts Shop fields into the parcel in a fixed order, and read must
 * take them back in exactly that order. Adding or reordering a field means changing both methods
 * together. An IdentityCollection is shared for one whole write or read, nested OpeningHours
 * included. An object seen before is sent as its integer key alone, so shared references are
 * rebuilt as one instance.
 */
package com.fendedex.delikatesycentrum.models.shops;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Shop$$Parcelable implements Parcelable, ParcelWrapper<com.fendedex.delikatesycentrum.models.shops.Shop> {

/**
 * Each unparcel starts with a fresh identity map, so keys are only meaningful within one parcel.
 */
public static final Parcelable.Creator<Shop$$Parcelable> CREATOR = new Parcelable.Creator<Shop$$Parcelable>() {
@Override
public Shop$$Parcelable createFromParcel(Parcel parcel) {
return new Shop$$Parcelable(Shop$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public Shop$$Parcelable[] newArray(int size) {
return new Shop$$Parcelable[size];
}
};

private com.fendedex.delikatesycentrum.models.shops.Shop shop$$0;

public Shop$$Parcelable(com.fendedex.delikatesycentrum.models.shops.Shop shop$$2) {
shop$$0 = shop$$2;
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(shop$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.fendedex.delikatesycentrum.models.shops.Shop shop$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
// A Shop already written in this pass is written only as its key; the reader then returns the
// instance it already built.
int identity$$0 = identityMap$$0.getKey(shop$$1);
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
// The new key is written before the fields so the reader can register the instance under the same
// key.
parcel$$1.writeInt(identityMap$$0.put(shop$$1));
parcel$$1.writeString(shop$$1.shopCode);
parcel$$1.writeString(shop$$1.additionalServices);
// The boolean is stored as 1 or 0 and read back as true only for 1.
parcel$$1.writeInt(shop$$1.canUseDeliCard ? 1 : 0);
parcel$$1.writeString(shop$$1.city);
parcel$$1.writeString(shop$$1.lon);
// -1 marks a null list, kept apart from an empty list, which writes 0 and no elements.
if (shop$$1.type == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(shop$$1.type.size());
for (String string$$0 : shop$$1.type) {
parcel$$1.writeString(string$$0);
}
}
parcel$$1.writeString(shop$$1.street);
parcel$$1.writeString(shop$$1.name);
parcel$$1.writeString(shop$$1.postCode);
// The nested OpeningHours uses the same identity map, so shared opening-hours objects stay shared.
OpeningHours$$Parcelable.write(shop$$1.openingHours, parcel$$1, flags$$0, identityMap$$0);
parcel$$1.writeInt(shop$$1.id);
// The enum travels by its name, with null written as a null string.
parcel$$1.writeString(shop$$1.networkType == null ? null : shop$$1.networkType.name());
parcel$$1.writeString(shop$$1.lat);
}
}

public static com.fendedex.delikatesycentrum.models.shops.Shop read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$4.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// A reserved key means that object is still being built, so a reference back to it cannot be
// resolved.
if (identityMap$$1.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.fendedex.delikatesycentrum.models.shops.Shop) identityMap$$1.get(identity$$1);
}
// The empty Shop is registered before its fields are read, so nested references to it resolve to
// this instance.
int id$$0 = identityMap$$1.reserve();
com.fendedex.delikatesycentrum.models.shops.Shop shop$$3 = new com.fendedex.delikatesycentrum.models.shops.Shop();
identityMap$$1.put(id$$0, shop$$3);
shop$$3.shopCode = parcel$$4.readString();
shop$$3.additionalServices = parcel$$4.readString();
shop$$3.canUseDeliCard = parcel$$4.readInt()==1;
shop$$3.city = parcel$$4.readString();
shop$$3.lon = parcel$$4.readString();
int int$$1 = parcel$$4.readInt();
java.util.List<java.lang.String> list$$0;
if (int$$1 < 0) {
list$$0 = null;
} else {
list$$0 = new java.util.ArrayList<java.lang.String>(int$$1);
for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
list$$0.add(parcel$$4.readString());
}
}
shop$$3.type = list$$0;
shop$$3.street = parcel$$4.readString();
shop$$3.name = parcel$$4.readString();
shop$$3.postCode = parcel$$4.readString();
shop$$3.openingHours = OpeningHours$$Parcelable.read(parcel$$4, identityMap$$1);
shop$$3.id = parcel$$4.readInt();
java.lang.String string$$2 = parcel$$4.readString();
// Enum.valueOf throws IllegalArgumentException if the stored name is not a ShopNetworkType
// constant.
shop$$3.networkType = string$$2 != null ? Enum.valueOf(com.fendedex.delikatesycentrum.models.constants.shops.ShopNetworkType.class, string$$2) : null;
shop$$3.lat = parcel$$4.readString();
// Also maps the key written by the sender to this shop, so later references in the same parcel
// find it.
identityMap$$1.put(identity$$1, shop$$3);
return shop$$3;
}

@Override
public com.fendedex.delikatesycentrum.models.shops.Shop getParcel() {
return shop$$0;
}
}
