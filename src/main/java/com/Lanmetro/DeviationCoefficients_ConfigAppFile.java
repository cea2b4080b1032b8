/*
 * Persists the five deviation coefficients A to E as one tab-separated line in a text file and
 * parses them back in the same order, index 0 to 4 for A to E.
 */
package com.Lanmetro;

import ZendeLor.Util.TextFile;

import android.content.Context;
import android.widget.Toast;

public class DeviationCoefficients_ConfigAppFile {
	public static void Save_ABCDE(double a, double b, double c, double d, double e, Context context) {
		String s = "";
		s += a;
		s += "\t";
		s += b;
		s += "\t";
		s += c;
		s += "\t";
		s += d;
		s += "\t";
		s += e;
		// The trailing tab is harmless on reading, because String.split drops trailing empty
		// strings and five values remain.
		s += "\t";

		TextFile.writeToFile(s, "deviation_coefficients.txt", context);
		Toast.makeText(context, "Deviation coefficients saved", Toast.LENGTH_SHORT).show();
	}

	public static double[] readDeviationCoefficientsFromFile(Context context) {
		// These zeros are returned when the file text fails the check; all-zero coefficients make
		// Course.CurvaDesvio return 0 for any heading.
		double[] status = new double[]{0.0,0.0,0.0,0.0,0.0};
		String text = TextFile.readFromFile("deviation_coefficients.txt", context);
		if (text != "") {
			String[] values = text.split("\t");

			status[0] = Double.parseDouble(values[0]);
			status[1] = Double.parseDouble(values[1]);
			status[2] = Double.parseDouble(values[2]);

			status[3] = Double.parseDouble(values[3]);
			status[4] = Double.parseDouble(values[4]);
			Toast.makeText(context, "Deviation coefficients read", Toast.LENGTH_SHORT).show();
		}

		return status;
	}
}
