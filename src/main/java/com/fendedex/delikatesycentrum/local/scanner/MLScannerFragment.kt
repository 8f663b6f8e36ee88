/*
 * Shows a camera scanner screen and reacts to what the scan view model reports. Once the view
 * exists, the buttons are wired, and the camera either starts at once or starts after camera
 * permission is granted. Scan results arrive through LiveData tied to the view lifecycle. A
 * product goes back to the caller as a fragment result, a URL opens a banner screen, and a failure
 * pauses scanning until the user retries. The torch label is redrawn on resume and after each
 * toggle.
 */
package com.fendedex.delikatesycentrum.local.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.ScannerBinding
import app.core.AppConfig
import deeplink.NavigatorAccess
import app.prefs.ResourceUtils
import app.permissions.PermissionUtils
import app.services.NetworkUrlEvent
import app.services.ProductScanViewModel
import app.services.ScanFailure
import fonts.FontStyle
import app.util.RichTextBuilder
import banner.webview.BannerRequests
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.products.Product
import org.parceler.Parcels

class MLScannerFragment : BaseFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every later use goes through safe calls,
     * so a callback that arrives without a view does nothing.
     */
    private var binding: ScannerBinding? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            ProductScanViewModel::class.java
        )
    }
    /**
     * Registered during construction, because the activity result API requires registration before
     * the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_scanner, container, false)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Solid icon when the torch is on and regular style when it is off, so the label matches
        // the state when the screen resumes.
        binding?.torchButton?.text = RichTextBuilder.create(null)
            .appendFont(
                ResourceUtils.getString(R.string.fa_lightbulb),
                24,
                if (viewModel.isTorchOn()) FontStyle.FONT_AWESOME_SOLID else FontStyle.FONT_AWESOME_REGULAR,
                R.color.white
            ).getText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ScannerBinding.bind(view)
        this.binding = binding

        binding.torchButton.setOnClickListener { onTorchClicked(it) }
        binding.close.setOnClickListener { onBackClick(it) }
        binding.closeScanner.setOnClickListener { onCloseClick(it) }
        binding.scan.setOnClickListener { onRetryClick(it) }
        if (PermissionUtils.hasPermissions(AppConfig.Permissions.CAMERA, activity)) {
            bindCameraAndObserve()
        } else {
            PermissionUtils.requestPermission(
                this,
                "android.permission.CAMERA",
                permissionLauncher
            )
        }
    }

    private fun bindCameraAndObserve() {
        binding?.scannerView?.let { viewModel.startCamera(this, it) }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            this::handleScanEvent
        )
    }

    /**
     * Only Product, NetworkUrlEvent and ScanFailure values trigger an action; any other value,
     * including null, is ignored.
     */
    private fun handleScanEvent(event: Any?){
        if(event is Product) {
            // The result is set before popping, so the screen below can read the wrapped product
            // under scan_result_key.
            setFragmentResult(
                "scan_request_key",
                bundleOf("scan_result_key" to Parcels.wrap(event))
            )
            NavigatorAccess.get().pop()
        } else if (event is NetworkUrlEvent){
            NavigatorAccess.get().pop()
            NavigatorAccess.get().navigateTo(BannerRequests.Companion.create(event.url, null, false, true))
        } else if (event is ScanFailure) {
            // isAllowed stays false while the error panel shows; onRetryClick restores both.
            viewModel.isAllowed = false
            binding?.errorContainer?.visibility = View.VISIBLE
        }
    }

    private fun onTorchClicked(v: View) {
        // The callback receives the torch state after the toggle and picks the icon style the same
        // way onResume does.
        viewModel.toggleTorch {
            binding?.torchButton?.text = RichTextBuilder.create(null)
                .appendFont(
                    ResourceUtils.getString(R.string.fa_lightbulb),
                    24,
                    if (it) FontStyle.FONT_AWESOME_SOLID else FontStyle.FONT_AWESOME_REGULAR,
                    R.color.white
                ).getText()
        }
    }

    private fun onBackClick(v: View) {
        NavigatorAccess.get().pop()
    }

    private fun onCloseClick(v: View) {
        NavigatorAccess.get().pop()
    }

    private fun onRetryClick(v: View) {
        binding?.errorContainer?.visibility = View.GONE
        viewModel.isAllowed = true
    }

    private fun onPermissionResult(result: Boolean) {
        // The camera starts only on grant, but the result is always passed to PermissionUtils with
        // PermissionDeniedDialog as the callback.
        if (result) {
            bindCameraAndObserve()
        }
        PermissionUtils.handlePermissionResult(
            activity,
            result,
            PermissionDeniedDialog
        )
    }
}
