/*
 * Stand-in for Google Maps' GoogleMap, which needs the Google Play services app that no machine
 * here has. It keeps the map type, camera and markers, and shows the map type, the number of
 * markers and the my-location layer in a plain text view. The view has no clicks, so the click
 * listeners are taken and left.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_TERRAIN = 3;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	private final TextView mapView;
	private final TextView infoWindow;
	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<>();
	private int mapType = MAP_TYPE_NORMAL;
	private boolean myLocationEnabled;
	private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();

	GoogleMap(TextView mapView, TextView infoWindow) {
		this.mapView = mapView;
		this.infoWindow = infoWindow;
		show();
	}

	private void show() {
		mapView.setText("Map type " + mapType + ", " + markers.size() + " markers" + (myLocationEnabled ? ", my location" : ""));
	}

	public void setMapType(int mapType) {
		this.mapType = mapType;
		show();
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		show();
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
	}

	public void setOnMapLongClickListener(OnMapLongClickListener listener) {
	}

	public void animateCamera(CameraUpdate update) {
		cameraPosition = update.cameraPosition;
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, infoWindow);
		markers.add(marker);
		show();
		return marker;
	}
}
