package app.injection;

import com.fendedex.delikatesycentrum.views.pages.discounts.DiscountsFragment;

/**
 * Interface to inject discounts fragment dependencies
 */
public interface DiscountsFragmentInjector {
	/**
	 * Called once per fragment instance, from HiltDiscountsFragment.inject when it attaches.
	 */
	public abstract void injectDiscounts(DiscountsFragment fragment);
}
