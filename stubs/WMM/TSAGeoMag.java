/*
 * Stand-in for the World Magnetic Model class WMM.TSAGeoMag, which this project does not ship:
 * only the members the app calls, handing the model's work to android.hardware.GeomagneticField.
 */
package WMM;

import android.hardware.GeomagneticField;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TSAGeoMag {

	/**
	 * The year with the part of it that has passed when the given day (1-366) begins.
	 */
	public double decimalYear(int dayOfYear, int year) {
		return year + (dayOfYear - 1) / (new GregorianCalendar().isLeapYear(year) ? 366.0 : 365.0);
	}

	/**
	 * Declination in degrees, east positive, at an altitude in km.
	 */
	public double getDeclination(double latitude, double longitude, double decimalYear, double altitude) {
		int year = (int) decimalYear;
		GregorianCalendar start = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		start.clear();
		start.set(year, Calendar.JANUARY, 1);
		long yearMillis = (start.isLeapYear(year) ? 366L : 365L) * 24 * 60 * 60 * 1000;
		long time = start.getTimeInMillis() + (long) ((decimalYear - year) * yearMillis);
		return new GeomagneticField((float) latitude, (float) longitude, (float) (altitude * 1000), time).getDeclination();
	}
}
