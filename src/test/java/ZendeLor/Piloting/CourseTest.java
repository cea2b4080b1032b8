/*
 * Checks Course's deviation curve, with each coefficient isolated at a heading where its term is a
 * simple number, and checks that each heading sum adds its correction.
 */
package ZendeLor.Piloting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CourseTest {

	@Test
	public void deviationCurveAddsEachTermAtTheCompassHeading() {
		assertEquals(1, Course.CurvaDesvio(1, 0, 0, 0, 0, 123), 1e-12);
		// The expected values fit A + B·sin h + C·cos h + D·sin 2h + E·cos 2h, for example 2·sin
		// 30º = 1 and 2·cos 180º = -2.
		assertEquals(1, Course.CurvaDesvio(0, 2, 0, 0, 0, 30), 1e-12);
		assertEquals(1, Course.CurvaDesvio(0, 0, 2, 0, 0, 60), 1e-12);
		assertEquals(2, Course.CurvaDesvio(0, 0, 0, 2, 0, 45), 1e-12);
		assertEquals(-2, Course.CurvaDesvio(0, 0, 0, 0, 2, 90), 1e-12);
		assertEquals(3, Course.CurvaDesvio(1, 2, 0, 0, 0, 90), 1e-12);
	}

	@Test
	public void headingSumsAddTheirCorrections() {
		assertEquals(102, Course.RumboMagnetico(100, 2), 0);
		assertEquals(97, Course.RumboVerdadero(102, -5), 0);
		assertEquals(-3, Course.CorreccionTotal(2, -5), 0);
		assertEquals(95, Course.RumboSuperficie(90, 5), 0);
		assertEquals(85, Course.RumboFondo(95, -10), 0);
	}
}
