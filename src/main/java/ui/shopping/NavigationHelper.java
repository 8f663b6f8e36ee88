/*
 * Static entry point, shaped like a Kotlin companion object, that builds the navigation action to
 * the shopping list details screen for a given list id.
 */
package ui.shopping;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

import app.core.AppNavDirections;

public abstract class NavigationHelper {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final NavDirections getNavigationEntry(int shoppingListId) {
      return AppNavDirections.Factory.toShoppingListDetailsFragment(shoppingListId);
    }
  }
}
