/*
 * Pairs a PromotionType with a display title. The title is read from the tag's display-name
 * resource once, in the constructor.
 */
package com.fendedex.delikatesycentrum.models.shopping;

import androidx.annotation.NonNull;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.inverce.mod.core.IM;

public class ProductCategory {

	protected String        title;
	private   PromotionType tag;

	public ProductCategory(@NonNull PromotionType tag) {
		this.title = IM.resources().getString(tag.getDisplayName());
		this.tag = tag;
	}

	public PromotionType getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns this for chaining; the title is not recomputed, so it keeps the old tag's name
	 * unless setTitle is also called.
	 */
	public ProductCategory setTag(PromotionType tag) {
		this.tag = tag;
		return this;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
