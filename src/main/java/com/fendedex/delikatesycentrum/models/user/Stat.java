/*
 * Plain holder for four nullable Double figures that Gson fills from PascalCase JSON keys. It is
 * marked @Parcel so Stat$$Parcelable can read and write its public fields directly. A null field
 * is kept as null both in JSON and in a parcel.
 */
package com.fendedex.delikatesycentrum.models.user;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Stat {

	@SerializedName("Issued")
	public Double issued;

	@SerializedName("Lost")
	public Double lost;

	@SerializedName("TransferredIn")
	public Double transferredIn;

	@SerializedName("TransferredOut")
	public Double transferredOut;

	public Double getIssued() {
		return issued;
	}

	public Double getLost() {
		return lost;
	}

	public Double getTransferredIn() {
		return transferredIn;
	}

	public Double getTransferredOut() {
		return transferredOut;
	}

	public void setIssued(Double issued) {
		this.issued = issued;
	}

	public void setLost(Double lost) {
		this.lost = lost;
	}

	public void setTransferredIn(Double transferredIn) {
		this.transferredIn = transferredIn;
	}

	public void setTransferredOut(Double transferredOut) {
		this.transferredOut = transferredOut;
	}
}
