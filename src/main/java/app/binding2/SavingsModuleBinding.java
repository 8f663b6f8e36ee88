/*
 * Inflates or binds the module_savings layout, whose root is a LinearLayout holding two required
 * text views. inflate creates the view tree and hands it to bind, which finds both texts by id and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendedex.delikatesycentrum.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavingsModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView helloText;

    @NonNull
    public final TextView savingsValue;

    private SavingsModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView helloText,
            @NonNull TextView savingsValue) {
        this.rootView = rootView;
        this.helloText = helloText;
        this.savingsValue = savingsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavingsModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs. parent still supplies layout params, and when attachToParent is true
        // it must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.module_savings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingsModuleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.moduleSavingsHelloText;
            TextView helloText = ViewBindings.findChildViewById(rootView, id);
            if (helloText == null) {
                break missingId;
            }

            id = R.id.moduleSavingsValue;
            TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
            if (savingsValue == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a root of another type fails with
            // a ClassCastException rather than the missing-view message.
            return new SavingsModuleBinding((LinearLayout) rootView, helloText, savingsValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
