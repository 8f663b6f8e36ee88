/*
 * Shows a list of scratch-card award history for one award type, under a header with its own
 * colour and image. onCreate stores the award type from the fragment arguments in the view model.
 * onViewCreated then uses that type to pick the title, attaches the adapter and close button, and
 * observes the view model's theme and history before calling loadAll. The binding exists only
 * between onViewCreated and onDestroyView, and the observers stop with the view lifecycle.
 */
package com.fendedex.delikatesycentrum.views.scratch.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import fentafen.ScratchV3HistoryFragmentBase
import app.binding2.HistoryMotionBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.ResourceUtils
import app.scratch3.ScratchAdapter
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardAwardType
import deeplink.NavigatorAccess
import javax.inject.Inject

class ScratchV3HistoryFragment : ScratchV3HistoryFragmentBase() {

  @Inject lateinit var imageLoader: ImageLoader

  private var binding: HistoryMotionBinding? = null

  /**
   * Built on first access in onViewCreated, after injection has set imageLoader. It lives as long
   * as the fragment, so the same adapter is reattached when the view is recreated.
   */
  private val adapter: ScratchAdapter by lazy {
    ScratchAdapter().apply {
      imageLoader = this@ScratchV3HistoryFragment.imageLoader
    }
  }

  private val viewModel by viewModels<ScratchV3HistoryViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the arguments or the entry are absent, the type falls back to ONE_PENNY. It is set here,
    // before onViewCreated reads it.
    viewModel.type = (
      ScratchCardAwardType.valueOf(
        arguments?.getParcelable<ScratchCardAwardType>(
          "scratchCardAwardType"
        )?.name ?: ScratchCardAwardType.ONE_PENNY.name
      )
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_scratch_v3_history, container, false)

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops destroyed views from being held, and later binding?. calls do
    // nothing.
    binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding = HistoryMotionBinding.bind(view)

    binding?.historyTypeTextView?.setText(
      when (viewModel.type) {
        // Only DISCOUNT has its own title, and every other type shows the one-penny title.
        ScratchCardAwardType.DISCOUNT -> R.string.scratch_card_discounts_history_title
        else -> R.string.scratch_card_one_penny_awards_history_title
      }
    )

    binding?.recyclerView?.adapter = adapter
    binding?.closeView?.setOnClickListener { onBackClick(it) }

    // Header: first is the background color, second the image file
    viewModel.theme.observe(viewLifecycleOwner) {
      binding?.let { binding ->
        binding.imageView.setBackgroundColor(
          ResourceUtils.parseColor(
            it.first,
            R.color.monzaRed
          )
        )
        imageLoader.load(
          binding.imageView.context,
          binding.imageView,
          ImageRequest(image = ImageLoadValue(file = it.second))
        )
      }
    }

    viewModel.history.observe(viewLifecycleOwner) {
      adapter.setData(it)
    }

    // Runs after both observers are attached.
    viewModel.loadAll()
  }

  private fun onBackClick(view: View) {
    // The clicked view is ignored, and the screen is popped from the navigator.
    NavigatorAccess.get().pop()
  }

  companion object
}
