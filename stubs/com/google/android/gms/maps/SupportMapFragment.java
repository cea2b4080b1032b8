/*
 * Stand-in for Google Maps' SupportMapFragment: a real AndroidX Fragment, created by the layout's
 * <fragment> tag, whose plain view shows its one GoogleMap's state and the open info window.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout view = new LinearLayout(inflater.getContext());
		view.setOrientation(LinearLayout.VERTICAL);
		TextView mapView = new TextView(inflater.getContext());
		TextView infoWindow = new TextView(inflater.getContext());
		view.addView(mapView);
		view.addView(infoWindow);
		map = new GoogleMap(mapView, infoWindow);
		return view;
	}

	/**
	 * Calls onMapReady back on the main thread.
	 */
	public void getMapAsync(final OnMapReadyCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onMapReady(map);
			}
		});
	}
}
