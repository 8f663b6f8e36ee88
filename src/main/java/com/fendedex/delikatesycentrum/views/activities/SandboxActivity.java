/*
 * Hosts one fragment container and serves as the event bus PageNavigator, passing page changes,
 * pops and resets to a FragmentNavigator. onCreate builds the navigator, stores the parsed launch
 * intent in the session, shows a free scratch card and starts watching the window for
 * keyboard-driven size changes. onPostResume then attaches the navigator to the fragment manager
 * and container. Page requests are filtered by the current page's class, the sync state and the
 * page kind before they reach the navigator.
 */
package com.fendedex.delikatesycentrum.views.activities;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fendedex.delikatesycentrum.AppState;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.functional.sync.base.SyncManager;
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardArgs;
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType;
import com.fendedex.delikatesycentrum.screens.user.account.login.LoginPage;
import com.fendedex.delikatesycentrum.screens.user.account.registration.AccountEntryPage;
import com.fendedex.delikatesycentrum.screens.user.account.registration.AccountFormPage;
import com.fendedex.delikatesycentrum.screens.user.promotions.scratchcard.ScratchCardFragment;
import com.fendedex.delikatesycentrum.ui.navigation.Navigation;
import com.fendedex.delikatesycentrum.ui.navigation.PageNavigator;
import app.core.BasePage;
import app.prefs.AppUtils;
import com.fendedex.delikatesycentrum.utils.FragmentNavigator;
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopPage;
import com.fendedex.delikatesycentrum.views.pages.product.ProductKeyboardListener;
import com.fendedex.delikatesycentrum.views.pages.registration.profile.ProfileDetailsPage;
import com.fendedex.delikatesycentrum.views.pages.registration.profile.ProfilePage;
import com.inverce.mod.core.IM;
import com.inverce.mod.core.Log;
import com.inverce.mod.core.Ui;
import com.inverce.mod.events.Event;

public class SandboxActivity extends AppCompatActivity implements PageNavigator {

    /**
     * Created in onCreate and attached in onPostResume; every navigation method below goes through
     * it.
     */
    private FragmentNavigator navigator;
    private ViewGroup fragmentContainer;

    /**
     * Puts the card type under the "scratch card" key and swaps the fragment straight into the
     * container, bypassing the page request checks.
     */
    private void showScratchCardFragment() {
        Fragment fragment = new ScratchCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("scratch card", new ScratchCardArgs(ScratchCardType.FREE));
        fragment.setArguments(args);
        navigator.replaceFragment(fragment, getSupportFragmentManager(), fragmentContainer);
    }

