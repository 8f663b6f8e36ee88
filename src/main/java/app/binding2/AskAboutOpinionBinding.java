/*
 * Holds typed references to the six child views of a ConstraintLayout-rooted prompt layout: a
 * close image, a description text, three buttons and a second image. The static bind method is the
 * only way to get an instance. It looks up each child by id under the given root, stops at the
 * first one that is absent and throws, so a returned binding never holds a null field. Callers
 * keep the binding and read its public final fields instead of searching the tree again.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class AskAboutOpinionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same view that bind received,
     * narrowed to ConstraintLayout.
     */
    private final ConstraintLayout root;
    public final ImageView itemAskAboutOpinionClose;
    public final TextView itemAskAboutOpinionDescription;
    public final Button itemAskAboutOpinionDontLike;
    public final ImageView itemAskAboutOpinionImage;
    public final Button itemAskAboutOpinionLike;
    public final Button itemAskAboutOpinionLikeALot;

    private AskAboutOpinionBinding(ConstraintLayout root, ImageView itemAskAboutOpinionClose, TextView itemAskAboutOpinionDescription, Button itemAskAboutOpinionDontLike, ImageView itemAskAboutOpinionImage, Button itemAskAboutOpinionLike, Button itemAskAboutOpinionLikeALot) {
        this.root = root;
        this.itemAskAboutOpinionClose = itemAskAboutOpinionClose;
        this.itemAskAboutOpinionDescription = itemAskAboutOpinionDescription;
        this.itemAskAboutOpinionDontLike = itemAskAboutOpinionDontLike;
        this.itemAskAboutOpinionImage = itemAskAboutOpinionImage;
        this.itemAskAboutOpinionLike = itemAskAboutOpinionLike;
        this.itemAskAboutOpinionLikeALot = itemAskAboutOpinionLikeALot;
    }

    /**
     * Lookups run in a fixed order: close, description, dislike button, image, like, like-a-lot.
     * Before each lookup, i is set to the id about to be searched, so when a lookup returns null
     * the throw below reports exactly that id. For example, if close and description exist but the
     * dislike button does not, the message ends in the resource name for
     * itemAskAboutOpinionDontLike, and the remaining three ids are never looked up.
     */
    public static AskAboutOpinionBinding bind(View view) {
        int i = R.id.itemAskAboutOpinionClose;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionClose);
        if (imageView != null) {
            i = R.id.itemAskAboutOpinionDescription;
            TextView textView = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionDescription);
            if (textView != null) {
                i = R.id.itemAskAboutOpinionDontLike;
                Button button = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionDontLike);
                if (button != null) {
                    i = R.id.itemAskAboutOpinionImage;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionImage);
                    if (imageView2 != null) {
                        i = R.id.itemAskAboutOpinionLike;
                        Button button2 = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionLike);
                        if (button2 != null) {
                            i = R.id.itemAskAboutOpinionLikeALot;
                            Button button3 = ViewBindings.findChildViewById(view, R.id.itemAskAboutOpinionLikeALot);
                            if (button3 != null) {
                                // The root is cast without a check, so a root that is not a
                                // ConstraintLayout fails here with ClassCastException even when
                                // all six children were found.
                                return new AskAboutOpinionBinding((ConstraintLayout) view, imageView, textView, button, imageView2, button2, button3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
