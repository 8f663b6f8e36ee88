package com.fendedex.delikatesycentrum.views.easter.module

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fendedex.delikatesycentrum.R
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.core.navigation.NavigationManager
import com.fendedex.delikatesycentrum.databinding.ModuleEasterBinding
import com.fendedex.delikatesycentrum.functional.glide.GlideRequestManager
import fonts.FontStyle
import com.fendedex.delikatesycentrum.screens.home.HomeFragment
import com.fendedex.delikatesycentrum.utils.DateFormatter
import com.fendedex.delikatesycentrum.utils.SpannableTextBuilder
import com.fendedex.delikatesycentrum.utils.loadImage
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.views.easter.EasterAction
import com.fendedex.delikatesycentrum.views.easter.EasterItem
import com.fendedex.delikatesycentrum.views.easter.EasterManager
import com.fendedex.delikatesycentrum.views.easter.common.EasterCommonListener
import com.fendedex.delikatesycentrum.views.easter.details.EasterDialog
import com.fendedex.delikatesycentrum.views.easter.dialogs.EasterDialogListener
import com.fendedex.delikatesycentrum.views.easter.promotion.EasterRoutes
import com.fendedex.delikatesycentrum.views.easter.utils.bindCounter
import com.fendedex.delikatesycentrum.views.easter.utils.bindRibbon
import app.views.TopToast
import com.inverce.mod.events.Event

/**
 * Main easter view module
 */
