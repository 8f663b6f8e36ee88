/*
 * Binds a ConstraintLayout row made of four TextViews (name, count, cost, savings), a separator
 * View and five Guidelines (top, bottom and three left-side ones). bind resolves all ten children
 * by id, in alphabetical order of their field names, and returns a binding only when every one
 * exists; the first absent id is reported in a NullPointerException. The guidelines are bound
 * along with the text views, so removing or renaming one in the layout makes bind throw even if no
 * caller reads that guideline.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendedex.delikatesycentrum.R;

public final class ProductRowBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final Guideline bottomGuideline;
    public final TextView cost;
    public final TextView count;
    public final Guideline firstLeftmostGuideline;
    public final TextView name;
    public final TextView savings;
    public final Guideline secondLeftmostGuideline;
    public final View separator;
    public final Guideline thirdLeftmostGuideline;
    public final Guideline topGuideline;

    /**
     * The constructor takes its arguments in the same alphabetical order in which bind looks them
     * up, so guideline through guideline5 map to bottom, firstLeftmost, secondLeftmost,
     * thirdLeftmost and top.
     */
    private ProductRowBinding(ConstraintLayout root, Guideline bottomGuideline, TextView cost, TextView count, Guideline firstLeftmostGuideline, TextView name, TextView savings, Guideline secondLeftmostGuideline, View separator, Guideline thirdLeftmostGuideline, Guideline topGuideline) {
        this.root = root;
        this.bottomGuideline = bottomGuideline;
        this.cost = cost;
        this.count = count;
        this.firstLeftmostGuideline = firstLeftmostGuideline;
        this.name = name;
        this.savings = savings;
        this.secondLeftmostGuideline = secondLeftmostGuideline;
        this.separator = separator;
        this.thirdLeftmostGuideline = thirdLeftmostGuideline;
        this.topGuideline = topGuideline;
    }

    /**
     * There are ten nested checks, and i always holds the id of the lookup in progress. For
     * example, if the first six children are found but secondLeftmostGuideline is missing, i is
     * R.id.secondLeftmostGuideline when the chain exits, and the separator, the third guideline
     * and the top guideline are never searched.
     */
    public static ProductRowBinding bind(View view) {
        int i = R.id.bottomGuideline;
        // Each result is checked against its declared type at the assignment, so a child with the
        // right id but a different class fails with ClassCastException rather than the
        // NullPointerException below.
        Guideline guideline = ViewBindings.findChildViewById(view, R.id.bottomGuideline);
        if (guideline != null) {
            i = R.id.cost;
            TextView textView = ViewBindings.findChildViewById(view, R.id.cost);
            if (textView != null) {
                i = R.id.count;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.count);
                if (textView2 != null) {
                    i = R.id.firstLeftmostGuideline;
                    Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.firstLeftmostGuideline);
                    if (guideline2 != null) {
                        i = R.id.name;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.name);
                        if (textView3 != null) {
                            i = R.id.savings;
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.savings);
                            if (textView4 != null) {
                                i = R.id.secondLeftmostGuideline;
                                Guideline guideline3 = ViewBindings.findChildViewById(view, R.id.secondLeftmostGuideline);
                                if (guideline3 != null) {
                                    i = R.id.separator;
                                    // The separator is declared as a plain View, so any view type
                                    // with this id satisfies the lookup.
                                    View findViewById = ViewBindings.findChildViewById(view, R.id.separator);
                                    if (findViewById != null) {
                                        i = R.id.thirdLeftmostGuideline;
                                        Guideline guideline4 = ViewBindings.findChildViewById(view, R.id.thirdLeftmostGuideline);
                                        if (guideline4 != null) {
                                            i = R.id.topGuideline;
                                            Guideline guideline5 = ViewBindings.findChildViewById(view, R.id.topGuideline);
                                            if (guideline5 != null) {
                                                return new ProductRowBinding((ConstraintLayout) view, guideline, textView, textView2, guideline2, textView3, textView4, guideline3, findViewById, guideline4, guideline5);
                                            }
                                        }
                                    }
                                }
                            }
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
