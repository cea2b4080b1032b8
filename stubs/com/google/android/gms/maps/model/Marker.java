/*
 * Stand-in for Google Maps' Marker. Its info window is the map view's one info window line, in the
 * marker's hue.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.widget.TextView;

public final class Marker {
	private final MarkerOptions options;
	private final TextView infoWindow;

	public Marker(MarkerOptions options, TextView infoWindow) {
		this.options = options;
		this.infoWindow = infoWindow;
	}

	public void showInfoWindow() {
		infoWindow.setText(options.title + "\n" + options.snippet);
		infoWindow.setTextColor(Color.HSVToColor(new float[]{options.icon.hue, 1, 1}));
	}
}
