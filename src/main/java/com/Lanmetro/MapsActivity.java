/*
 * Shows a map where a long press marks a point with today's magnetic variation, and keeps the last
 * point and zoom between runs. onCreate asks for the map asynchronously, requests location and
 * storage permissions on API 23 and later, and loads the saved position and zoom into the static
 * latitude and longitude and the lastZoomLevel field. When the map is ready, onMapReady sets it
 * up, drops a variation marker at that position and moves the camera there. Each later long press
 * replaces the static position and adds another marker. The options menu switches the map type,
 * opens other screens or shows help, and onDestroy writes the position and zoom back.
 */
package com.Lanmetro;

import ZendeLor.Util.ConfigAppFiles;
import ZendeLor.outformat;

import WMM.TSAGeoMag;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * VARIATION
 *
 * Magnetic variation at a position for the current day.
 * Saves position and map zoom level of last execution
 */

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener 
{
	/**
	 * Null until onMapReady assigns it; the map-type menu items, AddMarker and onDestroy all use
	 * this field.
	 */
	private GoogleMap googleMap;
	/**
	 * Last marked position: set from the saved file in onCreate, changed by each long press, and
	 * saved by onDestroy. Being static, it is shared by every instance of this activity in the
	 * process.
	 */
	static double latitude  = 44;  
	static double longitude = -2; 
	/**
	 * Declination returned by the most recent VariationMarker call, in the degrees shown in the
	 * marker title.
	 */
	static double variation;
	/**
	 * Zoom that onMapReady gives the camera; 0 is the widest view, and onCreate replaces it with
	 * the saved level.
	 */
	float lastZoomLevel = 0f;

	/**
	 * Exactly one of the three flags is true. onOptionsItemSelected sets all three together and
	 * onPrepareOptionsMenu checks the matching item. Normal is the starting choice, matching
	 * initializeMap.
	 */
	boolean isMenu_normal_mapChecked    = true;
	boolean isMenu_satellite_mapChecked = false;
	boolean isMenu_terrain_mapChecked   = false;

	//==============================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps);
		((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
		
		// Runtime permission requests exist only from API 23, the level after LOLLIPOP_MR1; older
		// systems grant permissions at install time.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) 
		{
			if (checkIfAlreadyhavePermission() == false) 
				requestForSpecificPermission();
		}
		
		// Element 0 is read as latitude and element 1 as longitude; onMapReady later uses these
		// statics and lastZoomLevel.
		double[] initialPosition = ConfigAppFiles.readPositionFromFile(getApplicationContext());
				
		latitude      = initialPosition[0];
		longitude     = initialPosition[1];
		lastZoomLevel = ConfigAppFiles.readZoomFromFile(getApplicationContext());  
	}

	//==============================================================================
	/*
	 * Is executed when the map is ready
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) 
	{
		// Stored before anything else, because initializeMap, AddMarker and the menu handlers read
		// the field rather than this parameter.
		this.googleMap = googleMap;

		// An exception anywhere in setup is only printed, so the map keeps whatever steps finished
		// before it.
		try 
		{
			initializeMap();

			/* Listener section begin */
		    googleMap.setOnMapClickListener(this);
		    googleMap.setOnMapLongClickListener(this);
		    /* Listener section end */
		    		    
		    variation = VariationMarker(latitude,longitude);
		    
			// Centres on the position just marked, at the saved zoom; animateCamera moves there
			// smoothly instead of jumping.
			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(latitude,longitude))
					.zoom(lastZoomLevel)
					.build();
	 
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//------------------------------------------------------------------------------
	/*
	 * Sets the map type, my-location layer and UI settings.
	 * Called when the map is ready.
	 */
	private void initializeMap() 
	{
		// Reset to normal on every call, including the second onMapReady that follows a permission
		// grant.
		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

		/* Checking location permissions */
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) 
		{
			// Shown when either fine or coarse location is missing, even though the text names
			// only the fine one.
			Toast.makeText(this,"ACCESS_FINE_LOCATION permission in required!", Toast.LENGTH_LONG).show();
		} 
		else 
		{
			// setMyLocationEnabled needs location permission, so it is reached only when both
			// location checks pass.
			googleMap.setMyLocationEnabled(true);
		}

		// Enabled either way, but the button only has an effect once the my-location layer is on.
		googleMap.getUiSettings().setMyLocationButtonEnabled(true);

		/* UI settings */
		googleMap.getUiSettings().setCompassEnabled(true);
		googleMap.getUiSettings().setRotateGesturesEnabled(true);
		googleMap.getUiSettings().setZoomControlsEnabled(true);
		googleMap.getUiSettings().setZoomGesturesEnabled(true);
	}	
	    
	//==============================================================================
	@Override
	public void onMapClick(LatLng couple_latitude_longitude_Value)
	{
	}

	//------------------------------------------------------------------------------
	@Override
	public void onMapLongClick(LatLng couple_latitude_longitude)
	{
		// Replaces the shared position, so onDestroy will save this point.
		latitude  = couple_latitude_longitude.latitude;
		longitude = couple_latitude_longitude.longitude;

		// Each long press adds a new marker; earlier ones stay on the map.
		variation = VariationMarker(latitude,longitude);
	}

	//==============================================================================
	public void MessageBox(String title, String msgText)
	{
		AlertDialog alertDialog;

		// No buttons are added, so the dialog is closed with the back key.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(msgText);
		alertDialog.show();
	}

	//==============================================================================
	public void AddMarker(double latitude, double longitude, float color, String title)
	{
		// color is a hue in degrees from 0 to 360, as defaultMarker expects. This marker has no
		// snippet, and its title appears only when tapped.
		MarkerOptions markerOpt = new MarkerOptions().position(new LatLng(latitude, longitude)).title(title);
		markerOpt.icon(BitmapDescriptorFactory.defaultMarker(color));

		googleMap.addMarker(markerOpt);
	}

	public void AddMarker(double latitude, double longitude, float color, String title, String description)
	{
		MarkerOptions markerOpt = new MarkerOptions().position(new LatLng(latitude, longitude)).title(title).snippet(description);
		markerOpt.icon(BitmapDescriptorFactory.defaultMarker(color));

		// showInfoWindow opens the title and snippet at once. The map shows one info window at a
		// time, so the previous marker's window closes.
		googleMap.addMarker(markerOpt).showInfoWindow();
	}

	//==============================================================================
	float localMagneticVariation(double latitude, double longitude, long currentTimeMillis)
	{
		/* new GeomagneticField(latitude, longitude, altitude, timeMillis) */		
		GeomagneticField geomagneticField = new GeomagneticField((float) latitude, (float) longitude, 0.0f, currentTimeMillis);
		// getDeclination() gives degrees, east positive.
		return geomagneticField.getDeclination();
	}
	
	//------------------------------------------------------------------------------
	public double VariationMarker(double latitude, double longitude)
	{
		// One timestamp feeds both the date label and localMagneticVariation, so they refer to the
		// same moment.
		long currentTimeMillis = System.currentTimeMillis();
		Date date = new Date(currentTimeMillis);
		// Label with a two-digit day and month and a four-digit year.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

		/* Get date and time */
		Calendar calendar = Calendar.getInstance();
		int  year        = calendar.get(Calendar.YEAR);             
		// Calendar uses the default time zone, so near midnight this day can differ from the UTC
		// day.
		int  day_of_year = calendar.get(Calendar.DAY_OF_YEAR);       /* 1-366 */

		TSAGeoMag tsaGeoMag = new TSAGeoMag();					
		// The decimal year is the time argument that getDeclination takes below; the last argument
		// passed there is 0.
		double decimal_year = tsaGeoMag.decimalYear(day_of_year, year);					
		
		/* Get Variation: Earth's magnetic field */
		double d = tsaGeoMag.getDeclination(latitude,longitude,decimal_year,0);
				
		float  local_magnetic_variation = localMagneticVariation(latitude,longitude,currentTimeMillis);
				
		// The %.2f format uses the default locale, so d = -1.234 gives the title "  V = -1.23 º",
		// or -1,23 where a comma is the decimal separator. The snippet holds the date plus the
		// latitude and longitude strings from outformat.
		AddMarker(latitude,longitude,BitmapDescriptorFactory.HUE_ORANGE,"  V = "+String.format("%.2f", d)+" º", formatter.format(date) + "   " + outformat.D2Bstr(latitude) + "   " + outformat.D2Lstr(longitude));

		// Returns the same value shown in the title; callers store it in variation.
		return d;
	}	

	
	//==============================================================================
	/**
	 * Shows date and magnetic variation for the current time, plus/minus 30 days, plus/minus 365 days
	 */
	void Debug()
	{
		// The (long) casts below matter: 365*24*60*60*1000 = 31,536,000,000 ms, far
		// beyond int range. The samples are for a fixed point at 43.3167 N, 2 W.
		long currentTimeMillis = System.currentTimeMillis(); 
		
		// Each output line holds the date, the epoch milliseconds and the Android declination to
		// two decimals, for now and for four offsets.
		Date date = new Date(currentTimeMillis);
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

		float rr = localMagneticVariation(43.316666666666666667,-2.0, currentTimeMillis);		
		String tv = formatter.format(date) + "  " + currentTimeMillis + "  " + String.format("%.2f", rr) + "\n"; 
		
		// 30 days is 2,592,000,000 ms, which also exceeds the int maximum of 2,147,483,647, so
		// this cast is needed too.
		date = new Date(currentTimeMillis + (long)30*24*60*60*1000);
		rr = localMagneticVariation(43.316666666666666667,-2.0, currentTimeMillis + (long)30*24*60*60*1000);		
		tv = tv + formatter.format(date) + "  " + (currentTimeMillis + (long)30*24*60*60*1000) + "  " + String.format("%.2f", rr) + "\n"; 

		date = new Date(currentTimeMillis - (long)30*24*60*60*1000);
		rr = localMagneticVariation(43.316666666666666667,-2.0, currentTimeMillis - (long)30*24*60*60*1000);		
		tv = tv + formatter.format(date) + "  " + (currentTimeMillis - (long)30*24*60*60*1000) + "  " + String.format("%.2f", rr) + "\n"; 

		date = new Date(currentTimeMillis + (long)365*24*60*60*1000);
		rr = localMagneticVariation(43.316666666666666667,-2.0, currentTimeMillis + (long)365*24*60*60*1000);		
		tv = tv + formatter.format(date) + "  " + (currentTimeMillis + (long)365*24*60*60*1000) + "  " + String.format("%.2f", rr) + "\n"; 
		
		date = new Date(currentTimeMillis - (long)365*24*60*60*1000);
		rr = localMagneticVariation(43.316666666666666667,-2.0, currentTimeMillis - (long)365*24*60*60*1000);		
		tv = tv + formatter.format(date) + "  " + (currentTimeMillis - (long)365*24*60*60*1000) + "  " + String.format("%.2f", rr) + "\n"; 
		
		// All five lines appear together in one dialog.
		MessageBox("Debug currentTimeMillis", tv);		
	}
	
	//==============================================================================
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the menu appear.
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		/**
		 * menu.findItem is used for update the checked state of the map type items
		 */
		// In the single-choice group setChecked checks its item whatever the argument, so only the
		// flagged item is set.
		if (isMenu_normal_mapChecked) menu.findItem(R.id.menu_normal_map).setChecked(true);
		if (isMenu_satellite_mapChecked) menu.findItem(R.id.menu_satellite_map).setChecked(true);
		if (isMenu_terrain_mapChecked) menu.findItem(R.id.menu_terrain_map).setChecked(true);

		// This runs each time before the menu opens, so the check mark follows the latest map-type
		// choice.
		return true;
	}
	
	//------------------------------------------------------------------------------
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Each handled item returns true to mark the selection as consumed.
		switch (item.getItemId())
		{
			case R.id.course_calculator: 
				startActivity(new Intent(this, CourseCalculator.class));
				return true;
				
			case R.id.deviation_coefficients: 
				startActivity(new Intent(this, DeviationCoefficientsActivity.class));
				return true;

			case R.id.menu_about:
				startActivity(new Intent(this, AboutActivity.class));
				return true;

			case R.id.menu_about_wmm:
				startActivity(new Intent(this, AboutWMMActivity.class));
				return true;


			// The map type and the flags change together, so the next onPrepareOptionsMenu checks
			// this item.
			case R.id.menu_normal_map:
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

				isMenu_normal_mapChecked    = true;
				isMenu_satellite_mapChecked = false;
				isMenu_terrain_mapChecked   = false;

				return true;

			case R.id.menu_satellite_map:
				googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

				isMenu_normal_mapChecked    = false;
				isMenu_satellite_mapChecked = true;
				isMenu_terrain_mapChecked   = false;

				return true;

			case R.id.menu_terrain_map:
				googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

				isMenu_normal_mapChecked    = false;
				isMenu_satellite_mapChecked = false;
				isMenu_terrain_mapChecked   = true;

				return true;

			case R.id.menu_help:				
				// The help text is built line by line and shown in a dialog with no buttons.
				String helpText = "VARIATION at a position for the current day.\n";
				helpText += "- Long-click on map adds a mark.\n";
				helpText += "- Tap the mark to see the information.\n";				
				helpText += "\n";
				helpText += "Your last position is automatically saved.\n";
				helpText += "(Storage App permission must be allowed).\n";
				helpText += "\n";
				helpText += "MENU:\n";
				helpText += "\n";
				helpText += "[Course calculator]:\n";
				helpText += "Compass CC and true TC course\n";
				helpText += "\n";				
				helpText += "[Deviation coefficients]:\n";
				helpText += "Dev = A + B sin(CC) + C cos(CC) + D sin(2CC) + E cos(2CC)\n";
				helpText += "  where CC is the compass course\n";
				helpText += "Calculate the coefficients A,B,C,D,E with Magnetic compass Windows application, (available at Navigational Algorithms website).\n";
				helpText += "Enter them and save. The App will read the data and Course calculator will be able to compute the deviation.\n";
				helpText += "\n";				
				helpText += "[Type of map]: normal (default), terrain and satellite.\n";
				helpText += "\n";
												
				helpText += "\n";
				helpText += "GNSS\n";
				helpText += "- Location App permission must be allowed\n";
				helpText += "- Switch on your GPS/GNSS, and then automatic location detection is possible\n";				
				helpText += "\n";				
				helpText += "MAP CONTROLS AND GESTURES\n";
				helpText += "\n";
				helpText += "Location\n";				
				helpText += "- Push My Location button\n";
				helpText += "\n";
				
				helpText += "Zoom\n";
				helpText += "- Zoom buttons +/-\n";
				helpText += "- Double tap to increase the zoom level by 1 (zoom in)\n";
				helpText += "- Two finger tap to decrease the zoom level by 1 (zoom out)\n";
				helpText += "- Two finger pinch/stretch\n";
				helpText += "- One finger zooming by double tapping but not releasing on the second tap, and then sliding the finger up to zoom out, or down to zoom in\n";
				helpText += "\n";
				
				helpText += "Scroll (pan)\n";
				helpText += "- A user can pan around the map by dragging the map with their finger\n";
				helpText += "\n";

				helpText += "Tilt\n";
				helpText += "- A user can tilt the map by placing two fingers on the map and moving them down or up together to increase or decrease the tilt angle respectively\n";
				helpText += "\n";

				helpText += "Rotate\n";
				helpText += "- A user can rotate the map by placing two fingers on the map and applying a rotate motion\n";				
								
				MessageBox("Help", helpText);				
				return true;						
		}
		 // Items not handled above go to the superclass.
		 return super.onOptionsItemSelected(item);
	}	

	//==============================================================================
	/** 
	 * Checks whether the app has fine location and device storage write permissions
	 */
    private boolean checkIfAlreadyhavePermission() 
    {
        // Coarse location is not checked here. The result is true only when both fine location and
        // storage write are granted.
        int result_ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int result_WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        
        if (result_ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED && result_WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }	
	
	//------------------------------------------------------------------------------
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 101;
    /**
     * Asks for all three permissions at once; the answer arrives in onRequestPermissionsResult
     * carrying REQUEST_CODE_ASK_PERMISSIONS.
     */
    private void requestForSpecificPermission() 
    {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, 
        		                                             Manifest.permission.ACCESS_FINE_LOCATION, 
                                                                  Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 
                                                             REQUEST_CODE_ASK_PERMISSIONS);
    }

	/**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
    {
    	// Only results with this activity's request code are handled here; any other code goes to
    	// the superclass.
    	switch (requestCode) 
    	{
    	case REQUEST_CODE_ASK_PERMISSIONS:

    		// The first granted entry calls getMapAsync again, so onMapReady runs once more.
    		// It repeats initializeMap, which can now enable the my-location layer, and adds
    		// another marker at the current position.
    		boolean mapAsked = false;
    		// permissions and grantResults are parallel arrays, so index names the permission
    		// shown in the toast. If the request was cancelled, both arrays are empty and nothing
    		// happens.
    		for (int index = 0; index < grantResults.length; index++) 
    		{
    			if (grantResults[index] == PackageManager.PERMISSION_GRANTED) 
    			{
    				try 
    				{
    					if (!mapAsked)
    						((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    					mapAsked = true;
    				} 
    				catch (Exception e) 
    				{
    					e.printStackTrace();
    				}
    			} 
    			else 
    			{
    				Toast.makeText(this, "Permission denied to "+permissions[index], Toast.LENGTH_LONG).show();
    			}
    		}
    		break;

    	default:
    		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    	}
    }

	//==============================================================================
	@Override 
	protected void onDestroy() 
	{ 
		// Saves the shared position: the last long-press point, or the loaded one if the user made
		// no long press.
		ConfigAppFiles.savePosition(latitude,longitude,getApplicationContext());
		// Passes the map itself, not lastZoomLevel, to ConfigAppFiles for the zoom.
		ConfigAppFiles.saveZoomLevel(googleMap,getApplicationContext());

		// The superclass runs last, after both values are saved.
		super.onDestroy(); 
	} 
	
	//==============================================================================
}
