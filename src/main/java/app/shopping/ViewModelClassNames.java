/*
 * Returns the ShoppingListEditViewModel class name as a fixed string, which ViewModelClassResolver
 * reads.
 */
package app.shopping;

public abstract class ViewModelClassNames {

    public static String getViewModelClassName() {
        return "com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditViewModel";
    }
}
