/*
 * Drives MLScannerFragment in a bare AppCompatActivity under Robolectric, with one Product (EAN
 * 5901234123457, productId "11") saved in the DbFlow database. Scans are simulated by reading,
 * through reflection, the BarcodeAnalyzer held by the fragment's ProductScanViewModel and calling
 * its onDetected callback with Barcodes built over proxy BarcodeSources. Results are observed
 * three ways: the "scan_request_key" fragment result for a known product, the visibility of
 * errorContainer for an unknown code, and the NavDirections recorded by a proxy NavigationListener
 * on Event.Bus for a web address. setUp starts IM and the database before it saves the product;
 * tearDown unregisters the listener and drops the database.
 */
package com.fendedex.delikatesycentrum.local.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import app.services.BarcodeAnalyzer
import app.services.ProductScanViewModel
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import com.raizlabs.android.dbflow.config.FlowManager
import deeplink.NavigationListener
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The product scanner: what ML Kit reads from a camera frame goes to the analyzer's callback (the device part
 * is left out: no camera frames and no ML Kit decoder run here), and the scanner answers the screen that
 * opened it, pauses on an unknown code, or opens a scanned web address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MLScannerFragmentTest {
    /**
     * Each NavDirections that the scanner sends through navigateTo, in the order sent.
     */
    private val opened = mutableListOf<NavDirections>()
    /**
     * navigateTo records its argument and returns null; equals and hashCode use identity, so
     * Event.Bus.unregister in tearDown can match this same instance.
     */
    private val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { p, m, a ->
        when (m.name) {
            "navigateTo" -> opened.add(a[0] as NavDirections).let { null }
            "equals" -> p === a[0]
            "hashCode" -> System.identityHashCode(p)
            else -> null
        }
    } as NavigationListener

    @Before
    fun setUp() {
        // IM starts with the application, as the app's App.onCreate starts it (Log.setListener), and so sees the activity.
        IM.application()
        FlowManager.init(RuntimeEnvironment.getApplication())
        // The only product in the database; a scan of its eanCode is expected to yield productId
        // "11".
        Product().apply { productId = "11"; sapId = "11"; marketingName = "Kabanosy"; eanCode = "5901234123457" }.save()
        // Registered after the database is ready and removed in tearDown.
        Event.Bus.register(NavigationListener::class.java, navigation)
    }

    @After
    fun tearDown() {
        Event.Bus.unregister(NavigationListener::class.java, navigation)
        FlowManager.destroy()
    }

    private fun openScanner(granted: Boolean): Pair<AppCompatActivity, MLScannerFragment> {
        // The grant has to come before the fragment is added; without it the fragment asks for the
        // camera, which refusedCameraOffersTheAppSettings then answers.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MLScannerFragment()
        // commitNow attaches the fragment synchronously; idling then runs whatever its creation
        // posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    /** Hands the codes to the analyzer's callback as ML Kit would after decoding a frame. */
    @Suppress("UNCHECKED_CAST")
    private fun scan(fragment: MLScannerFragment, vararg codes: Pair<Int, String>) {
        // Gets the ProductScanViewModel from the fragment's own ViewModelStore, the instance whose
        // analyzer the scanner listens to.
        val viewModel = ViewModelProvider(fragment).get(ProductScanViewModel::class.java)
        // The private fields are read by name, so renaming analyzer or onDetected makes this
        // helper throw NoSuchFieldException.
        val analyzer = ProductScanViewModel::class.java.getDeclaredField("analyzer").apply { isAccessible = true }.get(viewModel)
        val onDetected = BarcodeAnalyzer::class.java.getDeclaredField("onDetected").apply { isAccessible = true }.get(analyzer)
        (onDetected as (List<Barcode>) -> Unit)(codes.map { (format, raw) -> barcode(format, raw) })
        // Lets results that the callback posts to the main looper arrive before the test asserts.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only getFormat, getValueType (always TYPE_TEXT) and getRawValue answer; every other
     * BarcodeSource method returns null.
     */
    private fun barcode(format: Int, raw: String) = Barcode(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) { "getFormat" -> format; "getValueType" -> Barcode.TYPE_TEXT; "getRawValue" -> raw; else -> null }
        } as BarcodeSource
    )

    @Test
    fun scannedProductIsHandedToTheOpeningScreen() {
        val (activity, fragment) = openScanner(granted = true)
        var scanned: Product? = null
        activity.supportFragmentManager.setFragmentResultListener("scan_request_key", activity) { _, bundle ->
            scanned = Parcels.unwrap(bundle.getParcelable("scan_result_key"))
        }
        // The EAN-13 matches the saved product, so the result bundle carries it under
        // "scan_result_key", Parceler-wrapped.
        scan(fragment, Barcode.FORMAT_EAN_13 to "5901234123457")
        assertEquals("11", scanned?.productId)
    }

    @Test
    fun unknownCodeShowsTheErrorAndPausesScanningUntilRetry() {
        val (activity, fragment) = openScanner(granted = true)
        var scanned: Product? = null
        activity.supportFragmentManager.setFragmentResultListener("scan_request_key", activity) { _, bundle ->
            scanned = Parcels.unwrap(bundle.getParcelable("scan_result_key"))
        }
        val error = fragment.requireView().findViewById<View>(R.id.errorContainer)
        assertEquals(View.GONE, error.visibility)
        // A code with no matching product shows the error panel.
        scan(fragment, Barcode.FORMAT_EAN_13 to "4000000000006")
        assertEquals(View.VISIBLE, error.visibility)
        // the panel is drawn over the camera preview, not under it
        val screen = error.parent as ViewGroup
        // A later child of the same parent is drawn over an earlier one, so a higher index means
        // the panel is on top.
        assertTrue(screen.indexOfChild(error) > screen.indexOfChild(screen.findViewById(R.id.fragment_scanner_scanner)))
        // While the error shows, even the known code delivers no result: scanning is paused.
        scan(fragment, Barcode.FORMAT_EAN_13 to "5901234123457")
        assertNull(scanned)
        // Tapping scan hides the error, and the same known code then delivers product "11".
        fragment.requireView().findViewById<View>(R.id.scan).performClick()
        assertEquals(View.GONE, error.visibility)
        scan(fragment, Barcode.FORMAT_EAN_13 to "5901234123457")
        assertEquals("11", scanned?.productId)
    }

    @Test
    fun qrCodeOpensTheFirstWebAddressItHolds() {
        val (_, fragment) = openScanner(granted = true)
        // Two QR codes arrive in one frame, and the first is not a web address; exactly one
        // navigation follows, carrying the second code's text as its "html" argument.
        scan(fragment, Barcode.FORMAT_QR_CODE to "KABANOSY-11", Barcode.FORMAT_QR_CODE to "https://deli.example/promo")
        assertEquals("https://deli.example/promo", opened.single().arguments.getString("html"))
    }

    @Test
    fun refusedCameraOffersTheAppSettings() {
        val (activity, _) = openScanner(granted = false)
        // With no grant, openScanner already requested the camera; this answers that request as
        // denied, reusing its code and permissions.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // The refusal shows a dialog whose message is the blocked_camera_permission string.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.blocked_camera_permission), message.toString())
    }
}
