/*
 * Stores the map's last position and zoom level in small text files through TextFile and reads
 * them back. Each reader returns a default when the stored text fails its check.
 */
package ZendeLor.Util;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

public class ConfigAppFiles {

	/**
	 * Shared by saveZoomLevel and readZoomFromFile, so both always use the same file.
	 */
	static String zoomFilename = "zoom.txt";

	public static void savePosition(double lat, double lon, Context context) {

		// Writes "lat<TAB>lon", the layout readPositionFromFile splits on the tab.
		TextFile.writeToFile(lat + "\t" + lon, "position.txt", context);

	}

	public static double[] readPositionFromFile(Context context) {
		// Stays (0, 0) when nothing usable is read.
		double[] position = new double[]{0.0,0.0};
		String text = TextFile.readFromFile("position.txt", context);
		if (text != "") {
			String[] values = text.split("\t");
			position[0] = Double.parseDouble(values[0]);
			position[1] = Double.parseDouble(values[1]);
			Toast.makeText(context, "Position read", Toast.LENGTH_SHORT).show();
		}

		return position;
	}

	public static void saveZoomLevel(GoogleMap map, Context context) {
		float zoomLevel = map.getCameraPosition().zoom;

		TextFile.writeToFile(Float.toString(zoomLevel), zoomFilename, context);
	}

	public static float readZoomFromFile(Context context) {
		// Default zoom returned when nothing usable is read.
		float zoom = 2;
		String text = TextFile.readFromFile(zoomFilename, context);
		if (text != "") {
			zoom = Float.parseFloat(text);
		}
		return zoom;
	}

}