class EasterModule : BaseFragment(),
    EasterCommonListener,
    EasterDialogListener,
    EasterEventSubscriber {

    /**
     * Holds the view binding only between onViewCreated and onDestroyView. It is set to null on
     * teardown, so every use goes through a safe call and does nothing once the view is gone.
     */
    private var binding: ModuleEasterBinding? = null

    /**
     * Created in onViewCreated and used by the observers and by handleAction. Because it is
     * lateinit, any access before the first onViewCreated throws.
     */
    private lateinit var adapter: EasterAdapter

    /**
     * Resolved on first access through a provider scoped to this fragment, so the same view model
     * instance outlives view recreation while the fragment lives.
     */
    private val viewModel: EasterViewModel by lazy {
        ViewModelProvider(this).get(EasterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.module_easter, container, false)

    /**
     * Teardown mirrors onViewCreated: the three bus registrations and the scroll listener are
     * removed, and release is called on the view model. The listener is detached from the recycler
     * before the binding is cleared, while the recycler can still be reached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Event.Bus.unregister(EasterCommonListener::class.java, this)
        Event.Bus.unregister(EasterEventSubscriber::class.java, this)
        Event.Bus.unregister(EasterDialogListener::class.java, this)
        binding?.recycler?.removeOnScrollListener(scrollListener)
        viewModel.release()
        // Clearing the loader drops the adapter's bound reference to this fragment's loadImage.
        adapter.setImageLoader(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root starts hidden. It becomes visible when visibilityLiveData emits true or when
        // any content state arrives.
        binding = ModuleEasterBinding.bind(view).apply {
            root?.let { it.isVisible = false }
        }

        // The text ends up on three lines: part 1; then part 2 in bold at size 14 in black,
        // followed directly by part 3; then part 4 in the same bold style.
        binding?.let { binding ->
            binding.description.text = SpannableTextBuilder.create(null).apply {
                append(ResourceUtils.getString(R.string.module_easter_description_1))
                newLine()
                appendStyled(ResourceUtils.getString(R.string.module_easter_description_2), 14, FontStyle.GOTHAM_BOLD, R.color.black_text)
                append(ResourceUtils.getString(R.string.module_easter_description_3))
                newLine()
                appendStyled(ResourceUtils.getString(R.string.module_easter_description_4), 14, FontStyle.GOTHAM_BOLD, R.color.black_text)
            }.build()

            // Both dates are read from the EasterManager holders once, at view creation, so later
            // changes only show after the view is recreated. The start date uses the full date
            // format and the end date the day format.
            val startDate = DateFormatter.formatDate(EasterManager.startDateWeek1.get())
            val endDate = DateFormatter.formatDay(EasterManager.endDate.get())
            binding.promotionDuration.text = ResourceUtils.getString(R.string.easter_promotion_duration, startDate, endDate)

            binding.promotionButton.setOnClickListener(PromotionClickListener)
            // A click listener that does nothing makes the loader clickable, so taps on it are
            // consumed while it is shown.
            binding.loader.setOnClickListener(NoOpClickListener)
        }

        adapter = EasterAdapter().apply {
            // The adapter loads images through a reference to loadImage bound to this fragment;
            // onDestroyView sets it back to null.
            setImageLoader(this@EasterModule::loadImage)
        }

        binding?.let { binding ->
            binding.recycler.adapter = adapter
            // With no item animator, the full-list redraw in the Update state happens without
            // change animations.
            binding.recycler.itemAnimator = null
            if (context != null) {
                this.binding?.recycler?.layoutManager?.x1(0)
            }
            binding.recycler.addOnScrollListener(scrollListener)
            // Refresh calls fetch with its default argument, while resetState passes false.
            binding.refreshButton.setOnClickListener { viewModel.fetch() }
            binding.retryButton.setOnClickListener { viewModel.retry() }
        }

        // Every observer uses viewLifecycleOwner. They stop with the view and are added again on
        // each onViewCreated without piling up.
        viewModel.visibilityLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isVisible: Boolean) {
                binding?.root?.let { it.isVisible = isVisible }
            }
        })

        viewModel.descriptionVisibilityLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isVisible: Boolean) {
                binding?.description?.let { it.isVisible = isVisible }
            }
        })

        // Any emission, even null, makes the root visible. Error swaps in the error content.
        // Loaded swaps in the main content and binds the ribbon, counter, badge and cards. Other
        // values only reveal the root.
        viewModel.contentStateLiveData.observe(viewLifecycleOwner, object : Observer<ContentState> {
            override fun onChanged(contentState: ContentState?) {
               binding?.root?.let {
                   it.isVisible = true
               }

                if (contentState == ContentState.Error) {
                    binding?.let {
                        it.errorContent.visibility = View.VISIBLE
                        it.easterContent.visibility = View.GONE
                    }
                 } else if(contentState is ContentState.Loaded) {
                    binding?.let {
                        it.errorContent.visibility = View.GONE
                        it.easterContent.visibility = View.VISIBLE

                        it.easterRibbon.bindRibbon(contentState.easterRibbon)
                        it.easterEggCounter.bindCounter(contentState.easterFragmentCounterData)
                        it.collectCardBadge.visibility = if (contentState.shouldDisplayBadge) View.VISIBLE else View.GONE
                        adapter.setCards(contentState.cards)
                    }
                }
            }
        })

        viewModel.itemsLiveData.observe(viewLifecycleOwner, object : Observer<List<EasterItem>> {
            override fun onChanged(items: List<EasterItem>) {
                adapter.setData(items)
            }
        })

        // Idle shows the loader and calls setLoading(false). Standing hides the loader, calls
        // setLoading(true) and plays the standing gif. Throwing plays its gif with a loop count of
        // 1. Update restarts the items at restartedIndex. Running plays the running gif and
        // scrolls to endIndex.
        viewModel.stateLiveData.observe(viewLifecycleOwner, object : Observer<EasterState> {
            override fun onChanged(state: EasterState?) {
                if (state == EasterState.Idle) {
                    binding?.loader?.let { it.isVisible = true }
                    adapter.setLoading(false)
                } else if (state == EasterState.Standing) {
                    binding?.loader?.let { it.isVisible = false }
                    adapter.setLoading(true)
                    binding?.rabbitImage?.let {
                        loadGlideImage(
                            it, R.drawable.eastere_rabbit_standing, null
                        )
                    }
                } else if (state == EasterState.Throwing) {
                    binding?.rabbitImage?.let {
                        loadGlideImage(
                            it, R.drawable.easter_rabbit_throwing, 1
                        )
                    }
                } else if (state is EasterState.Update) {
                    adapter.updateItems(state.restartedIndex)
                    // After updateItems, the whole data set is reported changed, so every visible
                    // item is rebound, not only the restarted position.
                    adapter.notifyDataSetChanged()
                } else if (state is EasterState.Running) {
                    binding?.rabbitImage?.let {
                        loadGlideImage(
                            it, R.drawable.easter_rabbit_running, null
                        )
                    }
                    // The indices are item positions: the list runs on to the end item.
                    binding?.recycler?.smoothScrollToPosition(state.endIndex)
                }
            }
        })
        // ToastObserver is a stateless singleton that holds no reference to the fragment, so it
        // can be shared across view recreations.
        viewModel.toastLiveData.observe(viewLifecycleOwner, ToastObserver)

        // Fetch data
        viewModel.fetch()

        // These three interfaces are registered after the observers and the first fetch.
        // onDestroyView unregisters the same three, giving one registration per interface for each
        // created view.
        Event.Bus.register(EasterCommonListener::class.java, this)
        Event.Bus.register(EasterEventSubscriber::class.java, this)
        Event.Bus.register(EasterDialogListener::class.java, this)
    }

    /** Condition for module visibility */
    override fun isViewVisible(scrollBounds: Rect): Boolean {
        // getLocalVisibleRect fills scrollBounds with the container's visible part and returns
        // false when nothing shows. A missing binding also yields false, so a destroyed view
        // reports invisible.
        val visible : Boolean = binding?.container?.getLocalVisibleRect(scrollBounds) ?: false
        // The flag is stored before updateVisibility is called, so the update uses the value just
        // measured.
        viewModel.setVisible(visible)
        viewModel.updateVisibility()
        return visible
    }

    /**
     * Dismissing the dialog needs no handling here.
     */
    override fun onDismiss() {
    }

    override fun handleAction(action: EasterAction) {
        // Every action, including Home navigation, is dropped until the adapter reports that it is
        // ready.
        if (!adapter.isReady) return

        // Home opens a new HomeFragment. Promotion passes its item to the view model. Dialog shows
        // details only when its item is non-null and otherwise returns quietly.
        if (action == EasterAction.Home) {
            NavigationManager.getInstance().openScreen(HomeFragment.newInstance(), true, true)
        } else if (action is EasterAction.Promotion) viewModel.onPromotion(action.item) else if (action is EasterAction.Dialog) {
            val item: EasterItem = action.item ?: return
            EasterDialog.newInstance(item).show()
        }
    }

    /**
     * A bus-driven reset fetches with false, unlike the refresh button's default call.
     */
    override fun resetState() {
        viewModel.fetch(false)
    }

    /** Forwards horizontal scroll offsets of the list to the view model */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Only the horizontal delta is forwarded, once per scroll callback. For example, a swipe
        // that reports dx of 30 and then 12 results in trackScroll(30) followed by
        // trackScroll(12); dy is ignored.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewModel.trackScroll(dx)
        }
    }

    /** Method that loads gif into defined image view */
    private fun loadGlideImage(
        view: ImageView,
        drawable: Int,
        loops: Int?
    ) {
        // The request is bound to this fragment through with(this). Both listener callbacks return
        // false, so Glide still puts the gif into the view or handles the failure itself. A loop
        // count is applied only when loops is non-null: Throwing passes 1, so its gif plays once,
        // while Standing and Running pass null and keep the gif's own looping.
        GlideRequestManager
            .with(this)
            .asGif()
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    loops?.let { resource?.setLoopCount(it) }
                    return false
                }

            })
            .load(drawable)
            .into(view)
    }

    /**
     * Stateless listener objects are shared by every instance of the module and capture no
     * fragment state.
     */
    private object PromotionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            NavigationManager.getInstance().openScreen(EasterRoutes.newInstance(), true, true)
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    private object ToastObserver : Observer<String> {
        override fun onChanged(message: String?) {
            // Each message from the view model is shown as a top toast with a 2500 ms duration.
            TopToast.show(message, 0, 2500L)
        }
    }
}
