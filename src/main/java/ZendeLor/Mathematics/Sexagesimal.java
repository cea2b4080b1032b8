package ZendeLor.Mathematics;

public class Sexagesimal {

	/**
	 * Brings an angle in degrees into 0 up to, but not including, 360. For example -10 gives 350.
	 */
	public static double ang_0_360(double angle) {
		angle %= 360.0;
		if (angle < 0.0) {
			angle += 360.0;
		}
		return angle;
	}
}
