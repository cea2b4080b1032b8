/*
 * Screen for editing the five coefficients of the compass deviation curve. onCreate loads them
 * from the coefficients file into five fields. OnSave_ABCDE, a click handler taking the clicked
 * View, reads the fields back and writes them to the same file.
 */
package com.Lanmetro;

import ZendeLor.Util.readWriteUI;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class DeviationCoefficientsActivity extends Activity {
	double A = 0.0;
	double B = 0.0;
	double C = 0.0;
	double D = 0.0;
	double E = 0.0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deviation_coefficients);

		// Index 0 to 4 maps to A to E, the order Save_ABCDE writes.
		double[] status = DeviationCoefficients_ConfigAppFile
				.readDeviationCoefficientsFromFile(getApplicationContext());

		A = status[0];
		B = status[1];
		C = status[2];
		D = status[3];
		E = status[4];

		EditText editText = findViewById(R.id.coeff_A);
		// Shown in Double.toString form, so a stored zero appears as "0.0".
		editText.setText(Double.valueOf(A).toString());
		editText = findViewById(R.id.coeff_B);
		editText.setText(Double.valueOf(B).toString());
		editText = findViewById(R.id.coeff_C);
		editText.setText(Double.valueOf(C).toString());
		editText = findViewById(R.id.coeff_D);
		editText.setText(Double.valueOf(D).toString());
		editText = findViewById(R.id.coeff_E);
		editText.setText(Double.valueOf(E).toString());

	} // onCreate

	public void OnSave_ABCDE(View v) {
		Context context = getApplicationContext();

		readWriteUI rw = new readWriteUI(this);
		// A field that does not parse as a number throws NumberFormatException here, before
		// Save_ABCDE runs, so nothing is written.
		A = rw.getDoubleUI(R.id.coeff_A);
		B = rw.getDoubleUI(R.id.coeff_B);
		C = rw.getDoubleUI(R.id.coeff_C);
		D = rw.getDoubleUI(R.id.coeff_D);
		E = rw.getDoubleUI(R.id.coeff_E);

		DeviationCoefficients_ConfigAppFile.Save_ABCDE(A, B, C, D, E, context);
	}
}
