/*
 * Runs a back-camera barcode scan. startCamera binds a preview and an analysis stream that feeds
 * BarcodeAnalyzer on a shared single-thread executor. EAN-13 codes are looked up in
 * ProductRepository and QR codes are checked for network URLs. Outcomes and errors are posted to
 * resultLiveData while isAllowed is true. Torch control needs startCamera to have bound a camera
 * first.
 */
package app.services

import android.util.Size
import android.webkit.URLUtil
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ProductRepository
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ProductScanViewModel : ViewModel() {
    companion object {
        /**
         * The companion shares this executor across instances, so analysis callbacks run on one
         * background thread; that is why results use postValue.
         */
        val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    }

    private var imageCapture: Preview? = null
    private var camera: Camera? = null
    val resultLiveData = MutableLiveData<Any?>()
    var isAllowed = true

    private fun selectProduct(productCodes: List<String>) {
        // For example, [A, B, A] groups into A→2 and B→1, then sorts ascending by count to
        // (B,1),(A,2), so the least frequent code comes first.
        val productOccurrence = productCodes.groupBy { it }
            .map { Pair(it.key, it.value.size) }
            .sortedBy { it.second }
            .filter { it.second >= 1 }
        val mostCommon = productOccurrence.map { it.first }
        val products = ProductRepository.findProductsByBarcodes(mostCommon)
        val product = products
            .firstOrNull()
            ?: if (mostCommon.size > products.size) {
                ProductNotFound()
            } else {
            this.resultLiveData.value ?: ProductNotFound()
            }
        resultLiveData.postValue(product)
    }

    private fun handleUrlCodes(codes: List<String>) {
        // Only the first http or https value is posted; non-URL QR payloads post nothing.
        val url = codes.find { URLUtil.isNetworkUrl(it) }
        url?.let { resultLiveData.postValue(NetworkUrlEvent(it)) }
    }

    private val analyzer = BarcodeAnalyzer(
        onDetected = { barcodes: List<Barcode> ->
            if (isAllowed) {
                if (barcodes.isNotEmpty()) {
                    // EAN-13 takes precedence: if any barcode in the frame is EAN-13, every raw
                    // value in the frame, QR payloads included, goes to product lookup.
                    if (barcodes.any { it.format == Barcode.FORMAT_EAN_13 }) {
                        val productCodes = barcodes.mapNotNull { it.rawValue }
                        selectProduct(productCodes)
                    } else if (barcodes.any { it.format == Barcode.FORMAT_QR_CODE }) {
                        val urls = barcodes.mapNotNull { it.rawValue }
                        handleUrlCodes(urls)
                    }
                }
            }
        },
        onError = {
            if (isAllowed) {
                resultLiveData.postValue(it)
            }
        }
    )

    fun toggleTorch(callback: (Boolean) -> Unit) {
        if (imageCapture != null && camera != null) {
            val isTorchOn = camera!!.cameraInfo.torchState.value == TorchState.ON

            if (camera!!.cameraInfo.hasFlashUnit()) {
                // The callback gets the requested state at once without waiting on enableTorch,
                // and without a flash unit neither runs.
                camera!!.cameraControl.enableTorch(!isTorchOn)
                callback(!isTorchOn)
            }
        }
    }

    fun isTorchOn(): Boolean {
        return camera?.cameraInfo?.torchState?.value == TorchState.ON
    }

    fun startCamera(lifecycleOwner: LifecycleOwner, viewFinder: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(viewFinder.context)

        // The provider future completes asynchronously; binding runs in this listener on the main
        // executor.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            try {
                cameraProvider.unbindAll()
                imageCapture = Preview.Builder().build()
                val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so only the newest
                // frame is scanned.
                val imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetResolution(Size(1920, 1080)).build().apply {
                    setAnalyzer(executor, analyzer)
                }

                camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    imageCapture,
                    imageAnalyzer
                )
                imageCapture?.setSurfaceProvider(viewFinder.surfaceProvider)
            } catch (exc: Exception) {
                exc.printStackTrace()
                if (isAllowed) {
                    resultLiveData.postValue(exc)
                }
            }
        }, ContextCompat.getMainExecutor(viewFinder.context))
    }
}
