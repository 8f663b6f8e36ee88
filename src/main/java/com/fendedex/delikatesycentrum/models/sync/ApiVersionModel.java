/*
 * Holds per-section version numbers from a sync response, which Gson fills from the JSON keys.
 * getVersion folds six of them into one combined number, and the rest are read one by one through
 * their getters.
 */
package com.fendedex.delikatesycentrum.models.sync;

import com.fendedex.delikatesycentrum.functional.rest.models.sync.AppVersion;

import com.google.gson.annotations.SerializedName;

public class ApiVersionModel {
	@SerializedName("banners")
	private long banners;

	@SerializedName("promotions")
	private long promotions;

	@SerializedName("shops")
	private long shopsVersion;

	@SerializedName("products")
	private long productsVersion;

	@SerializedName("leaflet")
	private long bulletinVersion;

	@SerializedName("recipes")
	private long recipesVersion;

	@SerializedName("themes")
	private long appThemeVersion;

	@SerializedName("mobile_version")
	private AppVersion appVersion;

	@SerializedName("syncro_version")
	private long priceListVersion;

	@SerializedName("purchases")
	private long productAvailability;

	@SerializedName("coupons")
	public long zenriBexVersion;

	/**
	 * Returns the largest of banners, promotions, shops, products, leaflet and recipes. For
	 * example, 3, 7, 2, 9, 1 and 4 give 9. Theme, price list, purchases, coupons and mobile
	 * version do not affect the result. A JSON key that is absent leaves its field at 0, so if all
	 * six are absent the result is 0.
	 */
	public long getVersion() {
		return Math.max(Math.max(banners, promotions),
				Math.max(
						Math.max(shopsVersion, productsVersion),
						Math.max(bulletinVersion, recipesVersion)
				)
		);
	}

	public long getAppThemeVersion() {
		return appThemeVersion;
	}

	public AppVersion getAppVersion() {
		return appVersion;
	}

	public long getPriceListVersion() {
		return priceListVersion;
	}

	public long getProductAvailability() {
		return productAvailability;
	}

	public long getRecipesVersion() {
		return recipesVersion;
	}

	public long getShopsVersion() {
		return shopsVersion;
	}
}
