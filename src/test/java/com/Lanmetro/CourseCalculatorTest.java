/*
 * Checks the course calculator screen. With saved deviation coefficients and a set variation, it
 * must convert a typed course between true and compass headings in the direction chosen by radio
 * button. When the text is not a number, it must keep the last results.
 */
package com.Lanmetro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseCalculatorTest {

	/** The deviation curve for A-E = 1, 2, -1.5, 0.5, 0. */
	static double deviation(double heading) {
		// The heading is in degrees; for example, at 90º the curve gives 1 + 2 - 0 + 0 = 3.
		double h = Math.toRadians(heading);
		return 1 + 2 * Math.sin(h) - 1.5 * Math.cos(h) + 0.5 * Math.sin(2 * h);
	}

	static String outputs(CourseCalculator activity) {
		String text = "";
		for (int id : new int[]{R.id.CC, R.id.TC, R.id.Deviation, R.id.variation, R.id.d_plus_v}) {
			text += ((TextView) activity.findViewById(id)).getText() + " ";
		}
		return text.trim();
	}

	@Test
	public void trueAndCompassCoursesAreComputedWithDeviationAndVariation() {
		DeviationCoefficients_ConfigAppFile.Save_ABCDE(1, 2, -1.5, 0.5, 0, RuntimeEnvironment.getApplication());
		Intent intent = MapsActivityTest.startFromMenu(R.id.course_calculator);
		assertEquals(CourseCalculator.class.getName(), intent.getComponent().getClassName());
		MapsActivity.variation = 5;
		CourseCalculator activity = Robolectric.buildActivity(CourseCalculator.class, intent).setup().get();
		assertEquals("Deviation coefficients read", ShadowToast.getTextOfLatestToast());
		EditText course = activity.findViewById(R.id.COURSE);

		course.setText("100");
		// True course 100 less variation 5 gives 95, and the deviation taken at 95 is subtracted
		// from it to give the compass course.
		double d = deviation(95);
		assertEquals(String.format("%.1f %.1f %.2f 5.00 %.2f", 95 - d, 100.0, d, d + 5), outputs(activity));

		activity.findViewById(R.id.radioButton_compass).performClick();
		d = deviation(100);
		assertEquals(String.format("%.1f %.1f %.2f 5.00 %.2f", 100.0, 105 + d, d, d + 5), outputs(activity));

		course.setText("");
		// Clearing the field and then typing "-." must leave the previous results, since neither
		// text is a number.
		course.setText("-.");
		assertEquals(String.format("%.1f %.1f %.2f 5.00 %.2f", 100.0, 105 + d, d, d + 5), outputs(activity));

		activity.findViewById(R.id.radioButton_true).performClick();
		course.setText("2");
		// 2 - 5 = -3, which wraps to 357 for the compass course; the curve gives the same
		// deviation at -3 and at 357.
		d = deviation(-3);
		assertEquals(String.format("%.1f %.1f %.2f 5.00 %.2f", 357 - d, 2.0, d, d + 5), outputs(activity));
	}
}
