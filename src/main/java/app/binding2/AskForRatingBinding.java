/*
 * Binds a ConstraintLayout root to its five child views (a close image, a main image, a
 * description and two buttons) through the static bind method. That method either returns a
 * binding whose fields are all non-null or throws. The field names are shorter than the ids they
 * come from: close comes from itemAskForRatingClose, rate from itemAskForRatingRate, and so on.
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

public final class AskForRatingBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ImageView close;
    public final TextView description;
    public final Button dontRate;
    public final ImageView image;
    public final Button rate;

    private AskForRatingBinding(ConstraintLayout root, ImageView close, TextView description, Button dontRate, ImageView image, Button rate) {
        this.root = root;
        this.close = close;
        this.description = description;
        this.dontRate = dontRate;
        this.image = image;
        this.rate = rate;
    }

    /**
     * Each found view opens one more level of nesting, and the constructor runs only in the
     * innermost branch, after all five lookups succeed. If any lookup fails, i still holds that
     * view's id, so the NullPointerException names the first missing child in the order close,
     * description, dontRate, image, rate.
     */
    public static AskForRatingBinding bind(View view) {
        int i = R.id.itemAskForRatingClose;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.itemAskForRatingClose);
        if (imageView != null) {
            i = R.id.itemAskForRatingDescription;
            TextView textView = ViewBindings.findChildViewById(view, R.id.itemAskForRatingDescription);
            if (textView != null) {
                i = R.id.itemAskForRatingDontRate;
                Button button = ViewBindings.findChildViewById(view, R.id.itemAskForRatingDontRate);
                if (button != null) {
                    i = R.id.itemAskForRatingImage;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.itemAskForRatingImage);
                    if (imageView2 != null) {
                        i = R.id.itemAskForRatingRate;
                        Button button2 = ViewBindings.findChildViewById(view, R.id.itemAskForRatingRate);
                        if (button2 != null) {
                            // imageView is the close icon and imageView2 is the main image; the
                            // constructor's parameter order decides which field each one lands in.
                            return new AskForRatingBinding((ConstraintLayout) view, imageView, textView, button, imageView2, button2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
