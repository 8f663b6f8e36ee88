/*
 * Shows the shops stored in the local database as clustered markers on a Google map, frames the
 * camera around the user and the nearest shop, and keeps a custom marker on the user's position.
 * Shops are loaded in onCreateView, but the map arrives later in onMapReady, which builds the
 * ClusterManager; the first camera-idle event then triggers the initial location request. A
 * location permission result, granted or not, always ends in requestLocation, which checks both
 * the map and the permission before it uses a cached fix or asks for a new one. Most helpers
 * return early while map is null, so they do nothing before onMapReady or after onDestroyView
 * clears it.
 */
package com.fendedex.delikatesycentrum.local.shops

import android.Manifest
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.analytics2.Analytics
import app.base.BaseFragment
import com.appolica.interactiveinfowindow.InfoWindow
import com.appolica.interactiveinfowindow.InfoWindowManager
import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout
import com.fendedex.delikatesycentrum.R
import ui.cluster.ShopClusterRenderer
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.fendedex.delikatesycentrum.models.shops.Shop_Table
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.inverce.mod.core.IM
import com.inverce.mod.core.Screen
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import app.core.AppConfig
import com.raizlabs.android.dbflow.sql.language.SQLite
import dialogs.LocationServicesPrompt
import events.BottomBarListener
import app.map.ShopInfoWindowAdapter
import app.location.LocationHelper
import deeplink.NavigatorAccess
import app.permissions.PermissionUtils
import app.core.AppNavDirections
import analytics.events.ScreenName
import app.prefs.AppUtils
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The fragment itself is the listener for map, cluster and LocationHelper callbacks, which is why
 * onDestroyView and onPause unregister it.
 */
