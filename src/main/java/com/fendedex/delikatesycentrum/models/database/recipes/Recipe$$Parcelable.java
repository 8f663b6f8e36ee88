/*
 * Flattens a Recipe into an Android Parcel and rebuilds it, field by field, in one fixed order
 * that write and read must both keep. Each object gets an integer identity from an
 * IdentityCollection shared across a whole write or read, so a Recipe met twice is written in full
 * once and afterwards only by its identity. Preparations go through Preparation$$Parcelable with
 * the same collection, while ingredients use the Parcel's own Parcelable mechanism. The wrapper
 * holds the Recipe it is given and hands it back through getParcel.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

public class Recipe$$Parcelable implements Parcelable, ParcelWrapper<Recipe> {
	private Recipe recipe;
	/**
	 * Each createFromParcel starts a fresh IdentityCollection, so identities are shared within one
	 * parcel and not across separate parcels.
	 */
	public static final Parcelable.Creator<Recipe$$Parcelable> CREATOR = new Parcelable.Creator<Recipe$$Parcelable>() {
		public Recipe$$Parcelable createFromParcel(Parcel parcel) {
			return new Recipe$$Parcelable(Recipe$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public Recipe$$Parcelable[] newArray(int size) {
			return new Recipe$$Parcelable[size];
		}
	};

	public Recipe$$Parcelable(Recipe recipe) {
		this.recipe = recipe;
	}

	/**
	 * Starts a new identity collection for each top-level write, which mirrors CREATOR on the read
	 * side.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		write(recipe, parcel, flags, new IdentityCollection());
	}

	public static void write(Recipe recipe, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(recipe);
		// A Recipe already written in this pass is written as its identity alone, and read
		// resolves that identity to the instance it has already built.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put returns the new identity, which goes ahead of the field data so read can tell a
			// new object from a repeat.
			parcel.writeInt(identityCollection.put(recipe));
			parcel.writeString(recipe.getImage());
			parcel.writeInt(recipe.isWeekTaste ? 1 : 0);
			parcel.writeString(recipe.getRecipeForPersons());
			parcel.writeString(recipe.getRecipeCalories());
			parcel.writeString(recipe.getTitle());
			parcel.writeInt(recipe.getRecipeId());
			parcel.writeLong(recipe.getPromotionId());
			// Each list is prefixed by its size, with -1 marking null so that read restores null
			// rather than an empty list; size 0 stands for an empty list.
			if (recipe.getTags() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(recipe.getTags().size());

				Iterator<String> tagIterator = recipe.getTags().iterator();

				while (tagIterator.hasNext()) {
					java.lang.String tag = tagIterator.next();
					parcel.writeString(tag);
				}
			}

			// The preparation and ingredients fields are read directly rather than through their
			// getters, so writing does not trigger the database lookups those getters perform.
			if (recipe.preparation == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(recipe.preparation.size());

				Iterator<Preparation> preparationIterator = recipe.preparation.iterator();

				while (preparationIterator.hasNext()) {
					Preparation preparationItem = preparationIterator.next();
					Preparation$$Parcelable.write(preparationItem, parcel, flags, identityCollection);
				}
			}

			parcel.writeInt(recipe.isAlcoholConsent() ? 1 : 0);
			parcel.writeString(recipe.getRecipeTime());
			if (recipe.ingredients == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(recipe.ingredients.size());

				Iterator<RecipeIngredient> ingredientIterator = recipe.ingredients.iterator();

				while (ingredientIterator.hasNext()) {
					RecipeIngredient ingredient = ingredientIterator.next();
					// writeParcelable records the class along with the data, so read can rebuild
					// each ingredient using a class loader.
					parcel.writeParcelable(ingredient, flags);
				}
			}

			parcel.writeString(recipe.recipeStatus);
			parcel.writeString(recipe.getRecipeCost());
			parcel.writeInt(recipe.getOrder());
		}
	}

	public int describeContents() {
		return 0;
	}

	public Recipe getParcel() {
		return recipe;
	}

	/**
	 * Must consume values in exactly the order write produced them; reordering or adding a field
	 * on only one side shifts every value after it.
	 */
	public static Recipe read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key means the matching object is still being built, so the stream points
			// back into an unfinished instance and reading stops with an exception.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (Recipe) identityCollection.get(identity);
			}
		} else {
			Recipe recipe = new Recipe();
			// The new Recipe is registered under a reserved key before its nested preparations are
			// read, and those reads share this collection.
			int reservedIdentity = identityCollection.reserve();
			identityCollection.put(reservedIdentity, recipe);
			recipe.setImage(parcel.readString());
			recipe.isWeekTaste = parcel.readInt() == 1;
			recipe.setRecipeForPersons(parcel.readString());
			recipe.setRecipeCalories(parcel.readString());
			recipe.setTitle(parcel.readString());
			recipe.setRecipeId(parcel.readInt());
			recipe.setPromotionId(parcel.readLong());
			int tagsSize = parcel.readInt();
			// A negative size, as written for a null list, gives null and skips the loop; a size
			// of 3 reads the next three strings as tags.
			recipe.setTags(tagsSize < 0 ? null : new ArrayList<String>(tagsSize));

			for (int i = 0; i < tagsSize; ++i) {
				recipe.getTags().add(parcel.readString());
			}

			int preparationSize = parcel.readInt();
			ArrayList<Preparation> preparationList = preparationSize < 0 ? null : new ArrayList<Preparation>(preparationSize);

			for (int i = 0; i < preparationSize; ++i) {
				preparationList.add(Preparation$$Parcelable.read(parcel, identityCollection));
			}

			recipe.setPreparation(preparationList);
			recipe.setAlcoholConsent(parcel.readInt() == 1);
			recipe.setRecipeTime(parcel.readString());
			int ingredientsSize = parcel.readInt();
			ArrayList<RecipeIngredient> ingredientList = ingredientsSize < 0 ? null : new ArrayList<RecipeIngredient>(ingredientsSize);

			for (int i = 0; i < ingredientsSize; ++i) {
				ingredientList
					.add((RecipeIngredient) parcel.readParcelable(Recipe$$Parcelable.class.getClassLoader()));
			}

			recipe.setIngredients(ingredientList);
			recipe.recipeStatus = parcel.readString();
			recipe.setRecipeCost(parcel.readString());
			recipe.setOrder(parcel.readInt());
			// Registers the finished instance under the identity read from the stream, so later
			// repeats of that identity return this same object.
			identityCollection.put(identity, recipe);
			return recipe;
		}
	}
}
