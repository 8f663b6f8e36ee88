/*
 * Shop record filled from JSON by Gson, stored through DBFlow, parcelled through Parceler and
 * shown as a map cluster item. Static queries read the stored row whose id is User.SELECTED_SHOP.
 * Instance methods format opening hours and turn text coordinates into map positions. Every hours
 * formatter checks its values with shouldShowHours first.
 */
package com.fendedex.delikatesycentrum.models.shops;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.rest.adapters.ShopNetworkTypeAdapter;
import com.fendedex.delikatesycentrum.models.constants.shops.ShopNetworkType;
import com.fendedex.delikatesycentrum.models.database.user.User;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Shop extends BaseModel implements ClusterItem {

	/**
	 * Hours equal to this range are treated as a closed day and left out of every formatted
	 * string.
	 */
	private static final String HOURS_TO_REMOVE = "00:00-00:00";
	@SerializedName("id") public  int             id;
	@SerializedName("name")                        public  String          name;
	@SerializedName("postCode")                    public  String          postCode;
	@SerializedName("city")                        public  String          city;
	@SerializedName("street")                      public  String          street;
	@SerializedName("lon")                         public  String          lon;
	@SerializedName("lat")                         public  String          lat;
	@SerializedName("shopcode")                    public  String          shopCode;
	@SerializedName("additional_services")         public  String          additionalServices;
	@SerializedName("acceptloyaltycard")           public  boolean         canUseDeliCard;
	/**
	 * Leaflet type codes from JSON; the static queries read this column for the selected shop.
	 */
	@SerializedName("leaflet_types")               public  List<String>    type;
	@JsonAdapter(ShopNetworkTypeAdapter.class)
	@SerializedName("network_type")                public  ShopNetworkType networkType;
	@SerializedName("openingHours")                public  OpeningHours    openingHours;

	/**
	 * True when a stored row has the selected shop's id and a type value other than the empty
	 * list; no matching row gives querySingle null, so false.
	 */
	public static boolean doesSelectedShopHaveMutation() {
		return SQLite.select()
					 .from(Shop.class)
					 .where(Shop_Table.id.eq(User.SELECTED_SHOP.get()))
					 .and(Shop_Table.type.isNot(Collections.emptyList()))
					 .querySingle() != null;
	}

	/**
	 * Returns null when no stored shop has this code.
	 */
	public static Shop getShopByCode(String code) {
		return SQLite.select()
					 .from(Shop.class)
					 .where(Shop_Table.shopCode.eq(code))
					 .querySingle();
	}

	public static List<String> getShopTypes() {

		// Only the type column is selected, so all other fields of the returned Shop keep their
		// defaults.
		Shop shopCode = SQLite.select(Shop_Table.type)
							  .from(Shop.class)
							  .where(Shop_Table.id.eq(User.SELECTED_SHOP.get()))
							  .querySingle();

		// A new empty list is returned when the selected shop has no stored row.
		return shopCode != null ? shopCode.getType() : new ArrayList<>();
	}

	/**
	 * Needs non-null openingHours and at least seven weekday names. Monday's hours stand for names
	 * 0 to 5 and Sunday's for name 6; if Monday is hidden but Sunday shown, the result starts with
	 * ", ".
	 */
	public String getOpeningHoursOneLine() {
		String[] weekDaysNames = IM.resources()
								   .getStringArray(R.array.weekday_abbreviation_array);
		StringBuilder hours = new StringBuilder();
		if (shouldShowHours(this.getOpeningHours()
								.getMonday())) {
			hours.append(weekDaysNames[0] + "-" + weekDaysNames[5] + ": " + this.getOpeningHours()
																				.getMonday());
		}
		if (shouldShowHours(this.getOpeningHours()
								.getSunday())) {
			hours.append(", " + weekDaysNames[6] + ": " + this.getOpeningHours()
															  .getSunday());
		}
		return hours.toString();
	}

	/**
	 * Monday's hours stand for names 0 to 4, with Saturday and Sunday on their own lines. Each
	 * line but Sunday's ends in "\n", so a hidden Sunday leaves a trailing line break.
	 */
	public String getOpeningHoursSimple() {
		String[] weekDaysNames = IM.resources()
								   .getStringArray(R.array.weekday_abbreviation_array);
		StringBuilder hours = new StringBuilder();
		if (shouldShowHours(this.getOpeningHours()
								.getMonday())) {
			hours.append(weekDaysNames[0] + "-" + weekDaysNames[4] + ": " + this.getOpeningHours()
																				.getMonday() + "\n");
		}
		if (shouldShowHours(this.getOpeningHours()
								.getSaturday())) {
			hours.append(weekDaysNames[5] + ": " + this.getOpeningHours()
													   .getSaturday() + "\n");
		}
		if (shouldShowHours(this.getOpeningHours()
								.getSunday())) {
			hours.append(weekDaysNames[6] + ": " + this.getOpeningHours()
													   .getSunday());
		}

		return hours.toString();
	}

	public String getAdditionalServices() {
		return additionalServices;
	}

	public String getCity() {
		return city;
	}

	public int getId() {
		return id;
	}

	/**
	 * A null lat makes parseDouble throw, and so does text that is not a number; both end in 0.
	 */
	public double getLat() {
		try {
			return Double.parseDouble(lat);
		} catch (Exception e) {
			return 0;
		}
	}

	public double getLon() {
		try {
			return Double.parseDouble(lon);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Strips the two-character sequence backslash plus n, while getNameWithNewLine turns it into a
	 * real line break; a null name throws.
	 */
	public String getName() {
		return name.replace("\\n", "");
	}

	public String getNameWithNewLine() {
		return name.replace("\\n", "\n");
	}

	public ShopNetworkType getNetworkType() {
		return networkType;
	}

	/**
	 * The icon depends only on canUseDeliCard, not on networkType.
	 */
	public int getNetworkTypeRes() {
		if (canUseDeliCard) {
			return R.drawable.delikarta;
		} else {
			return R.drawable.icon_bg_transparent_small;
		}
	}

	public OpeningHours getOpeningHours() {
		return openingHours;
	}

	@Override
	public LatLng getPosition() {
		// Unparseable coordinates fall back to 0, so such a shop is placed at latitude and
		// longitude 0.
		return new LatLng(getLat(), getLon());
	}

	public String getPostCode() {
		return postCode;
	}

	public String getShopCode() {
		return shopCode;
	}

	@Override
	public String getSnippet() {
		return null;
	}

	/**
	 * No stacking order of its own: the map draws shop markers at the default z-index.
	 */
	public Float getZIndex() {
		return null;
	}

	public String getStreet() {
		return street;
	}

	@Override
	public String getTitle() {return getName();}

	public List<String> getType() {
		return type;
	}

	public boolean isCanUseDeliCard() {return canUseDeliCard;}

	public void setAdditionalServices(String additionalServices) {this.additionalServices = additionalServices;}

	/**
	 * Returns this for chaining, unlike the other setters.
	 */
	public Shop setCanUseDeliCard(boolean canUseDeliCard) {
		this.canUseDeliCard = canUseDeliCard;
		return this;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNetworkType(ShopNetworkType networkType) {this.networkType = networkType;}

	public void setOpeningHours(OpeningHours openingHours) {
		this.openingHours = openingHours;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setType(List<String> type) {
		this.type = type;
	}

	/**
	 * Hidden when null, empty, or exactly "00:00-00:00"; "08:00-20:00" is shown.
	 */
	public boolean shouldShowHours(String hours) {
		return Conditions.notNullOrEmpty(hours) && !HOURS_TO_REMOVE.equals(hours);
	}
}
