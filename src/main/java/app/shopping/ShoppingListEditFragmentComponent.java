/*
 * Injection entry point that HiltFragment calls when attaching a ShoppingListEditFragment.
 */
package app.shopping;

import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditFragment;

public interface ShoppingListEditFragmentComponent {

    void injectFragment(ShoppingListEditFragment fragment);
}
