package ZendeLor.Piloting;

/**
 * Compass heading corrections. All angles are in degrees, and results are not normalised to 0-360.
 */
public class Course {

	static double SIN(double x) {
		return Math.sin(DegRad(x));
	}

	static double COS(double x) {
		return Math.cos(DegRad(x));
	}

	/**
	 * Calculates the deviation for a determined heading according to the values of
	 * the A, B, C, D and E constants of the curve of local deviation of the compass
	 * 
	 * @param A
	 *            Deviation for North
	 * @param B
	 *            East-West deviation due to induction forces of the soft-iron
	 * @param C
	 *            Induction forces caused by the hard-iron
	 * @param D
	 *            quadrantal deviation due to soft-iron
	 * @param E
	 *            quadrantal deviation due to hard-iron
	 * @param Hm
	 *            Compass heading (º)
	 * @return Returns the deviation for a determined heading according to the values
	 *         of the A, B, C, D and E constants of the curve of local deviation of
	 *         the compass.
	 */
	public static double CurvaDesvio(double A, double B, double C, double D, double E, double Hm) {

		double d = 0.0;

		// deviation = A + B·sinHm + C·cosHm + D·sin2Hm + E·cos2Hm. For example A=1, B=2, Hm=90
		// gives 3.
		d = A + B * Course.SIN(Hm) + C * Course.COS(Hm);
		d += D * Course.SIN(2 * Hm) + E * Course.COS(2 * Hm);

		return d;
	}

	/**
	 * @param r
	 *            Degrees
	 * @return Returns the conversion of reported degrees to radians
	 */
	static double DegRad(double r) {
		// For example 180 gives π.
		double radians;
		radians = r;
		radians *= Math.PI;
		radians /= 180;
		return radians;
	}

	/**
	 * 
	 * @param Hm
	 *            Compass heading (º)
	 * @param d
	 *            Deviation (º)
	 * @return Returns the magnetic heading (º)
	 */
	public static double RumboMagnetico(double Hm, double d) {
		// These are plain sums, and callers wrap the results into 0-360 when needed.
		return Hm + d;
	}

	/**
	 * 
	 * @param Hm
	 *            Compass heading (º)
	 * @param Duv
	 *            Sum of Deviation and Variation (º)
	 * @return Returns the true heading (º)
	 */
	public static double RumboVerdadero(double Hm, double Duv) {
		return Hm + Duv;
	}

	/**
	 * 
	 * @param d
	 *            Deviation (º)
	 * @param v
	 *            Variation (º)
	 * @return Returns the Total Correction (º)
	 */
	public static double CorreccionTotal(double d, double v) {
		return d + v;
	}

	/**
	 * 
	 * @param Hs
	 *            Surface heading (º)
	 * @param LD
	 *            Leeway derivation (º)
	 * @return Returns the surface actual heading (º)
	 */
	public static double RumboSuperficie(double Hs, double LD) {
		return Hs + LD;
	}

	/**
	 * 
	 * @param Hs
	 *            Surface heading (º)
	 * @param CG
	 *            Current direction (º)
	 * @return Returns the route on the bottom (º)
	 */
	public static double RumboFondo(double Hs, double CG) {
		return Hs + CG;
	}

}
