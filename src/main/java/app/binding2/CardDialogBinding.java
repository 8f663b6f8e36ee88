/*
 * Holds direct references to the views of a card dialog layout: a CardView root with two buttons
 * and three text views. The static bind method looks up each child by id in a fixed order, stops
 * at the first one that is absent and throws with that id's resource name. Only when all five are
 * found does it build the immutable holder through the private constructor, whose root getRoot
 * later returns.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class CardDialogBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView closeCard;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    @NonNull
    public final Button skip;

    private CardDialogBinding(@NonNull CardView root,
                              @NonNull Button button,
                              @NonNull TextView closeCard,
                              @NonNull TextView description,
                              @NonNull TextView header,
                              @NonNull Button skip) {
        this.root = root;

        this.button = button;
        this.closeCard = closeCard;
        this.description = description;
        this.header = header;

        this.skip = skip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardDialogBinding bind(@NonNull View rootView) {
        // viewId is updated before every lookup, so after a break it names the missing view; for
        // example, if button is found but closeCard is not, the message ends with the resource
        // name of R.id.closeCard.
        int viewId = R.id.button;

        Button button;
        TextView closeCard;
        TextView description;
        TextView header;
        Button skip;

        // Each failed lookup breaks out of this labeled block to the shared throw below; a
        // successful pass returns from inside the block, so the throw is reached only on a missing
        // view.
        missingId_viewId:
        {
            button = ViewBindings.findChildViewById(rootView, viewId);
            if (button == null) {
                break missingId_viewId;
            }

            viewId = R.id.closeCard;

            closeCard = ViewBindings.findChildViewById(rootView, viewId);
            if (closeCard == null) {
                break missingId_viewId;
            }

            viewId = R.id.description;

            description = ViewBindings.findChildViewById(rootView, viewId);
            if (description == null) {
                break missingId_viewId;
            }

            viewId = R.id.header;

            header = ViewBindings.findChildViewById(rootView, viewId);
            if (header == null) {
                break missingId_viewId;
            }

            viewId = R.id.skip;

            skip = ViewBindings.findChildViewById(rootView, viewId);
            if (skip == null) {
                break missingId_viewId;
            }

            // The cast throws ClassCastException if rootView is not a CardView; it runs after all
            // children are found, so a missing child is reported before a wrong root type.
            return new CardDialogBinding(
                    (CardView) rootView,
                    button,
                    closeCard,
                    description,
                    header,
                    skip
            );
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
