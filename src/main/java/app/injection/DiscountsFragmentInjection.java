/*
 * Assigns an EventLogger to a DiscountsFragment's melvarelAnalytics field, so an injector can fill
 * that dependency with one static call.
 */
package app.injection;

import com.fendedex.delikatesycentrum.views.pages.discounts.DiscountsFragment;

import app.analytics2.EventLogger;

/**
 * Injects dependencies into the discounts fragment
 */
public abstract class DiscountsFragmentInjection {
	public static final void injectPresenter(DiscountsFragment fragment, EventLogger presenter) {
		fragment.melvarelAnalytics = presenter;
	}

}
