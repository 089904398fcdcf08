/*
 * Checks what MainActivity's onCreate leaves behind: the oriented layout as content, Helper's
 * program path, and whether the downloader service starts, once with no expansion file and once
 * with a file of the expected length.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.RandomAccessFile;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.vending.expansion.downloader.Helpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsLayoutAndFetchesMissingExpansion() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof OrientedRelativeLayout);
		// The program path is the app's files folder with a trailing slash.
		assertEquals(activity.getFilesDir().getAbsolutePath() + "/", Helper.getAbsoluteProgramPath());
		// A fresh test environment has no expansion file, so its length 0 differs from the
		// expected size and the download starts.
		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(GooglePlayExpansionDownloaderService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void startLeavesExpansionOfRightLengthAlone() throws Exception {
		File dir = new File(Helpers.getSaveFilePath(RuntimeEnvironment.getApplication()));
		dir.mkdirs();
		// The name matches what Helpers.getExpansionAPKFileName gives for the main file at version
		// code 1; setLength sets the size without writing content.
		try (RandomAccessFile file = new RandomAccessFile(new File(dir, "main.1.com.elvoza.crustlite.obb"), "rw")) {
			file.setLength(Helper.getMainExpansionSize());
		}

		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		// The lengths match, so no service start is recorded.
		assertNull(shadowOf(activity).getNextStartedService());
	}
}
