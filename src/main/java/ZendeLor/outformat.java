/*
 * Turns decimal hours and degrees into padded text: hh:mm:ss, degrees-minutes-seconds, degrees
 * with decimal minutes, and latitude or longitude with a hemisphere letter. It also parses
 * fixed-layout time and date strings back into numbers. The formatters share one method: split the
 * absolute value into a whole part, minutes from sixty times the fraction, and seconds from sixty
 * times the minutes' fraction, then restore the sign as a leading minus or a letter. The string
 * parsers report a bad layout with -1 or -2 instead of throwing.
 */
package ZendeLor;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class outformat {
	/**
	 * Tolerance getSeconds uses to treat a seconds value as 60 and carry it into the minutes.
	 */
	static double EPSILON = 10.0E-5;

	public outformat() {
	}

	// h is hour
	public static String H2HMSstr(double h) {
		double sign = 0.0;
		double integer[] = { 0.0, 0.0, 0.0 };
		// The work is done on the magnitude. For example, 1.9999 gives 59.994 minutes and 59.64
		// seconds; the seconds carry, the minutes reach 60.994 and carry too, and the result is
		// "02:00:00".
		integer[0] = Math.abs(h);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		fractions[2] = 60.0 * (fractions[1] - Math.floor(fractions[1]));
		// Seconds that the "00" format rounds to 60 carry over into the minutes, and 60 minutes
		// into the hours
		if (fractions[2] >= 59.5) {
			fractions[1] += 1.0;
			fractions[2] = 0.0;
		}
		if (fractions[1] >= 60.0) {
			fractions[1] -= 60.0;
			integer[0] += 1.0;
		}
		integer[1] = Math.floor(fractions[1]);
		integer[0] = Math.floor(integer[0]);
		// h / |h| yields +1 or -1; zero is set to +1 because 0/0 would be NaN.
		if (h != 0.0) {
			sign = h / Math.abs(h);
		} else {
			sign = 1.0;
		}
		DecimalFormat formatter = new DecimalFormat("00");
		if (sign >= 0.0)
			return formatter.format(integer[0]) + ":" + formatter.format(integer[1]) + ":"
					+ formatter.format(fractions[2]);
		else if (sign < 0.0)
			return "-" + formatter.format(integer[0]) + ":" + formatter.format(integer[1]) + ":"
					+ formatter.format(fractions[2]);

		// Reached only when sign is NaN, which happens for a NaN or infinite input, since NaN
		// fails both comparisons.
		return "";
	}

	// DMS
	// d is degrees
	public static String D2DMSstr(double d) {
		// Uses the same split and carry as H2HMSstr. For example 12.25 gives "12º 15' 00"".
		double sign = 0.0;
		double integer[] = { 0.0, 0.0, 0.0 };
		double fractions[] = { 0.0, 0.0, 0.0 };
		integer[0] = Math.abs(d);
		fractions[0] = integer[0] - Math.floor(integer[0]);
		fractions[1] = 60.0 * fractions[0];
		integer[1] = Math.floor(fractions[1]);
		fractions[2] = 60.0 * (fractions[1] - Math.floor(fractions[1]));
		// The minutes were already floored into integer[1] at the split, so the carry adds to
		// integer[1]. For example, 0.99999 gives 59 minutes and 59.964 seconds, which carries to
		// "01º 00' 00"".
		if (fractions[2] >= 59.5) {
			integer[1] += 1.0;
			fractions[2] = 0.0;
		}
		if (integer[1] >= 60.0) {
			integer[1] -= 60.0;
			integer[0] += 1.0;
		}
		fractions[1] = Math.floor(fractions[1]);
		integer[0] = Math.floor(integer[0]);
		if (d != 0.0) {
			sign = d / Math.abs(d);
		} else {
			sign = 1.0;
		}
		DecimalFormat formatter = new DecimalFormat("00");
		if (sign >= 0.0)
			return formatter.format(integer[0]) + "\u00ba " + formatter.format(integer[1]) + "\' "
					+ formatter.format(fractions[2]) + "\"";
		else if (sign < 0.0)
			return "-" + formatter.format(integer[0]) + "\u00ba " + formatter.format(integer[1]) + "\' "
					+ formatter.format(fractions[2]) + "\"";

		// Reached only for a NaN or infinite input, as in H2HMSstr.
		return "";
	}

	// DDM
	// d is degrees
	public static String D2DMMstr(double d) {
		double sign = 0.0;
		double integer[] = { 0.0, 0.0, 0.0 };
		integer[0] = Math.abs(d);
		// Minutes keep their fraction and print with one decimal: 12.5 gives "12º 30.0'" and -12.5
		// gives "-12º 30.0'".
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[0] = Math.floor(integer[0]);
		if (d != 0.0) {
			sign = d / Math.abs(d);
		} else {
			sign = 1.0;
		}
		DecimalFormat f1 = new DecimalFormat("00");
		DecimalFormat f2 = new DecimalFormat("00.0");
		if (sign >= 0.0)
			return f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "'";
		else if (sign < 0.0)
			return "-" + f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "'";

		// Reached only for a NaN or infinite input.
		return "";
	}

	public static double getDegrees(double d) {
		double integer[] = { 0.0, 0.0, 0.0 };
		// Returns the whole degrees of the magnitude, so the sign is lost: -3.7 gives 3.0.
		integer[0] = Math.abs(d);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[1] = Math.floor(fractions[1]);
		integer[0] = Math.floor(integer[0]);
		return integer[0];
	}

	public static double getMinutes(double d) {
		double integer[] = { 0.0, 0.0, 0.0 };
		// Returns the minutes with their fraction, again from the magnitude: 12.25 and -12.25 both
		// give 15.0.
		integer[0] = Math.abs(d);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[1] = Math.floor(fractions[1]);
		integer[0] = Math.floor(integer[0]);
		return fractions[1];
	}

	/**
	 * Returns the seconds part of the magnitude. Seconds within EPSILON of 60 carry over and give
	 * 0. The sign is ignored.
	 */
	public static double getSeconds(double d) {
		double integer[] = { 0.0, 0.0, 0.0 };
		// For example, 0.5125 gives 30.75 minutes and about 45 seconds; only the seconds are
		// returned.
		integer[0] = Math.abs(d);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[1] = Math.floor(fractions[1]);
		fractions[2] = 60.0 * (fractions[1] - Math.floor(fractions[1]));
		// Seconds that round to 60 carry over into the minutes
		if (Math.abs(fractions[2] - 60.0) < outformat.EPSILON) {
			fractions[1] += 1.0;
			fractions[2] = 0.0;
		}
		fractions[1] = Math.floor(fractions[1]);
		integer[0] = Math.floor(integer[0]);
		return fractions[2];
	}

	public static long getSeconds2(double d) {
		// The cast truncates toward zero, so fractions of a second are dropped.
		long seconds = (long) (d * 3600.0);
		long days = TimeUnit.SECONDS.toDays(seconds);
		long hours = TimeUnit.SECONDS.toHours(seconds);
		long minutes = TimeUnit.SECONDS.toMinutes(seconds) - (hours * 60);
		// Seconds minus sixty times the whole minutes is the total modulo 60, the same value
		// getSeconds3 returns. A negative d gives zero or a negative remainder.
		seconds = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);
		return seconds;
	}

	public static long getSeconds3(double d) {
		// Peels off days, hours and minutes with successive division and remainder. Because 60
		// divides 3600 and 86400, the last remainder is the total modulo 60: a total of 3725 s
		// gives 1 hour, 2 minutes and 5 seconds, and 5 is returned.
		long remaining = (long) (d * 3600.0);
		long remainder = 0L;
		long secondsPerDay = 86400L;
		long days, hours, minutes, seconds;
		days = (remaining / secondsPerDay);
		remainder = (remaining % secondsPerDay);
		long secondsPerHour = 3600L;
		hours = (remainder / secondsPerHour);
		remaining = (remainder % secondsPerHour);
		long secondsPerMinute = 60;
		minutes = (remaining / secondsPerMinute);
		remainder = (remaining % secondsPerMinute);
		seconds = remainder;
		return seconds;
	}

	public static String D2Bstr(double lat) {
		double sign = 0.0;
		double integer[] = { 0.0, 0.0, 0.0 };
		// Latitude as degrees and decimal minutes, with N for zero or positive and S for negative,
		// and no minus sign: -12.5 gives "12º 30.0' S".
		integer[0] = Math.abs(lat);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[0] = Math.floor(integer[0]);
		if (lat != 0.0) {
			sign = lat / Math.abs(lat);
		} else {
			sign = 1.0;
		}
		DecimalFormat f1 = new DecimalFormat("00");
		DecimalFormat f2 = new DecimalFormat("00.0");
		if (sign >= 0.0)
			return f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "' N";
		else if (sign < 0.0)
			return f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "' S";

		return "";
	}

	public static String D2Lstr(double lon) {
		double sign = 0.0;
		double integer[] = { 0.0, 0.0, 0.0 };
		// Same as D2Bstr for longitude, with three-digit degrees and E or W: -5.25 gives "005º
		// 15.0' W".
		integer[0] = Math.abs(lon);
		double fractions[] = { integer[0] - Math.floor(integer[0]), 0.0, 0.0 };
		fractions[1] = 60.0 * fractions[0];
		integer[0] = Math.floor(integer[0]);
		if (lon != 0.0) {
			sign = lon / Math.abs(lon);
		} else {
			sign = 1.0;
		}
		DecimalFormat f1 = new DecimalFormat("000");
		DecimalFormat f2 = new DecimalFormat("00.0");
		if (sign >= 0.0)
			return f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "' E";
		else if (sign < 0.0)
			return f1.format(integer[0]) + "\u00ba " + f2.format(fractions[1]) + "' W";

		return "";
	}

	public static double getTime(String sTime) {
		// The hh pattern is the 1 to 12 clock hour and no AM/PM field is parsed, so "12" becomes
		// hour 0 of the day. The check below adds the 12 hours back, giving 12.5 for "12:30:00".
		SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
		Date d = null;
		try {
			d = df.parse(sTime);
		} catch (ParseException e) {
			// On a parse failure the trace is printed and -1 is returned, as str2Time does for a
			// bad layout.
			e.printStackTrace();
			return -1;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		double time = c.get(Calendar.HOUR_OF_DAY) + (double) c.get(Calendar.MINUTE) / 60
				+ (double) c.get(Calendar.SECOND) / 3600;
		if (sTime.charAt(0) == '1' && sTime.charAt(1) == '2') {
			time += 12;
		}
		return time;
	}

	public static double getTime2(String sTime) {
		SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
		Date d = null;
		try {
			d = df.parse(sTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		// Reads the same fields through Date's own getters instead of a Calendar, with the same
		// 12-hour correction below.
		double time = d.getHours() + (double) d.getMinutes() / 60 + (double) d.getSeconds() / 3600;
		if (sTime.charAt(0) == '1' && sTime.charAt(1) == '2') {
			time += 12;
		}
		return time;
	}

	public static double str2Time(String sTime) {
		// Reads a fixed "HH:MM:SS" layout by position: "10:30:36" gives 10 + 0.5 + 0.01 = 10.51. A
		// string shorter than eight characters makes charAt throw.
		double h = 0.0;
		double min = 0.0;
		double sec = 0.0;
		// Check for errors
		if (sTime.charAt(2) != ':') {
			return -1;
		}
		if (sTime.charAt(5) != ':') {
			return -2;
		}

		// Each field is two characters joined before parsing, so a non-numeric pair throws
		// NumberFormatException.
		h = Double.parseDouble(String.valueOf(sTime.charAt(0)) + String.valueOf(sTime.charAt(1)));
		min = Double.parseDouble(String.valueOf(sTime.charAt(3)) + String.valueOf(sTime.charAt(4)));
		sec = Double.parseDouble(String.valueOf(sTime.charAt(6)) + String.valueOf(sTime.charAt(7)));
		return h + min / 60 + sec / 3600;
	}

	public static double getH(String sTime) {
		// Same layout checks as str2Time, returning only the hour; getMin and getS read the
		// characters at 3-4 and 6-7.
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != ':') {
			return -1.0;
		}
		if (sTime.charAt(5) != ':') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(0)) + String.valueOf(sTime.charAt(1)));
		return sNumber;
	}

	public static double getMin(String sTime) {
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != ':') {
			return -1.0;
		}
		if (sTime.charAt(5) != ':') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(3)) + String.valueOf(sTime.charAt(4)));
		return sNumber;
	}

	public static double getS(String sTime) {
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != ':') {
			return -1.0;
		}
		if (sTime.charAt(5) != ':') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(6)) + String.valueOf(sTime.charAt(7)));
		return sNumber;
	}

	public static double getDay(String sTime) {
		// Date counterpart of getH for a "DD/MM/YYYY" layout with slashes at index 2 and 5,
		// returning the day. getMonth and getYear read indexes 3-4 and 6-9, so getYear needs ten
		// characters.
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != '/') {
			return -1.0;
		}
		if (sTime.charAt(5) != '/') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(0)) + String.valueOf(sTime.charAt(1)));
		return sNumber;
	}

	public static double getMonth(String sTime) {
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != '/') {
			return -1.0;
		}
		if (sTime.charAt(5) != '/') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(3)) + String.valueOf(sTime.charAt(4)));
		return sNumber;
	}

	public static double getYear(String sTime) {
		double sNumber = 0.0;
		// Check for errors
		if (sTime.charAt(2) != '/') {
			return -1.0;
		}
		if (sTime.charAt(5) != '/') {
			return -2.0;
		}
		sNumber = Double.parseDouble(String.valueOf(sTime.charAt(6)) + String.valueOf(sTime.charAt(7))
				+ String.valueOf(sTime.charAt(8)) + String.valueOf(sTime.charAt(9)));
		return sNumber;
	}

	public static String DateStr(double day, double month, double year) {
		// Builds the "DD/MM/YYYY" layout that getDay, getMonth and getYear read, padding day and
		// month to two digits and the year to four. Fractional inputs are rounded by
		// DecimalFormat.
		DecimalFormat f2 = new DecimalFormat("00");
		DecimalFormat f4 = new DecimalFormat("0000");
		return f2.format(day) + "/" + f2.format(month) + "/" + f4.format(year);
	}

}
