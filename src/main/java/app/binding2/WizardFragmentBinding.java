/*
 * Inflates and binds a ConstraintLayout screen with continue-as-guest and start buttons, a
 * TabLayout and a ViewPager2. inflate builds the view from R.layout.fragment_wizard and hands it
 * to bind, which finds the four children in order and throws NullPointerException naming the first
 * missing id. Nothing here links the tabs to the pager; they are exposed side by side.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fendedex.delikatesycentrum.R;
import com.google.android.material.tabs.TabLayout;

public final class WizardFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button continueAsGuest;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    private WizardFragmentBinding(@NonNull ConstraintLayout root,
                                  @NonNull Button continueAsGuest,
                                  @NonNull Button startButton,
                                  @NonNull TabLayout tabs,
                                  @NonNull ViewPager2 viewPager) {
        this.root = root;

        this.continueAsGuest = continueAsGuest;
        this.startButton = startButton;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // As in other inflate methods, parent is used only for layout parameters here; it must be
        // non-null when attachToParent is true, because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_wizard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static WizardFragmentBinding bind(@NonNull View rootView) {
        int viewId = R.id.continueAsGuest;

        Button continueAsGuest;
        Button startButton;
        TabLayout tabs;
        ViewPager2 viewPager;

        missingId_viewId:
        {
            continueAsGuest = ViewBindings.findChildViewById(rootView, viewId);
            if (continueAsGuest == null) {
                break missingId_viewId;
            }

            // The start button's id comes from a dependency's R class, not the app's R; any view
            // carrying that integer id in the layout will match.
            viewId = com.appsflyer.R.id.start;

            // startButton is typed Button, so a view of another class with this id fails with
            // ClassCastException at the assignment.
            startButton = ViewBindings.findChildViewById(rootView, viewId);
            if (startButton == null) {
                break missingId_viewId;
            }

            viewId = R.id.tabs;

            tabs = ViewBindings.findChildViewById(rootView, viewId);
            if (tabs == null) {
                break missingId_viewId;
            }

            viewId = R.id.viewPager;

            viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager == null) {
                break missingId_viewId;
            }

            // Reached only after all four lookups succeed; the root cast can still throw
            // ClassCastException.
            return new WizardFragmentBinding(
                    (ConstraintLayout) rootView,
                    continueAsGuest,
                    startButton,
                    tabs,
                    viewPager
            );
        }
        // If continueAsGuest and the start button are present but tabs is not, viewId is R.id.tabs
        // here and the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
