/*
 * Binds the R.layout.fragment_bulletins hierarchy: a RelativeLayout root holding a content
 * container, a ViewPager2, a tab container, a TabLayout, a top bar text view and a shade image.
 * inflate builds the layout and hands it to bind. bind resolves the six children by id and either
 * returns a fully populated binding or throws, naming the first missing id. The root type here is
 * RelativeLayout, and that is the type getRoot returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.ContainerLayout;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;
import com.google.android.material.tabs.TabLayout;

public final class BulletinsBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ContainerLayout bulletinsContentContainer;
    public final ViewPager2 bulletinsPager;
    public final ConstraintLayout bulletinsTabContainer;
    public final TabLayout bulletinsTabs;
    public final TopNavBarTextView bulletinsToolbar;
    public final ImageView shade;

    private BulletinsBinding(RelativeLayout root, ContainerLayout bulletinsContentContainer, ViewPager2 bulletinsPager, ConstraintLayout bulletinsTabContainer, TabLayout bulletinsTabs, TopNavBarTextView bulletinsToolbar, ImageView shade) {
        this.root = root;
        this.bulletinsContentContainer = bulletinsContentContainer;
        this.bulletinsPager = bulletinsPager;
        this.bulletinsTabContainer = bulletinsTabContainer;
        this.bulletinsTabs = bulletinsTabs;
        this.bulletinsToolbar = bulletinsToolbar;
        this.shade = shade;
    }

    /**
     * The lookup order is content container, pager, tab container, tabs, toolbar, shade. i tracks
     * the id being searched, so the exception below names the first absent view and the rest are
     * skipped.
     */
    public static BulletinsBinding bind(View view) {
        int i = R.id.fragment_bulletins_content_container;
        ContainerLayout containerLayout = ViewBindings.findChildViewById(view, R.id.fragment_bulletins_content_container);
        if (containerLayout != null) {
            i = R.id.fragment_bulletins_pager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.fragment_bulletins_pager);
            if (viewPager2 != null) {
                i = R.id.fragment_bulletins_tab_container;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.fragment_bulletins_tab_container);
                if (constraintLayout != null) {
                    i = R.id.fragment_bulletins_tabs;
                    TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.fragment_bulletins_tabs);
                    if (tabLayout != null) {
                        i = R.id.fragment_bulletins_toolbar;
                        TopNavBarTextView topNavBarTextView = ViewBindings.findChildViewById(view, R.id.fragment_bulletins_toolbar);
                        if (topNavBarTextView != null) {
                            i = R.id.shade;
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.shade);
                            if (imageView != null) {
                                // The cast requires the root to be a RelativeLayout; a view from a
                                // layout with another root type fails here with
                                // ClassCastException.
                                return new BulletinsBinding((RelativeLayout) view, containerLayout, viewPager2, constraintLayout, tabLayout, topNavBarTextView, imageView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent goes to the inflater with attach set to false. This lets the inflater build layout
     * params for the root from parent's type while still returning the inflated root itself rather
     * than the parent. The view is then added by hand only when attachToParent is true. With
     * attachToParent true and a null parent, addView throws NullPointerException; with it false,
     * parent may be null.
     */
    public static BulletinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.fragment_bulletins, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override 
    public RelativeLayout getRoot() {
        return this.root;
    }
}
