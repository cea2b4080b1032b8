package com.Lanmetro;

import ZendeLor.Mathematics.Sexagesimal;
import ZendeLor.Piloting.Course;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

/*
 * Calculates course from Magnetic Compass and vice-versa
 */
public class CourseCalculator extends Activity {
	public enum CourseInput {
		COMPASS_Course, TRUE_Course
	};

	/**
	 * Input is read as a true course until the compass radio button is chosen.
	 */
	CourseInput courseInput = CourseInput.TRUE_Course;
	/**
	 * Holds the deviation coefficients A to E in that order, as loaded from file.
	 */
	double[] coeff;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_activity);
		TextView variationText = findViewById(R.id.variation);
		variationText.setText(String.format("%.2f", MapsActivity.variation));

		// Must be loaded before the first CalculateCourse, which indexes coeff.
		coeff = DeviationCoefficients_ConfigAppFile.readDeviationCoefficientsFromFile(this);

		// Fills the output fields once, for course 0.
		CalculateCourse("0");

		// Add listener to Input Course
		EditText editTextCourse = findViewById(R.id.COURSE);
		editTextCourse.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// check if text is empty
				if (s.length() != 0) {
					// get input char sequence
					CalculateCourse(s.toString());
				}
			}
		});

	} // onCreate

	/**
	 * Recomputes from the current text so the outputs follow the new input direction.
	 */
	public void onRadioButtonCourseClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
			case R.id.radioButton_true :
				if (checked) {
					courseInput = CourseInput.TRUE_Course;
					// Update dependent UIs
					CalculateCourse(((EditText) findViewById(R.id.COURSE)).getText().toString());
				}
				break;
			case R.id.radioButton_compass :
				if (checked) {
					courseInput = CourseInput.COMPASS_Course;
					// Update dependent UIs
					CalculateCourse(((EditText) findViewById(R.id.COURSE)).getText().toString());
				}
				break;
			default :
				break;
		}
	} // Radio Button Clicked

	void CalculateCourse(String sCourse) {
		// nothing to calculate while the course field holds no digit: empty, or only the "-" or
		// "." that starts a number
		if (!sCourse.matches(".*[0-9].*")) {
			return;
		}
		double d;
		double v;
		double CompassCourse;
		double TrueCourse;
		// if compass course then calculates True Course
		if (courseInput == CourseInput.COMPASS_Course) {
			// get input char sequence
			CompassCourse = Double.parseDouble(sCourse);
			v = MapsActivity.variation;
			d = Course.CurvaDesvio(coeff[0], coeff[1], coeff[2], coeff[3], coeff[4], CompassCourse);
			// Deviation is taken at the compass heading. True course is compass + d + v, wrapped
			// by ang_0_360. For example 100 + 2 - 5 gives 97.
			TrueCourse = Sexagesimal.ang_0_360(Course.RumboVerdadero(Course.RumboMagnetico(CompassCourse, d), v));
		}
		// calculate Compass Course
		else {// if True Course then calculates Compass Course
			// get input char sequence
			TrueCourse = Double.parseDouble(sCourse);
			// Compass Output
			v = MapsActivity.variation;
			// This branch evaluates the curve at the magnetic course MC, while the compass branch
			// evaluates it at the compass heading.
			double MC = TrueCourse - v;
			d = Course.CurvaDesvio(coeff[0], coeff[1], coeff[2], coeff[3], coeff[4], MC);
			CompassCourse = Sexagesimal.ang_0_360(MC - d);
		}

		TextView textView = findViewById(R.id.CC);
		textView.setText(String.format("%.1f", CompassCourse));

		textView = findViewById(R.id.TC);
		textView.setText(String.format("%.1f", TrueCourse));

		textView = findViewById(R.id.Deviation);
		textView.setText(String.format("%.2f", d));

		textView = findViewById(R.id.variation);
		textView.setText(String.format("%.2f", v));

		textView = findViewById(R.id.d_plus_v);
		textView.setText(String.format("%.2f", d + v));
	}
}
