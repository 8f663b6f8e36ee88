/*
 * Shows one window fragment at a time in a container added to the parent, placed at the marker's
 * screen point plus the offsets. Unlike the library, which animates showing and hiding when asked,
 * both animated flags are ignored here.
 */
package com.appolica.interactiveinfowindow;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.maps.GoogleMap;

/**
 * Replacement (stubs/) of the interactive info window library: shows one {@link InfoWindow}
 * fragment at a time in a container laid over the map, placed at its marker's screen point.
 */
public class InfoWindowManager {
    private final FragmentManager fragmentManager;
    private FrameLayout container;
    private GoogleMap googleMap;
    private InfoWindow currentWindow;

    public InfoWindowManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void onParentViewCreated(TouchInterceptFrameLayout parent, Bundle savedInstanceState) {
        container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setVisibility(View.GONE);
        parent.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public InfoWindow getCurrentWindow() {
        return currentWindow;
    }

    public void show(InfoWindow infoWindow, boolean animated) {
        if (container == null) {
            return;
        }
        currentWindow = infoWindow;
        fragmentManager.beginTransaction().replace(container.getId(), infoWindow.getWindowFragment()).commitNowAllowingStateLoss();
        if (googleMap != null) {
            Point point = googleMap.getProjection().toScreenLocation(infoWindow.getPosition());
            container.setTranslationX(point.x + infoWindow.getMarkerSpec().getOffsetX());
            container.setTranslationY(point.y - infoWindow.getMarkerSpec().getOffsetY());
        }
        container.setVisibility(View.VISIBLE);
    }

    public void hide(InfoWindow infoWindow, boolean animated) {
        if (container == null || infoWindow != currentWindow) {
            return;
        }
        fragmentManager.beginTransaction().remove(infoWindow.getWindowFragment()).commitNowAllowingStateLoss();
        container.setVisibility(View.GONE);
        currentWindow = null;
    }

    public void onDestroy() {
        container = null;
        googleMap = null;
        currentWindow = null;
    }
}
