package com.fendedex.delikatesycentrum.models.sync;

import com.fendedex.delikatesycentrum.functional.rest.models.sync.AppVersion;

import tl.c_2;

public class ApiVersionModel {
	@c_2("banners")
	private long banners;

	@c_2("promotions")
	private long promotions;

	@c_2("shops")
	private long shopsVersion;

	@c_2("products")
	private long productsVersion;

	@c_2("leaflet")
	private long bulletinVersion;

	@c_2("recipes")
	private long recipesVersion;

	@c_2("themes")
	private long appThemeVersion;

	@c_2("mobile_version")
	private AppVersion appVersion;

	@c_2("syncro_version")
	private long priceListVersion;

	@c_2("purchases")
	private long productAvailability;

	@c_2("coupons")
	public long zenriBexVersion;

	/**
	 * Only these six content versions feed the result, so a change to themes, syncro_version,
	 * purchases or coupons alone leaves it unchanged. Example: banners 3, products 7, the rest 0
	 * gives 7.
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
