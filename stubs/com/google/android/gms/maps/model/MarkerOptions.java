/*
 * Stand-in for Google Maps' MarkerOptions. The plain map view shows no positions, so the position
 * is taken and left.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	String title;
	String snippet;
	BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
