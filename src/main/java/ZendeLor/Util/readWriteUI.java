/*
 * Wraps an Activity so numbers and text can be read from and written to its views by id.
 * getDoubleUI throws NumberFormatException when the field does not hold a number.
 */
package ZendeLor.Util;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

public class readWriteUI {
	Activity	activity;
	public readWriteUI(Activity a) {
		activity = a;
	}
	
	public double getDoubleUI(int editTextId) {
		EditText et = activity.findViewById(editTextId);
		return Double.parseDouble(et.getText().toString());
	}
	
	
	public void SetDoubleUI (int editTextId, double d) {
		((TextView) activity.findViewById(editTextId)).setText(Double.toString(d));
	}
	
	public void SetTextUI (int editTextId, String s) {
		((TextView) activity.findViewById(editTextId)).setText(s);
	}
}
