/*
 * Checks the menu arrays that Globals builds from the Settings classes: the hidden option count
 * and the first two first-start entries, the second with firstStart set.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobalsTest {
	@Test
	public void menusBuildFromSettingsWithShippedFlags() {
		assertEquals(27, Globals.HiddenMenuOptions.length);
		assertTrue(Globals.FirstStartMenuOptions[0] instanceof Settings.DummyMenu);
		assertTrue(((Settings.OptionalDownloadConfig) Globals.FirstStartMenuOptions[1]).firstStart);
	}
}
