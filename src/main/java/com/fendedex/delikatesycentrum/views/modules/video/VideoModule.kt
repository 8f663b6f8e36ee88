/*
 * Shows a video banner inside a fragment. Once the view is created, the fragment binds the layout,
 * starts observing the banners data and then asks the view model to load banners. Each delivery
 * looks only at the first banner, whose video link decides whether the module's root is shown. A
 * non-empty link inflates the player stub and hands the player to VideoPlayerBinder together with
 * the view lifecycle. When the view is destroyed, the observer is removed, the stored banners
 * value is cleared and both bindings are dropped.
 */
package com.fendedex.delikatesycentrum.views.modules.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.VideoBinding
import app.binding2.VideoModuleBinding
import app.home.BannersViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner

class VideoModule : BaseFragment() {
    private var binding: VideoModuleBinding? = null
    private var playerBinding: VideoBinding? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily, so the same
     * instance serves every view the fragment creates.
     */
    private val viewModel: BannersViewModel by lazy {
        ViewModelProvider(this)[BannersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.module_video, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.getBanners().removeObservers(viewLifecycleOwner)
        // New observers are handed the last stored value. Clearing it means a recreated view first
        // receives null and hides its root, instead of replaying the old list before loadBanners
        // delivers again.
        viewModel.getBanners().value = null

        binding = null
        playerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must exist before observing starts, because the observer reads it to toggle
        // the root.
        binding = VideoModuleBinding.bind(view)
        observeBanners()
        loadBanners()
    }

    private fun loadBanners() {
        viewModel.loadBanners()
    }

    private fun observeBanners() {
        viewModel.getBanners().observe(viewLifecycleOwner) { banners ->
            val response = banners?.firstOrNull()
            binding?.root?.also {
                // For example, a null or empty link gives true here, so isVisible becomes false
                // and the root is GONE. Any other link shows it.
                val visibility = response?.videoLink.isNullOrEmpty()
                it.isVisible = visibility.not()
            }

            // This passes the view lifecycle, not the fragment's.
            applyBanner(response, viewLifecycleOwner.lifecycle)
        }
    }

    private fun applyBanner(banner: Banner?, lifecycle: Lifecycle?) {
        // Bails out for the same cases that hid the root, so a player is only built when there is
        // a link to play.
        if (banner == null || banner.videoLink.isNullOrEmpty() || lifecycle == null) return

        binding?.let { binding ->
            playerBinding = VideoBinding.bind(binding.videoViewStub.inflate())

            playerBinding?.also {
                VideoPlayerBinder.bind(it, activity, banner, lifecycle)
            }
        }
    }
}
