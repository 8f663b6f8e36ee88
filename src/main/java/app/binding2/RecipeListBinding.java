/*
 * Binds a recipe list screen rooted at a RelativeLayout: a search box, a top bar, a pager, tabs, a
 * tag module and two containers. bind resolves each id in order and throws with the name of the
 * first one that is missing. The search box is handled differently from the rest: the view found
 * for it is passed to SearchBoxBinding.bind, and the nested binding that call returns, not the
 * view, is what this class stores.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.core.view.FlexibleTabLayout;
import com.fendedex.delikatesycentrum.views.modules.custom_views.DisableSwipePager;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;
import com.fendedex.delikatesycentrum.views.modules.recipes.RecipeTagModule;

public final class RecipeListBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares the narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object, not a View; callers reach the search widgets through its own fields.
   */
  @NonNull
  public final SearchBoxBinding searchBar;

  @NonNull
  public final TopNavBarTextView topBar;

  @NonNull
  public final DisableSwipePager pager;

  @NonNull
  public final FlexibleTabLayout tabs;

  @NonNull
  public final RecipeTagModule tagModule;

  @NonNull
  public final RelativeLayout recipesContainer;

  @NonNull
  public final LinearLayout recipesTabs;

  /**
   * recipesContainer has the same type as rootView, so the argument order in bind must be kept
   * exactly; swapping them would compile.
   */
  private RecipeListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final SearchBoxBinding searchBar, @NonNull final TopNavBarTextView topBar,
      @NonNull final DisableSwipePager pager, @NonNull final FlexibleTabLayout tabs,
      @NonNull final RecipeTagModule tagModule, @NonNull final RelativeLayout recipesContainer,
      @NonNull final LinearLayout recipesTabs) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.topBar = topBar;
    this.pager = pager;
    this.tabs = tabs;
    this.tagModule = tagModule;
    this.recipesContainer = recipesContainer;
    this.recipesTabs = recipesTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeListBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_recipe_list_search;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside SearchBoxBinding.bind
      // surfaces before the top bar, pager and other views are checked.
      SearchBoxBinding binding_searchBar = SearchBoxBinding.bind(searchBar);

      id = R.id.fragment_recipe_list_top_bar;
      TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.fragment_recipes_list_pager;
      DisableSwipePager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.fragment_recipes_list_tabs;
      FlexibleTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.fragment_recipes_recipe_tag_module;
      RecipeTagModule tagModule = ViewBindings.findChildViewById(rootView, id);
      if (tagModule == null) {
        break missingId;
      }

      id = R.id.fragment_recipes_recipes_container;
      RelativeLayout recipesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipesContainer == null) {
        break missingId;
      }

      id = R.id.fragment_recipes_recipes_tabs;
      LinearLayout recipesTabs = ViewBindings.findChildViewById(rootView, id);
      if (recipesTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. recipesContainer
      // is also a RelativeLayout, but it is a child found by id, not the root.
      return new RecipeListBinding((RelativeLayout) rootView, binding_searchBar, topBar, pager, tabs, tagModule, recipesContainer, recipesTabs);
    }
    // Reached only through a break; id still holds the value from the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
