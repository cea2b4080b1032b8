/*
 * Checks the map screen: the start marker, camera and variation, a long click that moves the
 * position, the map type menu, the help dialog, position and zoom kept across restarts, and the
 * answers to permission requests. The map fragment's view has two text children, read through the
 * helpers: the first holds map type, marker count and my-location state, and the second the open
 * info window. The expected variation is computed with the magnetic model for today, so the checks
 * hold on any date.
 */
package com.Lanmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ZendeLor.outformat;

import WMM.TSAGeoMag;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

	/**
	 * Declination for today's date as a decimal year at zero altitude; the info window and
	 * MapsActivity.variation are compared with it.
	 */
	static double declination(double latitude, double longitude) {
		Calendar today = Calendar.getInstance();
		TSAGeoMag tsaGeoMag = new TSAGeoMag();
		return tsaGeoMag.getDeclination(latitude, longitude,
				tsaGeoMag.decimalYear(today.get(Calendar.DAY_OF_YEAR), today.get(Calendar.YEAR)), 0);
	}

	static String infoWindowText(double latitude, double longitude) {
		// The info window text the screen must show: variation to two decimals, today's date as
		// day/month/year, then latitude and longitude as outformat writes them.
		return "  V = " + String.format("%.2f", declination(latitude, longitude)) + " º\n"
				+ new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "   " + outformat.D2Bstr(latitude) + "   "
				+ outformat.D2Lstr(longitude);
	}

	static TextView mapView(MapsActivity activity, int index) {
		SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
		// Child 0 is the map-state line and child 1 the info window, in the order the fragment
		// adds them.
		return (TextView) ((ViewGroup) fragment.getView()).getChildAt(index);
	}

	static GoogleMap map(MapsActivity activity) {
		// A one-element array lets the lambda hand the map out. The callback is posted to the main
		// looper, so idle() must run it before map[0] is read; otherwise map[0] is still null.
		final GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
		shadowOf(Looper.getMainLooper()).idle();
		return map[0];
	}

	/**
	 * Clicks the map screen's menu item and returns the Intent that it started.
	 */
	static Intent startFromMenu(int menuItem) {
		MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
		assertTrue(shadowOf(maps).clickMenuItem(menuItem));
		// The Intent is only recorded, not run; callers build the target activity from it.
		return shadowOf(maps).getNextStartedActivity();
	}

	@Test
	public void startShowsTheVariationMarkerAtTheStartPositionAndZoom() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();

		// A start without location permission must request fine location and show this toast.
		assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.ACCESS_FINE_LOCATION));
		assertEquals("ACCESS_FINE_LOCATION permission in required!", ShadowToast.getTextOfLatestToast());
		// Map type 1 is normal, and the one marker is the start marker at 0, 0, in orange.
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

	@Test
	public void longClickAddsAVariationMarkerThatBecomesThePosition() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();

		activity.onMapLongClick(new LatLng(43.5, -2.25));

		// The long click must add a second marker and make its point the stored position and the
		// source of the variation.
		assertEquals("Map type 1, 2 markers", mapView(activity, 0).getText().toString());
		assertEquals(infoWindowText(43.5, -2.25), mapView(activity, 1).getText().toString());
		assertEquals(43.5, MapsActivity.latitude, 0);
		assertEquals(-2.25, MapsActivity.longitude, 0);
		assertEquals(declination(43.5, -2.25), MapsActivity.variation, 0);
	}

	@Test
	public void mapTypeMenuSetsTheTypeAndChecksItsItem() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
		Menu menu = new PopupMenu(activity, mapView(activity, 0)).getMenu();
		activity.onCreateOptionsMenu(menu);
		int[] items = {R.id.menu_normal_map, R.id.menu_satellite_map, R.id.menu_terrain_map};

		for (int type : new int[]{GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_NORMAL}) {
			// items[type - 1] works because map types 1 to 3 follow the item order normal,
			// satellite, terrain.
			assertTrue(shadowOf(activity).clickMenuItem(items[type - 1]));
			activity.onPrepareOptionsMenu(menu);

			assertEquals("Map type " + type + ", 1 markers", mapView(activity, 0).getText().toString());
			for (int item : items) {
				// After the menu is prepared again, only the clicked type's item may be checked.
				assertEquals(item == items[type - 1], menu.findItem(item).isChecked());
			}
		}
	}

	@Test
	public void helpMenuShowsTheHelpDialog() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();

		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_help));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Help", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("VARIATION at a position for the current day.\n"));
	}

	@Test
	public void positionAndZoomAreSavedOnDestroyAndReadAtTheNextStart() {
		ActivityController<MapsActivity> first = Robolectric.buildActivity(MapsActivity.class).setup();
		first.get().onMapLongClick(new LatLng(-33.75, 151.5));
		// Moving the camera to zoom 7 sets what the destroy step must save along with the
		// position.
		map(first.get()).animateCamera(CameraUpdateFactory.newCameraPosition(
				new CameraPosition.Builder().target(new LatLng(-33.75, 151.5)).zoom(7).build()));
		first.pause().stop().destroy();
		// Nothing is read back in the first run, so the toast checked below comes from the second
		// start.
		assertFalse(ShadowToast.showedToast("Position read"));

		MapsActivity next = Robolectric.buildActivity(MapsActivity.class).setup().get();

		assertTrue(ShadowToast.showedToast("Position read"));
		assertEquals(infoWindowText(-33.75, 151.5), mapView(next, 1).getText().toString());
		CameraPosition camera = map(next).getCameraPosition();
		assertEquals(-33.75, camera.target.latitude, 0);
		assertEquals(151.5, camera.target.longitude, 0);
		assertEquals(7, camera.zoom, 0);
	}

	@Test
	public void permissionAnswersSetTheMapUpAgainOrTellTheDenial() {
		MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
		String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

		// A denial with request code 7 must add no toast to the one shown at start.
		activity.onRequestPermissionsResult(7, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertEquals(1, ShadowToast.shownToastCount());

		activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[]{PackageManager.PERMISSION_DENIED});
		// A denial for code 101 must name the denied permission in its toast.
		assertEquals("Permission denied to android.permission.WRITE_EXTERNAL_STORAGE", ShadowToast.getTextOfLatestToast());

		shadowOf(activity.getApplication()).grantPermissions(location);
		// With location granted, code 101 must set the map up again; after the looper runs, the
		// map has two markers and my location on.
		activity.onRequestPermissionsResult(101, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Map type 1, 2 markers, my location", mapView(activity, 0).getText().toString());
	}
}
