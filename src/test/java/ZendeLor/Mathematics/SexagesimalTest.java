/*
 * Checks ang_0_360 on negative, above-range, exactly-360 and in-range angles.
 */
package ZendeLor.Mathematics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SexagesimalTest {

	@Test
	public void anglesWrapIntoZeroUpTo360() {
		assertEquals(350, Sexagesimal.ang_0_360(-10), 1e-12);
		assertEquals(10, Sexagesimal.ang_0_360(730), 1e-12);
		// 360 % 360 is exactly 0, so the delta can be 0.
		assertEquals(0, Sexagesimal.ang_0_360(360), 0);
		assertEquals(359.5, Sexagesimal.ang_0_360(359.5), 0);
	}
}
