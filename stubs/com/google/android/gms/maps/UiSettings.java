/*
 * Stand-in for Google Maps' UiSettings: it keeps the settings, which the plain map view has no
 * controls or gestures to apply to.
 */
package com.google.android.gms.maps;

public final class UiSettings {
	boolean myLocationButtonEnabled, compassEnabled, rotateGesturesEnabled, zoomControlsEnabled, zoomGesturesEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGesturesEnabled = enabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGesturesEnabled = enabled;
	}
}
