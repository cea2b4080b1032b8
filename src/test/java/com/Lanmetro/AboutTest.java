/*
 * Checks the two about screens opened from the map screen's menu. Each one must be started by an
 * explicit Intent and show its fixed text, and its web button must start a view Intent to the
 * expected address. webIntent holds the shared steps, and each test passes its own menu item,
 * screen, text view, text ends and button.
 */
package com.Lanmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * Starts the screen from the map screen's menu item, checks its text and returns the Intent that
	 * its web button starts.
	 */
	static Intent webIntent(int menuItem, Class<? extends Activity> screen, int text, String start, String end, int button) {
		Intent intent = MapsActivityTest.startFromMenu(menuItem);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume with the menu's Intent, so
		// its views exist before they are read.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		String shown = ((TextView) activity.findViewById(text)).getText().toString();
		// Only the start and end of the text are compared, with the shown text as the failure
		// message.
		assertTrue(shown, shown.startsWith(start) && shown.endsWith(end));
		assertTrue(activity.findViewById(button).performClick());
		// The started Intent is only recorded, not run; a null here would fail at getAction.
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		return web;
	}

	@Test
	public void aboutShowsNameAndCopyrightAndOpensTheWebPage() {
		Intent web = webIntent(R.id.menu_about, AboutActivity.class, R.id.textViewCopyright,
				"Variation\nWMM2020 v2019.12 - v2024.07\n", "\nWarranty disclaimer:\nUse at your own risk.\nResults have been checked,\n"
						+ "but however, the programs may contain errors.\n", R.id.buttonWeb);
		assertEquals("https://algorithms.example/", web.getDataString());
	}

	@Test
	public void aboutWmmShowsModelAndCreditsAndOpensTheWmmPage() {
		Intent web = webIntent(R.id.menu_about_wmm, AboutWMMActivity.class, R.id.textViewCopyright_WMM,
				"World Magnetic Model - WMM2020\nvalid from 10/12/2019 through 31/12/2024\n\nThe World Magnetic Model is a joint product",
				"and the British Geological Survey (BGS, Edinburgh, Scotland).\n\n", R.id.buttonWeb_WMM);
		assertEquals("http://www.ngdc.noaa.gov/geomag/WMM/DoDWMM.shtml", web.getDataString());
	}
}
