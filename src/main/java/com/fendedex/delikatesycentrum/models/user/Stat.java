package com.fendedex.delikatesycentrum.models.user;

import org.parceler.Parcel;

import tl.c_2;

/**
 * Boxed Double keeps an unset value as null, distinct from 0.0. The parcel form keeps that
 * distinction with a -1 marker.
 */
@Parcel
public class Stat {

	@c_2("Issued")
	public Double issued;

	@c_2("Lost")
	public Double lost;

	@c_2("TransferredIn")
	public Double transferredIn;

	@c_2("TransferredOut")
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
