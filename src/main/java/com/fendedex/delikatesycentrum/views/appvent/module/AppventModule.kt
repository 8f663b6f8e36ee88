/*
 * Shows the appvent calendar as a fragment module. It binds the layout, points the adapter's
 * image, GIF, click and refresh callbacks at local helpers, and draws each state the view model
 * emits. Data goes from viewModel.fetch() into the state LiveData, whose observer shows or hides
 * views and gives the adapter either the loading or error state as one item or the loaded items.
 * onViewCreated registers the module on the event bus and with the adapter, and onDestroyView
 * undoes the bus registration, clears the adapter callbacks and drops the binding, so the two must
 * stay paired.
 */
package com.fendedex.delikatesycentrum.views.appvent.module

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.core.navigation.Navigator
import com.fendedex.delikatesycentrum.data.user.session.Session
import com.fendedex.delikatesycentrum.databinding.ModuleAppventBinding
import com.fendedex.delikatesycentrum.functional.glide.GlideHelper
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.screens.main.tabs.routes.MainRoutes
import com.fendedex.delikatesycentrum.utils.TextBuilder
import com.fendedex.delikatesycentrum.utils.loadImage
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.views.appvent.AppventActions
import com.fendedex.delikatesycentrum.views.appvent.AppventAdapter
import com.fendedex.delikatesycentrum.views.appvent.AppventFilters
import com.fendedex.delikatesycentrum.views.appvent.routes.AppventRoutes
import app.views.TopToast
import com.inverce.mod.events.Event

class AppventModule : BaseModule(), AppventActions, AppventEventListener {

	/**
	 * Scoped to the fragment through ViewModelProvider(this) and created on first access, so it
	 * outlives view recreation while the binding does not.
	 */
	private val viewModel: AppventModuleViewModel by lazy {
		ViewModelProvider(this).get(AppventModuleViewModel::class.java)
	}

	/**
	 * Set only between onViewCreated and onDestroyView, which is why every use goes through a safe
	 * call.
	 */
	private var binding: ModuleAppventBinding? = null

	/**
	 * Created once per fragment instance, so it outlives each view; its callbacks are cleared in
	 * onDestroyView.
	 */
	private val appventAdapter by lazy {
		AppventAdapter()
	}

	/**
	 * A failed activation comes back through activationFailure, which shows a toast.
	 */
	override fun activate(coupon: SpecialCoupon?) = viewModel.activate(coupon)

	@SuppressLint("CheckResult")
	private fun loadGif(img: ImageView, loop: Boolean, placeholder: Int?) {
		// The resource id named placeholder is the model Glide loads as the GIF.
		GlideHelper.requestManager(this)
			.asGif()
			.listener(object : RequestListener<GifDrawable> {
				// Returning false leaves the error handling to Glide's default behaviour.
				override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean = false

				override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
					// Loop forever when requested, otherwise play the animation only once
					resource?.setLoopCount(if (loop) GifDrawable.LOOP_FOREVER else 1)
					return false
				}
			})
			.load(placeholder)
			.into(img)
	}

	private fun navigateToDetails(item: SpecialCoupon?) {
		// A null coupon or a null id makes this a no-op.
		item?.id?.let {
			Navigator.get().navigate(AppventRoutes.Details.route(it), true, true)
		}
	}

	private fun refreshData() {
		viewModel.fetch()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.module_appvent, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Unregistering first stops bus events from reaching a fragment whose view is gone.
		Event.Bus.unregister(AppventEventListener::class.java, this)
		// The adapter lambdas capture this fragment, so they are cleared while the adapter stays
		// alive.
		appventAdapter.apply {
			setOnCouponClick(null)
			setImageLoader(null)
			setGifLoader(null)
			setOnRefresh(null)
		}

		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ModuleAppventBinding.bind(view).also { binding = it }?.apply {
			// Hidden until the first non-Idle state arrives.
			root.isVisible = false
			resetButton.setOnClickListener { AppventFilters.reset() }
			list.adapter = appventAdapter
			// Without an animator, replacing the data on every state change does not animate.
			list.itemAnimator = null
			couponsButton.setOnClickListener {
				Navigator.get().navigate(MainRoutes.Coupons.route(), true, true)
			}
		}

		appventAdapter.apply {
			setImageLoader { img, file, placeholder, url -> this@AppventModule.loadImage(img, file, placeholder, url) }
			setGifLoader { img, loop, placeholder -> loadGif(img, loop, placeholder) }
			setOnCouponClick { navigateToDetails(it) }
			setOnRefresh { refreshData() }
			setActions(this@AppventModule)
		}

		// viewLifecycleOwner ends the observation at onDestroyView, before the binding is nulled.
		viewModel.state.observe(viewLifecycleOwner) {
			// For example, a Loading state shows the root, title and reset button, while Idle
			// hides the whole module.
			binding?.root?.isVisible = it != AppventState.Idle
			binding?.title?.isVisible = it.isLoading()
			binding?.resetButton?.isVisible = it.isLoading()
			binding?.emptyView?.isVisible = (it as? AppventState.Loaded)?.hasMore == true
			(it as? AppventState.Loaded)?.consume()

			binding?.errorView?.isVisible = it.error() is AppventFailure.Offline

			when (it) {
				AppventState.Idle -> {
					appventAdapter.setSelected(null)
					appventAdapter.setData(emptyList())
				}
				is AppventState.Loading -> {
					binding?.list?.isVisible = true

					appventAdapter.setSelected(null)
					// The state object itself is the single list item, so the adapter draws a
					// loading row in place of coupons.
					appventAdapter.setData(listOf(it))
				}
				is AppventState.Error -> {
					binding?.list?.isVisible = true

					appventAdapter.setSelected(null)
					appventAdapter.setData(listOf(it))
				}
				is AppventState.Loaded -> {
					// A Loaded state with no items hides the list.
					binding?.list?.isVisible = it.items().isNotEmpty()

					binding?.title?.text = TextBuilder.create(null)
						.apply {
							// The header text depends on whether the session is logged in.
							append(if (Session.isLoggedIn()) ResourceUtils.getString(R.string.appvent_2022_calendar_dashboard_header_logged) else ResourceUtils.getString(R.string.appvent_2022_calendar_dashboard_header_not_logged), 18)
						}
						.build()

					appventAdapter.setSelected(it.selected())
					appventAdapter.setData(it.items(), true)

					// Scrolls only when the state carries a position, and puts that item at the
					// top with offset 0.
					it.scrollPosition()?.let { pos ->
						(binding?.list?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
					}
				}
			}
		}

		viewModel.activationFailure.observe(viewLifecycleOwner) {
			TopToast.showResource(resources, R.string.special_coupon_activation_fail, 0, 2500L)
		}

		// Fetches on every view creation, after the observers are attached.
		viewModel.fetch()
		Event.Bus.register(AppventEventListener::class.java, this)
	}
}