class ShopsMapFragment :
    BaseFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener,
    ClusterManager.OnClusterClickListener<Shop>,
    ClusterManager.OnClusterItemClickListener<Shop>,
    ClusterManager.OnClusterItemInfoWindowClickListener<Shop>,
    GoogleMap.OnCameraIdleListener,
    LocationListener {

    /**
     * Built anew in setupClusters each time a map becomes ready; it is null before that and after
     * the view is destroyed.
     */
    private var clusterManager: ClusterManager<Shop>? = null

    private var mapView: MapView? = null
    private var map: GoogleMap? = null
    private var menuButton: ImageView? = null
    private var localizeButton: ImageView? = null
    private var progressView: View? = null
    /**
     * Ordered by latitude, then longitude, both ascending, by the query in onCreateView;
     * moveCameraToLocation sorts a copy, so this order stays as loaded.
     */
    private var shops: List<Shop> = emptyList()

    /**
     * Limits the automatic location request in onCameraIdle to once per created view; onCreateView
     * resets it.
     */
    private var initialLoadDone = false
    /**
     * Set when the user chooses to open app settings from the blocked-permission dialog; onStart
     * then retries requestLocation once on return and clears it.
     */
    private var reloadPending = false
    private var showBottomBar = false
    private var navigation = ForwardNavigation.POP
    private var myLocationMarker: Marker? = null
    private var infoWindowManager: InfoWindowManager? = null

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            PermissionUtils.handlePermissionResult(activity, isGranted ?: false) {
                // This dialog is built in the callback handed to handlePermissionResult; answering
                // yes sets reloadPending and leaves for the system settings screen.
                AlertDialog.Builder(IM.context())
                    .setMessage(R.string.blocked_location_permissions)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        reloadPending = true
                        AppUtils.openAppSettings()
                    }
                    .setNegativeButton(R.string.no) { _, _ -> }
                    .create()
                    .show()
            }
            // Runs whatever the result was; without permission and with askForPermissions false,
            // requestLocation returns at once, so the dialog cannot loop back into a new prompt.
            requestLocation(false, false, false)
            // A one-off request places the user marker now, and setLocationTracking keeps it
            // moving afterwards.
            LocationHelper.getSharedInstance()
                .requestLocation(5000) { location -> updateMyLocationMarker(location) }
            setLocationTracking(true)
        }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        // Clearing the flag after the call stops a second retry on later restarts.
        if (reloadPending) {
            requestLocation(false, false, false)
            reloadPending = false
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Tracking is restarted on every resume because onPause stops it.
        setLocationTracking(true)
        LocationHelper.getSharedInstance()
            .requestLocation(5000) { location -> updateMyLocationMarker(location) }
        // Posted on each resume so the bottom bar matches the showBottomBar argument whenever this
        // screen comes back.
        Event.Bus.post(BottomBarListener::class.java)
            .onBottomBarVisibilityChanged(showBottomBar)
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        // Stops location updates while the fragment is not in the foreground.
        setLocationTracking(false)
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logScreenView(ScreenName.SHOPS)
        Analytics.getInstance().logViewItem(ScreenName.SHOPS)
        PermissionUtils.requestPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            permissionLauncher
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        mapView = null
        infoWindowManager?.onDestroy()
    }

    /**
     * Listeners that point back at this fragment are cleared and the map reference is nulled, so
     * the fragment holds no map objects without a view, and the map == null guards elsewhere
     * ignore callbacks that arrive late, such as the one in requestLocation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        map?.setOnCameraIdleListener(null)
        map?.setInfoWindowAdapter(null)
        map?.setOnInfoWindowClickListener(null)
        map?.setOnMarkerClickListener(null)
        map = null
        myLocationMarker = null
        mapView?.onDestroy()
        mapView = null
        infoWindowManager?.onDestroy()
        infoWindowManager = null
        // Removes the shop markers from the cluster manager's collection before the manager is
        // dropped.
        clusterManager?.markerCollection?.clear()
        clusterManager?.setOnClusterClickListener(null)
        clusterManager?.setOnClusterItemClickListener(null)
        clusterManager?.setOnClusterItemInfoWindowClickListener(null)
        clusterManager = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_shops_map, container, false
        )
        bindViews(view)
        // Both arguments are read each time the view is created; requireArguments throws if there
        // are none, and the cast throws if "navigation" is absent or not a ForwardNavigation.
        showBottomBar = getBooleanArgument("showBottomBar", false)
        navigation = requireArguments().get("navigation") as ForwardNavigation
        // The query runs synchronously on the calling thread.
        shops = SQLite.select().from(Shop::class.java)
            .orderBy(Shop_Table.lat, true)
            .orderBy(Shop_Table.lon, true)
            .queryList()
        // Reset here because the same fragment instance can create a new view after onDestroyView.
        initialLoadDone = false
        reloadPending = false
        setClickListeners()
        // The map is delivered to onMapReady asynchronously, so map stays null until then.
        mapView?.getMapAsync(this)
        mapView?.onCreate(savedInstanceState)

        val wrapper =
            view.findViewById<TouchInterceptFrameLayout>(R.id.fragment_shops_map_map_view_wrapper)
        // Interactive info windows are hosted as child fragments inside the touch-intercepting
        // wrapper around the map.
        infoWindowManager = InfoWindowManager(childFragmentManager)
        infoWindowManager!!.onParentViewCreated(wrapper, savedInstanceState)

        return view
    }

    /**
     * With no fix, shows the fixed default area; with a fix but no shops, zooms to the user at
     * 15.5; otherwise fits the user and the single nearest shop into view.
     */
    private fun moveCameraToLocation(location: android.location.Location?) {
        if (map == null) {
            return
        }
        if (location != null) {
            val currentLocation = LatLng(location.latitude, location.longitude)
            // Sorting a copy leaves the shops field untouched.
            val allShops = ArrayList<Shop?>(shops)
            // Conditions.nullOrEmpty picks the case where there are no shops to frame.
            if (Conditions.nullOrEmpty(allShops)) {
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        15.5f
                    )
                )
            } else {
                // Nearest shop to the current location comes first
                Collections.sort(allShops) { shop1: Shop?, shop2: Shop? ->
                    val distance: Double =
                        AppUtils.distanceKm(
                            shop1?.getLat() ?: 0.0,
                            shop1?.getLon() ?: 0.0,
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    // A shop with a null entry counts as being at 0,0 for the distance.
                    val distance2: Double =
                        AppUtils.distanceKm(
                            shop2?.getLat() ?: 0.0,
                            shop2?.getLon() ?: 0.0,
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    // Ascending order puts the nearest first; with shops 3 km and 1 km away, the 1
                    // km shop ends up at index 0.
                    distance.compareTo(distance2)
                }
                val boundsBuilder = LatLngBounds.Builder()
                // The list is known to be non-empty here, so index 0 exists; only this nearest
                // shop is used, and the bounds span it and the user with 36 dp of padding.
                val shop = allShops[0]
                boundsBuilder.include(LatLng(shop?.getLat() ?: 0.0, shop?.getLon() ?: 0.0))
                boundsBuilder.include(currentLocation)
                val bounds = boundsBuilder.build()
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        Screen.dpToPx(36)
                    )
                )
            }
        } else {
            moveCameraToPoland()
        }
    }

    /**
     * Fits a box spanned by two fixed corner points, with 24 dp of padding.
     */
    private fun moveCameraToPoland() {
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(LatLng(54.776871, 23.605018))
        boundsBuilder.include(LatLng(49.541185, 14.453407))
        val bounds = boundsBuilder.build()
        map?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                Screen.dpToPx(24)
            )
        )
    }

    private fun bindViews(view: View) {
        mapView = view.findViewById(R.id.fragment_shops_map_map_view)
        menuButton = view.findViewById(R.id.fragment_shops_map_menu_button)
        localizeButton = view.findViewById(R.id.fragment_shops_map_localize)
        progressView = view.findViewById(R.id.fragment_shops_map_progress)
    }

    /**
     * forceUpdate is not read in this body.
     */
    private fun requestLocation(
        askForPermissions: Boolean,
        forceUpdate: Boolean,
        detectLocationOff: Boolean
    ) {
        // Without a map or the permission, the method can only, when askForPermissions is set,
        // show the default area and ask for the permission.
        if (map == null || !PermissionUtils.hasPermissions(
                AppConfig.Permissions.LOCATION,
                activity
            )
        ) {
            if (askForPermissions) {
                // moveCameraToLocation returns at once if map is null, so only the permission
                // request happens before the map is ready.
                moveCameraToLocation(null as android.location.Location?)
                if (!PermissionUtils.hasPermissions(
                        AppConfig.Permissions.LOCATION, activity
                    )
                ) {
                    PermissionUtils.requestPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION, permissionLauncher
                    )
                }
            }
            return
        }
        // Only the localize button passes detectLocationOff, so automatic requests never show the
        // location-services prompt.
        if (detectLocationOff && !LocationHelper.hasLocationProviders()) {
            LocationServicesPrompt.getInstance().showPrompt()
            return
        }
        // The age argument is two hours in milliseconds, 7,200,000.
        val lastLocation = LocationHelper.getSharedInstance()
            .getLastKnownLocation(TimeUnit.HOURS.toMillis(2))
        if (lastLocation != null) {
            moveCameraToLocation(lastLocation)
        } else {
            // Progress stays visible until the fresh request calls back; the callback checks map
            // again because the view may have been destroyed while it waited.
            progressView?.setVisibility(View.VISIBLE)
            LocationHelper.getSharedInstance()
                .requestLocation(3000) { location ->
                    progressView?.setVisibility(View.GONE)
                    if (map == null) {
                        return@requestLocation
                    }
                    moveCameraToLocation(location)
                }
        }
    }

    /**
     * Handles three cases: a null location removes the marker, the first fix adds it with the
     * custom icon, and later fixes only move it.
     */
    private fun updateMyLocationMarker(location: android.location.Location?) {
        if (map == null) {
            return
        }
        if (location == null) {
            if (myLocationMarker != null) {
                myLocationMarker!!.remove()
            }
            myLocationMarker = null
        } else if (myLocationMarker == null) {
            myLocationMarker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.shop_map_my_location)
                    )
            )
        } else {
            myLocationMarker!!.position = LatLng(location.latitude, location.longitude)
        }
    }

    private fun setClickListeners() {
        menuButton?.setOnClickListener { v ->
            openShopsList()
        }
        // The only caller that passes true for all three flags, so a tap can prompt for permission
        // and for location services.
        localizeButton?.setOnClickListener { v ->
            requestLocation(
                true, true, true
            )
        }
    }

    private fun openShopsList() {
        // Passes this screen's showBottomBar and navigation values on to the list screen.
        NavigatorAccess.get()
            .navigateTo(
                AppNavDirections.toShopsListFragment(showBottomBar, false, navigation, true)
            )
    }

    /**
     * Listening starts only with the location permission, but stopping is unconditional so onPause
     * always unregisters.
     */
    private fun setLocationTracking(enable: Boolean) {
        if (enable) {
            if (PermissionUtils.hasPermissions(
                    AppConfig.Permissions.LOCATION,
                    activity
                )
            ) {
                LocationHelper.getSharedInstance().startListening(this)
            }
        } else {
            LocationHelper.getSharedInstance().stopListening(this)
        }
    }

    /**
     * The renderer must be ShopClusterRenderer because addShopMarker casts to it; the fragment
     * keeps the map's marker, camera-idle and info-window listeners and forwards the events to the
     * cluster manager itself.
     */
    private fun setupClusters(data: List<Shop>) {
        clusterManager = ClusterManager(context, map)
        clusterManager!!.clearItems()
        clusterManager?.addItems(data)
        clusterManager?.setRenderer(
            ShopClusterRenderer(
                context, map, clusterManager
            )
        )
        clusterManager?.setOnClusterClickListener { cluster: Cluster<Shop> ->
            onClusterClick(
                cluster
            )
        }
        clusterManager?.setOnClusterItemClickListener(this)
        clusterManager?.setOnClusterItemInfoWindowClickListener(this)
        map?.setOnMarkerClickListener(this)
        map?.setOnCameraIdleListener(this)
        map?.setInfoWindowAdapter(
            ShopInfoWindowAdapter(context)
        )
        map?.setOnInfoWindowClickListener(this)
        // Clustering runs once all items and the renderer are in place, to draw the first markers.
        clusterManager?.cluster()
    }

    fun onShopInfoWindowClick(shop: Shop?) {}

    override fun onMapReady(googleMap: GoogleMap) {
        // The info window manager is given the map before the clusters and their markers are set
        // up.
        infoWindowManager?.onMapReady(googleMap)
        map = googleMap
        setupClusters(shops)
        map?.setOnMarkerClickListener(this)
    }

    /**
     * Forwarding to the cluster manager re-clusters after every zoom or pan, and the first idle
     * event after the map is ready also starts the initial location lookup.
     */
    override fun onCameraIdle() {
        if (clusterManager != null) {
            clusterManager!!.onCameraIdle()
        }
        if (!initialLoadDone) {
            requestLocation(false, false, false)
            initialLoadDone = true
        }
    }

    /**
     * Provider status changes are ignored, and only position updates are used.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onLocationChanged(location: android.location.Location) {
        updateMyLocationMarker(location)
    }

    /**
     * Returning true consumes the click, so the map does not open its own info window or move the
     * camera; the cluster manager decides what happens.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        clusterManager?.onMarkerClick(marker)
        return true
    }

    override fun onInfoWindowClick(marker: Marker) {
        if (clusterManager != null) {
            clusterManager!!.onInfoWindowClick(marker)
        }
    }

    override fun onClusterItemClick(shop: Shop?): Boolean {
        return addShopMarker(shop)
    }

    /**
     * Finds the marker the renderer drew for the shop, opens a ShopInfoFragment in an interactive
     * window on it with zero offset, and pans to the shop over 300 ms; it returns true, consuming
     * the click, even when shop or map is null.
     */
    fun addShopMarker(shop: Shop?): Boolean {
        if (shop != null && map != null) {
            val marker = (clusterManager?.renderer as ShopClusterRenderer)
                .getMarker(shop)
            marker.tag = shop
            val windowSpec = InfoWindow.MarkerSpecification(0, 0)
            val infoWindow = InfoWindow(
                marker,
                windowSpec,
                ShopInfoFragment.Companion.newInstance(shop, navigation)
            )
            infoWindowManager?.show(infoWindow, true)
            val pos = LatLng(shop.getLat(), shop.getLon())
            map?.animateCamera(CameraUpdateFactory.newLatLng(pos), 300, null)
        }
        return true
    }

    override fun onClusterItemInfoWindowClick(shop: Shop?) {
        onShopInfoWindowClick(shop)
    }

    /**
     * Zooms so every shop in the cluster fits with 16 dp of padding, and returns true so the
     * cluster manager does nothing more with the click.
     */
    override fun onClusterClick(cluster: Cluster<Shop>): Boolean {
        if (map == null) {
            return false
        }
        val builder = LatLngBounds.Builder()
        for (item in cluster.items.filterNotNull()) {
            builder.include(item.getPosition())
        }
        val bounds = builder.build()
        val cur = CameraUpdateFactory.newLatLngBounds(
            bounds, Screen.dpToPx(16)
        )
        map?.moveCamera(cur)
        return true
    }

    override fun postVisibilityEvent(bToBeVisible: Boolean) {
        // No operation needed
    }

    companion object
}
