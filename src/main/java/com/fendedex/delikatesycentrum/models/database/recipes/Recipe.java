/*
 * Holds one recipe as a DBFlow model whose fields are filled from JSON through Gson's serialized
 * names and carried between Android components through Parceler. Ingredients and preparations are
 * loaded lazily from their own tables, matched by recipeId and sorted by their order column. Two
 * comparators sort recipes by title, and one of them first places recipes tagged for Christmas
 * ahead of the rest.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Recipe extends BaseModel {

	@SerializedName(value = "id")
	public int recipeId;

	@SerializedName(value = "title")
	public String title;

	@SerializedName(value = "image")
	public String image;

	@SerializedName(value = "recipe_for_persons")
	public String recipeForPersons;

	@SerializedName(value = "recipe_calories")
	public String recipeCalories;

	@SerializedName(value = "recipe_cost")
	public String recipeCost;

	@SerializedName(value = "recipe_time")
	public String recipeTime;

	@SerializedName(value = "promotion")
	public long promotionId;

	public boolean isWeekTaste;

	@SerializedName(value = "tags")
	public List<String> tags;

	@SerializedName(value = "ingredients")
	public List<RecipeIngredient> ingredients;

	@SerializedName(value = "alcohol")
	public boolean alcoholConsent;

	@SerializedName(value = "status")
	public String recipeStatus;

	@SerializedName(value = "preparations")
	public List<Preparation> preparation;

	/**
	 * Marked transient, so Gson skips this field and it is not filled from JSON.
	 */
	@SerializedName(value = "category")
	public transient String category;

	@SerializedName(value = "order")
	public int order;

	/**
	 * CHRISTMAS is the only constant, and its value is searched for in the tags list.
	 */
	public enum RecipeTag {
		CHRISTMAS("boze_narodzenie");

		private String tag;

		RecipeTag(String tag) {
			this.tag = tag;
		}

		public String getTag() {
			return tag;
		}
	}

	public static final String RECIPE_STATUS_ACTIVE = "aktywny";

	public static final String RECIPE_STATUS_INACTIVE = "nieaktywny";

	/**
	 * Return recipe's all ingredients.
	 */
	public List<RecipeIngredient> getIngredients() {
		// An empty list is treated like null, so a recipe with no ingredients queries the table on
		// every call; the query result replaces the field, and that is the list the parcel writer
		// later sees.
		if (ingredients == null || ingredients.isEmpty()) {
			ingredients = SQLite.select().from(RecipeIngredient.class).where(RecipeIngredient_Table.recipe_recipeId.eq(recipeId))
					.orderBy(RecipeIngredient_Table.order, true).queryList();
		}
		return ingredients;
	}

	/**
	 * Return recipe's all preparations
	 */
	public List<Preparation> getPreparation() {
		// Same lazy load as getIngredients, ordered ascending by the preparation's order column.
		if (preparation == null || preparation.isEmpty()) {
			preparation = SQLite.select().from(Preparation.class).where(Preparation_Table.recipe_recipeId.eq(recipeId))
					.orderBy(Preparation_Table.order, true).queryList();
		}
		return preparation;
	}

	public static boolean isRecipeForChristmas(Recipe recipe) {
		// String.valueOf turns the list into text such as [a, b], or "null" when tags is null, so
		// this is a substring match over that text and it also matches any tag that merely
		// contains the Christmas value.
		return String.valueOf(recipe.getTags()).contains(RecipeTag.CHRISTMAS.getTag()) ? true : false;
	}

	public String getCategory() {
		return category;
	}

	public String getImage() {
		return image;
	}

	public int getOrder() {
		return order;
	}

	public long getPromotionId() {
		return promotionId;
	}

	public String getRecipeCalories() {
		return recipeCalories;
	}

	public String getRecipeCost() {
		return recipeCost;
	}

	public String getRecipeForPersons() {
		return recipeForPersons;
	}

	public int getRecipeId() {
		return recipeId;
	}

	public String getRecipeTime() {
		return recipeTime;
	}

	public List<String> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public boolean isAlcoholConsent() {
		return alcoholConsent;
	}

	public void setAlcoholConsent(boolean alcoholConsent) {
		this.alcoholConsent = alcoholConsent;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIngredients(List<RecipeIngredient> ingredients) {
		this.ingredients = ingredients;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setPreparation(List<Preparation> preparation) {
		this.preparation = preparation;
	}

	/**
	 * Returns this so calls can be chained; the other setters return nothing.
	 */
	public Recipe setPromotionId(long promotionId) {
		this.promotionId = promotionId;
		return this;
	}

	public void setRecipeCalories(String recipeCalories) {
		this.recipeCalories = recipeCalories;
	}

	public void setRecipeCost(String recipeCost) {
		this.recipeCost = recipeCost;
	}

	public void setRecipeForPersons(String recipeForPersons) {
		this.recipeForPersons = recipeForPersons;
	}

	public void setRecipeId(int recipeId) {
		this.recipeId = recipeId;
	}

	public void setRecipeTime(String recipeTime) {
		this.recipeTime = recipeTime;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public static class NameComparator implements Comparator<Recipe> {
		private int ascending;

		/**
		 * Stores -1 for ascending and 1 for descending, and compare multiplies the negated title
		 * comparison by this value, so ascending keeps the natural String order.
		 */
		public NameComparator(boolean ascending) {
			if (ascending) {
				this.ascending = -1;
			} else {
				this.ascending = 1;
			}
		}

		@Override
		public int compare(Recipe object1, Recipe object2) {
			// Worked case, ascending: titles A and B give compareTo -1, negated to 1, times -1
			// gives -1, so A sorts first. A null title counts as smaller than any title, so nulls
			// lead in ascending order and trail in descending order, and two null titles are
			// equal.
			if (object1.getTitle() != null) {
				if (object2.getTitle() == null) {
					return ascending * (-1);
				}
				return ascending * (-object1.getTitle().compareTo(object2.getTitle()));
			} else {
				if (object2.getTitle() != null) {
					return ascending * (1);
				} else {
					return 0;
				}
			}
		}
	}

	public static class ChristmasComparator implements Comparator<Recipe> {
		private int ascending;

		public ChristmasComparator(boolean ascending) {
			if (ascending) {
				this.ascending = -1;
			} else {
				this.ascending = 1;
			}
		}

		@Override
		public int compare(Recipe object1, Recipe object2) {
			// Christmas recipes come before the others whatever the ascending flag says; only
			// pairs within the same group fall through to the title order below, which matches
			// NameComparator.
			if (isRecipeForChristmas(object1) && !isRecipeForChristmas(object2)) {
				return -1;
			} else if (!isRecipeForChristmas(object1) && isRecipeForChristmas(object2)) {
				return 1;
			} else {
				if (object1.getTitle() != null) {
					if (object2.getTitle() == null) {
						return ascending * (-1);
					}
					return ascending * (-object1.getTitle().compareTo(object2.getTitle()));
				} else {
					if (object2.getTitle() != null) {
						return ascending * (1);
					} else {
						return 0;
					}
				}
			}
		}
	}

}
