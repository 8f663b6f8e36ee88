/*
 * Holds a bulletin pager's state: two SparseArrays of Double keyed by int, for actual and future
 * entries, plus a saved Parcelable scroll state for each list. With @Parcel and package-private
 * fields, the generated wrapper reads and writes the fields directly. Both arrays start empty and
 * stay non-null unless read back from a parcel that recorded null. The getters return the live
 * arrays, so caller edits change this object.
 */
package com.fendedex.delikatesycentrum.models.bulletins;

import android.os.Parcelable;
import android.util.SparseArray;

import org.parceler.Parcel;

@Parcel
public class BulletinPageAdapterConfig {

    SparseArray<Double> cachedFutureAR = new SparseArray<>();
    SparseArray<Double> cachedActualAR = new SparseArray<>();

    public SparseArray<Double> getCachedActualAR() {
        return cachedActualAR;
    }

    public SparseArray<Double> getCachedFutureAR() {
        return cachedFutureAR;
    }

    /**
     * Both scroll states start null, which Parcel.writeParcelable and readParcelable carry through
     * unchanged.
     */
    Parcelable currentBulletinScrollState;

    Parcelable futureBulletinScrollState;

    public Parcelable getCurrentBulletinScrollState() {
        return currentBulletinScrollState;
    }

    public Parcelable getFutureBulletinScrollState() {
        return futureBulletinScrollState;
    }

    public void setCurrentBulletinScrollState(Parcelable currentBulletinScrollState) {
        this.currentBulletinScrollState = currentBulletinScrollState;
    }

    public void setFutureBulletinScrollState(Parcelable futureBulletinScrollState) {
        this.futureBulletinScrollState = futureBulletinScrollState;
    }
}
