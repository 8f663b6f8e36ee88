package com.fendedex.delikatesycentrum.models.user;

import org.parceler.Parcel;

import tl.c_2;

/**
 * balance is a boxed Double so null stays distinct from 0.0. stat is parceled inline through
 * Stat$$Parcelable.
 */
@Parcel
public class Wallet {

	@c_2("Balance")
	public Double balance;

	@c_2("Id")
	public String id;

	@c_2("Stat")
	public Stat stat;

	@c_2("Version")
	public String version;

	public Double getBalance() {
		return balance;
	}

	public String getId() {
		return id;
	}

	public Stat getStat() {
		return stat;
	}

	public String getVersion() {
		return version;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStat(Stat stat) {
		this.stat = stat;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
