/*
 * Binds a ConstraintLayout item holding a background view, a button, an image and a description
 * text. bind looks up description first, then the background, button and image, and throws
 * NullPointerException naming the first absent id. The constructor takes the views in a different
 * order, with description last.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ItemQuadaToNotLoggedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View notLoggedBackground;

    @NonNull
    public final Button notLoggedButton;

    @NonNull
    public final ImageView notLoggedImage;

    /**
     * Found by R.id.item_point_campaign_description, whose name does not share the
     * itemQuadaToNotLogged prefix of the other three ids.
     */
    @NonNull
    public final TextView description;

    private ItemQuadaToNotLoggedBinding(@NonNull ConstraintLayout root,
                                      @NonNull View notLoggedBackground,
                                      @NonNull Button notLoggedButton,
                                      @NonNull ImageView notLoggedImage,
                                      @NonNull TextView description) {
        this.root = root;

        this.notLoggedBackground = notLoggedBackground;
        this.notLoggedButton = notLoggedButton;
        this.notLoggedImage = notLoggedImage;
        this.description = description;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemQuadaToNotLoggedBinding bind(@NonNull View rootView) {
        // description is searched first, so when it and another view are both missing, the message
        // names the description id.
        int viewId = R.id.item_point_campaign_description;

        TextView description;
        View notLoggedBackground;
        Button notLoggedButton;
        ImageView notLoggedImage;

        missingId_viewId:
        {
            description = ViewBindings.findChildViewById(rootView, viewId);
            if (description == null) {
                break missingId_viewId;
            }

            viewId = R.id.itemQuadaToNotLoggedBg;

            notLoggedBackground = ViewBindings.findChildViewById(rootView, viewId);
            if (notLoggedBackground == null) {
                break missingId_viewId;
            }

            viewId = R.id.itemQuadaToNotLoggedButton;

            notLoggedButton = ViewBindings.findChildViewById(rootView, viewId);
            if (notLoggedButton == null) {
                break missingId_viewId;
            }

            viewId = R.id.itemQuadaToNotLoggedImage;

            notLoggedImage = ViewBindings.findChildViewById(rootView, viewId);
            if (notLoggedImage == null) {
                break missingId_viewId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order; because
            // notLoggedBackground is a plain View, passing any of the other views there would
            // still compile, so the order has to be kept by hand.
            return new ItemQuadaToNotLoggedBinding(
                    (ConstraintLayout) rootView,
                    notLoggedBackground,
                    notLoggedButton,
                    notLoggedImage,
                    description
            );
        }
        // If description and the background are found but the button is missing, viewId is
        // R.id.itemQuadaToNotLoggedButton here and its name ends the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
