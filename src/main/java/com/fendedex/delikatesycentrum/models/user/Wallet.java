/*
 * Nullable wallet record with a Double balance, a nested Stat and string id and version. Gson
 * reads it from PascalCase JSON keys, and Wallet$$Parcelable parcels it through its public fields.
 */
package com.fendedex.delikatesycentrum.models.user;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Wallet {

	@SerializedName("Balance")
	public Double balance;

	@SerializedName("Id")
	public String id;

	@SerializedName("Stat")
	public Stat stat;

	@SerializedName("Version")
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
