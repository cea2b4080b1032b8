package com.Lanmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ZendeLor.outformat;

import WMM.TSAGeoMag;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

	static double declination(double latitude, double longitude) {
		Calendar today = Calendar.getInstance();
		TSAGeoMag tsaGeoMag = new TSAGeoMag();
		return tsaGeoMag.getDeclination(latitude, longitude,
				tsaGeoMag.decimalYear(today.get(Calendar.DAY_OF_YEAR), today.get(Calendar.YEAR)), 0);
	}

	static String infoWindowText(double latitude, double longitude) {
		return "  V = " + String.format("%.2f", declination(latitude, longitude)) + " º\n"
				+ new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "   " + outformat.D2Bstr(latitude) + "   "
				+ outformat.D2Lstr(longitude);
	}

	static TextView mapView(MapsActivity activity, int index) {
		SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
		return (TextView) ((ViewGroup) fragment.getView()).getChildAt(index);
	}

	static GoogleMap map(MapsActivity activity) {
		final GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
		shadowOf(Looper.getMainLooper()).idle();
		return map[0];
	}

	@Test
	public void startShowsTheVariationMarkerAtTheStartPositionAndZoom() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();

		assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.ACCESS_FINE_LOCATION));
		assertEquals("ACCESS_FINE_LOCATION permission in required!", ShadowToast.getTextOfLatestToast());
		assertEquals("Map type 1, 1 markers", mapView(activity, 0).getText().toString());
		TextView infoWindow = mapView(activity, 1);
		assertEquals(infoWindowText(0, 0), infoWindow.getText().toString());
		assertEquals(Color.HSVToColor(new float[]{BitmapDescriptorFactory.HUE_ORANGE, 1, 1}), infoWindow.getCurrentTextColor());
		assertEquals(declination(0, 0), MapsActivity.variation, 0);
		CameraPosition camera = map(activity).getCameraPosition();
		assertEquals(0, camera.target.latitude, 0);
		assertEquals(0, camera.target.longitude, 0);
		assertEquals(2, camera.zoom, 0);
	}
}
