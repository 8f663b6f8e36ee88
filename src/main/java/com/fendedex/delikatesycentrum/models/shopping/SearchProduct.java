/*
 * Wraps a Product found by a search, together with where the search text matched in it. toString
 * gives the text shown for the result.
 */
package com.fendedex.delikatesycentrum.models.shopping;

import com.fendedex.delikatesycentrum.models.database.products.Product;

public class SearchProduct {

	private Product product;
	/**
	 * Both match fields stay 0 until the search code sets them.
	 */
	private int     matchLength;
	private int     matchStart;

	public SearchProduct(Product item) {
		this.product = item;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(product.getProductName());

		// Type is appended only when non-null and non-empty: name "Ham" and type "smoked" give
		// "Ham, smoked", while an empty type gives "Ham".
		if (product.getProductType() != null && !product.getProductType().isEmpty()) {
			builder.append(", ");
			builder.append(product.getProductType());
		}

		return builder.toString();
	}

	public int getMatchLength() {
		return matchLength;
	}

	public int getMatchStart() {
		return matchStart;
	}

	public Product getProduct() {
		return product;
	}

	public void setMatchLength(int matchLength) {
		this.matchLength = matchLength;
	}

	public void setMatchStart(int matchStart) {
		this.matchStart = matchStart;
	}

	public void setProduct(Product product) {
		this.product = product;
	}
}
