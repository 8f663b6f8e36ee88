/*
 * Builds the price data a product view shows, from a Product that may or may not be a
 * ViewPromoProducts2InternalTable row. For such a row, basePrice takes the row's getPromotionPrice
 * and promotionPrice takes its getPromotionDeliPrice. Any other Product gets 0 for both prices and
 * a null product reference. A non-empty label is attached only when both prices are positive.
 */
package com.fendedex.delikatesycentrum.models.product;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.inverce.mod.core.IM;

public class ProductPriceModel {

	private boolean    isBestFitProduct;
	private float              basePrice;
	private float              promotionPrice;
	/**
	 * Stays the empty string unless both prices are above zero, then holds the price_wo_card
	 * resource text.
	 */
	private String             basePricelabel;
	private String             quantityUnit;
	private boolean            isTimeLimitedPromotion;
	/**
	 * Null unless the source product was a ViewPromoProducts2InternalTable.
	 */
	private ViewPromoProducts2InternalTable product;

	@NonNull
	public static ProductPriceModel getProductPriceModelForProduct(Product product) {
		return getProductPriceModelForProduct(product, false);
	}

	@NonNull
	public static ProductPriceModel getProductPriceModelForProduct(Product product, boolean isBestFitProduct) {
		ProductPriceModel toReturn = new ProductPriceModel();
		// A null product is not an instance, so it passes the casts below but then fails on the
		// getQuantityUnit call; callers must pass a non-null product.
		boolean productIsPromotion = product instanceof ViewPromoProducts2InternalTable;
		if (productIsPromotion) {
			toReturn.setProduct((ViewPromoProducts2InternalTable) product);
		}
		toReturn.setBasePricelabel("");
		toReturn.setBasePrice(productIsPromotion ? ((ViewPromoProducts2InternalTable) product).getPromotionPrice() : 0f);
		toReturn.setPromotionPrice(productIsPromotion ? ((ViewPromoProducts2InternalTable) product).getPromotionDeliPrice() : 0f);
		toReturn.setQuantityUnit(product.getQuantityUnit());
		toReturn.setBestFitProduct(isBestFitProduct);
		toReturn.setTimeLimitedPromotion(product instanceof ViewPromoProducts2InternalTable && ((ViewPromoProducts2InternalTable) product).isTimeLimitedPromotion());
		// Example: prices 10.99 and 8.99 give the label; a plain Product has 0 and 0, and a promo
		// row with deli price 0 fails the first test, so the label stays "".
		if (toReturn.getPromotionPrice() > 0 && toReturn.getBasePrice() > 0)
			toReturn.setBasePricelabel(IM.resources().getString(R.string.price_wo_card));

		return toReturn;
	}

	public float getBasePrice() {
		return basePrice;
	}

	public String getBasePricelabel() {
		return basePricelabel;
	}

	public ViewPromoProducts2InternalTable getProduct() {
		return product;
	}

	public float getPromotionPrice() {
		return promotionPrice;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}

	public boolean isBestFitProduct() {
		return isBestFitProduct;
	}

	/**
	 * True only when promotionPrice is above zero, so false for every non-promotion product built
	 * by the factory.
	 */
	public boolean isDelicardPriceAvailable() {
		return promotionPrice > 0;
	}

	public boolean isTimeLimitedPromotion() {
		return isTimeLimitedPromotion;
	}

	public void setBasePrice(float basePrice) {
		this.basePrice = basePrice;
	}

	public void setBasePricelabel(String basePricelabel) {
		this.basePricelabel = basePricelabel;
	}

	public void setBestFitProduct(boolean bestFitProduct) {
		isBestFitProduct = bestFitProduct;
	}

	public void setProduct(ViewPromoProducts2InternalTable product) {
		this.product = product;
	}

	public void setPromotionPrice(float promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public void setQuantityUnit(String quantityUnit) {
		this.quantityUnit = quantityUnit;
	}

	public void setTimeLimitedPromotion(boolean timeLimitedPromotion) {
		isTimeLimitedPromotion = timeLimitedPromotion;
	}
}
