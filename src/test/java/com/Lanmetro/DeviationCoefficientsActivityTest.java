/*
 * Checks the deviation coefficients screen: the five fields start at 0.0, the save button stores
 * the typed values, and a fresh screen reads them back and shows them as doubles.
 */
package com.Lanmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviationCoefficientsActivityTest {
	/**
	 * The A to E coefficient fields, in the same order as the typed values below.
	 */
	static final int[] FIELDS = {R.id.coeff_A, R.id.coeff_B, R.id.coeff_C, R.id.coeff_D, R.id.coeff_E};

	static String[] fields(DeviationCoefficientsActivity activity) {
		String[] texts = new String[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++) {
			texts[i] = ((EditText) activity.findViewById(FIELDS[i])).getText().toString();
		}
		return texts;
	}

	@Test
	public void coefficientsAreShownSavedAndReadBack() {
		Intent intent = MapsActivityTest.startFromMenu(R.id.deviation_coefficients);
		assertEquals(DeviationCoefficientsActivity.class.getName(), intent.getComponent().getClassName());
		DeviationCoefficientsActivity activity = Robolectric.buildActivity(DeviationCoefficientsActivity.class, intent).setup().get();
		// Robolectric gives each test fresh app storage, so nothing saved earlier can be read
		// here.
		assertEquals(String.join(" ", "0.0", "0.0", "0.0", "0.0", "0.0"), String.join(" ", fields(activity)));

		String[] typed = {"1", "2", "-1.5", "0.5", "0"};
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) activity.findViewById(FIELDS[i])).setText(typed[i]);
		}
		assertTrue(activity.findViewById(R.id.save_button).performClick());
		assertEquals("Deviation coefficients saved", ShadowToast.getTextOfLatestToast());

		// A second screen, built without the menu Intent, must find the saved values in storage,
		// and "1" comes back as "1.0".
		DeviationCoefficientsActivity next = Robolectric.buildActivity(DeviationCoefficientsActivity.class).setup().get();
		assertEquals("Deviation coefficients read", ShadowToast.getTextOfLatestToast());
		assertEquals(String.join(" ", "1.0", "2.0", "-1.5", "0.5", "0.0"), String.join(" ", fields(next)));
	}
}
