/*
 * Runs CameraX frames through an ML Kit scanner limited to EAN-13 and QR codes, and reports the
 * outcome through the two callbacks. The frame is closed in several cases: when there is no source
 * image, when the scan's success or failure listener fires, or when an exception is caught.
 * Closing it lets CameraX deliver the next frame.
 */
package app.services

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val onDetected: (List<Barcode>) -> Unit,
    private val onError: (Exception) -> Unit
) : ImageAnalysis.Analyzer {

    private var options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_EAN_13, Barcode.FORMAT_QR_CODE)
        .build()

    private val scanner by lazy { BarcodeScanning.getClient(options) }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {

        try {
            val input = image.image?.let {
                // Rotation is passed as 0, so the scanner sees the frame in sensor orientation.
                InputImage.fromMediaImage(it, 0)
            }?: run{
                image.close()
                onError(IllegalStateException("No source image"))
                // Leaves analyze without scanning; the frame has already been closed and the error
                // reported.
                return
            }

            scanner.process(input)
                .addOnSuccessListener { barcodes ->
                    onDetected(barcodes.toList())
                    // The close happens inside the asynchronous listener rather than after process
                    // returns, because the scan is still reading the frame at that point.
                    image.close()
                }
                .addOnFailureListener { error ->
                    onError(error)
                    image.close()
                }

        } catch (e: Exception) {
            image.close()
            onError(e)
        }
    }
}
