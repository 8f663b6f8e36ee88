package app.recipes;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fendedex.delikatesycentrum.models.recipes.RecipePageConfig;
import com.fendedex.delikatesycentrum.views.pages.recipes.RecipesPageFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecipesPagerAdapter extends FragmentStatePagerAdapter {

    private List recipes;
    private String groupId;
    private String groupName;
    private RecipePageConfig pageConfig;

    /**
     * Maps each position to a WeakReference to the last fragment getItem built there.
     */
    private SparseArray fragmentCache = new SparseArray();

    public RecipesPagerAdapter(FragmentManager fm, String groupId, String groupName,
                               List recipes, RecipePageConfig pageConfig) {
        super(fm);
        this.recipes = recipes;
        this.groupId = groupId;
        this.groupName = groupName;
        this.pageConfig = pageConfig;
    }

    @Override
    public int getCount() {
        // This is fixed at 2, and getItem only tells position 1 apart from any other.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 passes true and any other position false; each call replaces the cached
        // entry.
        RecipesPageFragment fragment = RecipesPageFragment.newInstance(groupId, groupName, position == 1, recipes, pageConfig);

        // weak references, so the adapter does not keep destroyed fragments alive
        fragmentCache.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    /**
     * Returns null if getItem has not built this index yet or the fragment was collected, so callers
     * must check.
     */
    public RecipesPageFragment getFragmentAt(int index) {
        if (fragmentCache.get(index) != null) {
            return (RecipesPageFragment) ((WeakReference) fragmentCache.get(index)).get();
        } else
            return null;
    }

}