    // Reports changes of the visible window bottom, e.g. when the soft keyboard shows or hides.
    public void observeKeyboardVisibility() {

        FrameLayout root_view = (FrameLayout) findViewById(R.id.root_view);
        root_view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Overwritten with AppUtils.Screen.getSize() before its first use, so 480x640
                    // is never reported.
                    Point screenSize = new Point(480, 640);
                    Rect visibleBottomSize = new Rect();
                    // Both start at 0, so the first layout with a nonzero bottom posts an event
                    // whose previous size is 0.
                    int lastBottom = 0;
                    int lastSize = 0;

                    @Override
                    public void onGlobalLayout() {
                        android.app.Activity activity = IM.activity();
                        // False when IM.activity() returns null, so nothing is measured then.
                        if (activity instanceof Activity) {

                            View decorView = activity.getWindow().getDecorView();
                            if (decorView == null) {
                                return;
                            }

                            decorView.getWindowVisibleDisplayFrame(visibleBottomSize);
                            // Only a change in the visible bottom edge posts an event; layouts
                            // that leave it unchanged are ignored.
                            if (lastBottom != visibleBottomSize.bottom) {

                                screenSize = AppUtils.Screen.getSize();
                                Log.v("Bottom size Hidden %d / %d", screenSize.y - visibleBottomSize.bottom, lastSize);

                                // Listeners get the hidden height and the previous one. Example:
                                // with screen height 1920, the first layout at bottom 1920 posts
                                // (0, 0). A keyboard moving the bottom to 1100 then posts (820,
                                // 0).
                                Event.Bus.post(ProductKeyboardListener.class).
                                        onKeyboardSizeChanged(screenSize.y - visibleBottomSize.bottom, lastSize);

                                // Stores the new bottom and its hidden height together, so the
                                // next event reports this size (820 in the example) as the
                                // previous one.
                                lastSize = screenSize.y - (lastBottom = visibleBottomSize.bottom);
                            }
                        }
                    }
                });
    }

    public void showPage(BasePage page) {
        navigator.showPage(page);
    }

    public void resetNavigation() {
        navigator.reset();
    }

    @Override
    public void openPage(BasePage page, boolean addToBackStack) {
        openPageWithOptions(page, addToBackStack, false);
    }

    @Override
    public boolean isCurrentPageOfType(Class<? extends BasePage> type) {
        final BasePage fragment = getCurrentPage();
        // Matches the exact class only, so a subclass of type does not count, and an empty
        // container gives false.
        return fragment != null && fragment.getClass() == type;
    }

    @Override
    public void openPageInBackStack(BasePage page) {
        openPage(page, true);
    }

    @Override
    public void openPageWithOptions(BasePage page, boolean addToBackStack, boolean clearBackStack) {
        showPageWithTag(page, null, addToBackStack, clearBackStack);
    }

    @Override
    public void clearPendingPage() {
        navigator.clearPending();
    }

    @Override
    public void logout() {
        BasePage fragment = getCurrentPage();
        // On a profile or account page, logout leads to login. On the desktop, the pending page
        // and the stack are reset in place. Any other page is replaced by a desktop request.
        if (fragment instanceof ProfilePage || fragment instanceof ProfileDetailsPage ||
                fragment instanceof AccountEntryPage || fragment instanceof AccountFormPage) {
            Navigation.get().handlePageRequest(LoginPage.newInstance());
        } else if (fragment instanceof DesktopPage) {
            clearPendingPage();
            resetNavigation();
        } else {
            Navigation.get().handlePageRequest(DesktopPage.newInstance());
        }
    }

    @Override
    public void showPageWithTag(BasePage page, String overrideTag, boolean addToBackStack, boolean clearBackStack) {
        navigator.openPage(page, overrideTag, addToBackStack, clearBackStack);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first. The system back behavior runs only when a page is shown
        // and its handleBackPressed returns false.
        Ui.hideSoftInput(fragmentContainer);
        if (getCurrentPage() != null && !getCurrentPage().handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sandbox);
        navigator = new FragmentNavigator();
        fragmentContainer = (ViewGroup) findViewById(R.id.activity_main_fragment_container);

        // Lets PageNavigator calls posted on the bus reach this activity; onDestroy removes the
        // registration.
        Event.Bus.register(PageNavigator.class, this);
        AppState.Session.intentData.set(AppUtils.parseIntent(getIntent()));
        // Depends on navigator and fragmentContainer being set just above.
        showScratchCardFragment();
        observeKeyboardVisibility();
    }

    @Override
    protected void onDestroy() {
        Event.Bus.unregister(PageNavigator.class, this);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Binds the navigator to the current fragment manager and container on each resume.
        navigator.attach(getSupportFragmentManager(), fragmentContainer);
    }

    @Override
    public void pop() {
        navigator.pop();
    }

    @Override
    public void popToTag(String tag) {
        navigator.popTo(tag);
    }

    @Override
    public void handlePageRequest(BasePage page) {
        // A request for a page of the current page's exact class is dropped.
        if (isCurrentPageOfType(page.getClass())) return;

        // A desktop request only clears the pending page and opens nothing here.
        if (page instanceof DesktopPage) {
            clearPendingPage();
        } else if ((SyncManager.INSTANCE.getState() == SyncManager.State.IN_PROGRESS && !SyncManager.INSTANCE.isPageAllowed(page))
                || page instanceof ProfilePage) {
            // While a sync is in progress and the page is not allowed, or for any profile page,
            // the page opens on a cleared back stack, with the request flag set first.
            clearPendingPage();
            AppState.Session.pageRequested.set(true);
            openPageWithOptions(page, true, true);
        } else {
            AppState.Session.pageRequested.set(true);
            // Other pages go through the navigator's showPage, also with the request flag set.
            showPage(page);
        }
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public BasePage getCurrentPage() {
        // Returns null when the container holds no fragment.
        return (BasePage) getSupportFragmentManager().findFragmentById(fragmentContainer.getId());
    }
}
