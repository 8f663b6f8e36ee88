/*
 * Represents a product in three roles: a DBFlow row (it extends BaseModel), a Gson target through
 * its @SerializedName keys, and a Parceler type through @Parcel. fromId fetches one product by
 * productId. The tags, ingredients and nutritional values lists are filled lazily from their own
 * tables by matching product_productId to this productId. Equality and hashing use only productId,
 * productName and productType.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import com.inverce.mod.core.verification.Conditions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Product extends BaseModel {

	/**
	 * Product$$Parcelable.read creates instances through this constructor and then sets the fields
	 * directly.
	 */
	public Product() {}

	public static Product fromId( String id ) {
		// A null id returns null without querying; otherwise querySingle returns the row whose
		// productId matches, or null when none does.
		if ( id == null ) return null;
		return SQLite.select().from( Product.class ).where( Product_Table.productId.eq( id ) ).querySingle();
	}

	@SerializedName( "product_id" ) public String productId;

	@SerializedName( "EAN" ) public String eanCode;

	/**
	 * The JSON key "title" fills productName and "subtitle" fills productType, so the feed names
	 * and the field names differ.
	 */
	@SerializedName( "title" ) public String productName;

	@SerializedName( "subtitle" ) public String productType;

	@SerializedName( "marketing_subname" ) public String marketingSubname;

	@SerializedName( "sap_id" ) public String sapId;

	@SerializedName( "order" ) public int order;

	@SerializedName( "price" ) public float price;

	@SerializedName( "image" ) public String imageUrl;

	@SerializedName( "image_big" ) public String bigImageUrl;

	@SerializedName( "quantity_measure" ) public String quantityUnit;

	@SerializedName( "promoDescription" ) public String promoDescription;

	/**
	 * Unlike the fields around them, the two alcohol flags carry no @SerializedName mapping.
	 */
	public boolean isProductBeer;

	public boolean isProductStrongAlcohol;

	@SerializedName( "tags" ) public List<Tag> tags;

	@SerializedName( "nutritional_values" ) public List<NutritionValue> nutritionalValues;

	@SerializedName( "ingredients" ) public List<Ingredient> ingredients;

	@SerializedName( "marketing_name" ) public String marketingName;

	// region [ GETTERS AND SETTERS ]


	public String getBigImageUrl() {
		return bigImageUrl;
	}

	public String getEanCode() {
		return eanCode;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getOrder() {
		return order;
	}

	public float getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		return productType;
	}

	public String getPromoDescription() {
		return promoDescription;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}

	public String getSapId() {
		return sapId;
	}

	/**
	 * Most setters return this for chaining, but setEanCode, setPromoDescription, setSapId and the
	 * two alcohol setters return void.
	 */
	public Product setBigImageUrl(final String bigImageUrl) {
		this.bigImageUrl = bigImageUrl;
		return this;
	}

	public void setEanCode(final String eanCode) {
		this.eanCode = eanCode;
	}

	public Product setImageUrl(final String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}


	public Product setOrder(final int order) {
		this.order = order;
		return this;
	}

	public Product setPrice(final float price) {
		this.price = price;
		return this;
	}

	public Product setProductId(final String productId) {
		this.productId = productId;
		return this;
	}

	public Product setProductName(final String productName) {
		this.productName = productName;
		return this;
	}

	public Product setProductType(final String productType) {
		this.productType = productType;
		return this;
	}

	public void setPromoDescription(final String promoDescription) {
		this.promoDescription = promoDescription;
	}

	public Product setQuantityUnit(final String quantityUnit) {
		this.quantityUnit = quantityUnit;
		return this;
	}

	public void setSapId(final String sapId) {
		this.sapId = sapId;
	}


	//endregion

	// region [ EQUALS, HASHCODE, TOSTRING ]


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because of the getClass comparison, a subclass instance never equals a plain Product,
		// even when its fields are equal.
		if ( o == null || getClass() != o.getClass() ) return false;

		final Product product = (Product) o;

		// Any of productId, productName and productType may be null; a null field matches only
		// another null.
		if ( getProductId() != null ? !getProductId().equals( product.getProductId() ) : product.getProductId() != null )
			return false;
		if ( getProductName() != null ? !getProductName().equals( product.getProductName() ) : product.getProductName() != null )
			return false;
		return getProductType() != null ? getProductType().equals( product.getProductType() ) : product.getProductType() == null;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal products hash equally. With only
		// productType set, the result is that string's hashCode, because the first two steps stay
		// at 31 * 0 + 0 = 0.
		int result = getProductId() != null ? getProductId().hashCode() : 0;
		result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
		result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return getProductName();
	}

	//endregion

	public boolean isProductBeer() {
		return isProductBeer;
	}

	public void setProductBeer( boolean productBeer ) {
		isProductBeer = productBeer;
	}

	public boolean isProductStrongAlcohol() {
		return isProductStrongAlcohol;
	}

	public void setProductStrongAlcohol( boolean productStrongAlcohol ) {
		isProductStrongAlcohol = productStrongAlcohol;
	}

	public Product setIngredients( List<Ingredient> ingredients ) {
		this.ingredients = ingredients;
		return this;
	}

	public Product setNutritionalValues( List<NutritionValue> nutritionalValues ) {
		this.nutritionalValues = nutritionalValues;
		return this;
	}

	public Product setTags( List<Tag> tags ) {
		this.tags = tags;
		return this;
	}


	public List<Ingredient> getIngredients() {
		// When Conditions.nullOrEmpty flags the list, the Ingredient rows whose product_productId
		// equals this productId are queried and stored in the field. A list that was set through
		// setIngredients or restored from a parcel is returned without touching the database.
		if ( Conditions.nullOrEmpty( ingredients ) ) {
			ingredients = SQLite.select().from( Ingredient.class )
				.where( Ingredient_Table.product_productId.eq( getProductId() ) ).queryList();
		}
		return ingredients;
	}

	public List<NutritionValue> getNutritionalValues() {
		// Same lazy fill as getIngredients, drawn from the NutritionValue table.
		if ( Conditions.nullOrEmpty( nutritionalValues ) ) {
			nutritionalValues = SQLite.select().from( NutritionValue.class )
				.where( NutritionValue_Table.product_productId.eq( getProductId() ) ).queryList();
		}
		return nutritionalValues;
	}

	public List<Tag> getTags() {
		// Same lazy fill as getIngredients, drawn from the Tag table.
		if ( Conditions.nullOrEmpty( tags ) ) {
			tags = SQLite.select().from( Tag.class ).where( Tag_Table.product_productId.eq( getProductId() ) ).queryList();
		}
		return tags;
	}

	private transient float bestFitPrice = Float.NaN;

}
