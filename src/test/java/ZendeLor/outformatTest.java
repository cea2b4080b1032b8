/*
 * Checks outformat's decimal hours and degrees as sexagesimal text, an angle split into degrees,
 * minutes and seconds, and parsing of hh:mm:ss and dd/mm/yyyy text, where malformed text gives -1
 * or -2 instead of a value.
 */
package ZendeLor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class outformatTest {

	@Test
	public void hoursAndDegreesBecomeSexagesimalText() {
		assertEquals("01:30:00", outformat.H2HMSstr(1.5));
		assertEquals("-02:15:00", outformat.H2HMSstr(-2.25));
		// A value just under a minute must round up to a whole minute, and 59.7 seconds must carry
		// through the minutes into the next hour or degree.
		assertEquals("00:01:00", outformat.H2HMSstr(1 / 60.0 - 1e-9));
		assertEquals("02:00:00", outformat.H2HMSstr(1 + 59 / 60.0 + 59.7 / 3600));
		assertEquals("13º 00' 00\"", outformat.D2DMSstr(12 + 59 / 60.0 + 59.7 / 3600));
		assertEquals("12º 15' 00\"", outformat.D2DMSstr(12.25));
		// -12.26º is 12º 15' 36", with the sign written once in front of the whole text.
		assertEquals("-12º 15' 36\"", outformat.D2DMSstr(-12.26));
		assertEquals("-12º 15.0'", outformat.D2DMMstr(-12.25));
		// Latitudes end in N or S and longitudes in E or W, by sign, and longitudes pad the
		// degrees to three digits.
		assertEquals("43º 30.0' N", outformat.D2Bstr(43.5));
		assertEquals("43º 30.0' S", outformat.D2Bstr(-43.5));
		assertEquals("002º 15.0' W", outformat.D2Lstr(-2.25));
		assertEquals("151º 30.0' E", outformat.D2Lstr(151.5));
	}

	@Test
	public void anglesSplitIntoTheirParts() {
		// getDegrees gives the whole degrees without the sign.
		assertEquals(12, outformat.getDegrees(-12.75), 0);
		assertEquals(45, outformat.getMinutes(12.75), 1e-9);
		assertEquals(56.25, outformat.getSeconds(0.015625), 1e-9);
		assertEquals(0, outformat.getSeconds(1 / 60.0 - 1e-9), 0);
		// getSeconds2 rounds 56.25 to a whole number and keeps the sign.
		assertEquals(56, outformat.getSeconds2(0.015625));
		assertEquals(-56, outformat.getSeconds2(-0.015625));
		assertEquals(5, outformat.getSeconds3(1 + 2 / 60.0 + 5.5 / 3600));
	}

	@Test
	public void timeTextBecomesHoursOrAnErrorCode() {
		assertEquals(1.5125, outformat.str2Time("01:30:45"), 1e-12);
		assertEquals(1.5125, outformat.getTime("01:30:45"), 1e-12);
		assertEquals(12.5, outformat.getTime("12:30:00"), 1e-12);
		assertEquals(12.5, outformat.getTime2("12:30:00"), 1e-12);
		assertEquals(23.75, outformat.getTime2("23:45:00"), 1e-12);
		assertEquals(13, outformat.getH("13:24:57"), 0);
		assertEquals(24, outformat.getMin("13:24:57"), 0);
		assertEquals(57, outformat.getS("13:24:57"), 0);
		assertEquals(-1, outformat.str2Time("1:30:45x"), 0);
		assertEquals(-2, outformat.getMin("01:3045xx"), 0);
		assertEquals(-1, outformat.getTime("1h30"), 0);
		assertEquals(-1, outformat.getTime2("1h30"), 0);
	}

	@Test
	public void dateTextSplitsAndJoins() {
		assertEquals(17, outformat.getDay("17/12/2026"), 0);
		assertEquals(12, outformat.getMonth("17/12/2026"), 0);
		assertEquals(2026, outformat.getYear("17/12/2026"), 0);
		assertEquals(-1, outformat.getYear("2026/12/17"), 0);
		assertEquals(-2, outformat.getDay("17/1/2026x"), 0);
		// DateStr pads the day and month to two digits and the year to four.
		assertEquals("07/03/0999", outformat.DateStr(7, 3, 999));
	}
}
