/*
 * Checks the expansion download path under Robolectric: starting the downloader service ends at
 * the refused licence check, and the alarm receiver restarts the downloader service that the
 * package manager resolves.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

@RunWith(RobolectricTestRunner.class)
public class ExpansionDownloadTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void downloadEndsAtLicenceRefusal() {
		// Builds the service, creates it and sends one start command with flags 0 and start id 1,
		// so onStartCommand has run before get returns.
		GooglePlayExpansionDownloaderService service = Robolectric.buildService(GooglePlayExpansionDownloaderService.class).create().startCommand(0, 1).get();

		assertTrue(shadowOf(service).isStoppedBySelf());
		String logged = ShadowLog.getLogsForTag(DownloaderService.LOG_TAG).get(0).msg;
		// The warning ends with the name returned by getAlarmReceiverClassName, so this checks
		// that the service names this receiver for retries.
		assertTrue(logged.endsWith(GooglePlayExpansionAlarmReceiver.class.getName()));
		// Nothing was downloaded, so the obb folder was never made.
		assertFalse(new File(Helpers.getSaveFilePath(app)).exists());
	}

	@Test
	public void alarmRestartsTheDeclaredService() throws Exception {
		new GooglePlayExpansionAlarmReceiver().onReceive(app, new Intent());

		ComponentName started = shadowOf(app).getNextStartedService().getComponent();
		assertEquals(GooglePlayExpansionDownloaderService.class.getName(), started.getClassName());
		// resolveService gives null for a service that is not declared, which would throw here, so
		// this checks the declaration and not only the class name.
		assertEquals(started, app.getPackageManager().resolveService(new Intent().setComponent(started), 0).serviceInfo.getComponentName());
		// getReceiverInfo throws when the receiver is not declared; the throws clause lets that
		// fail the test.
		app.getPackageManager().getReceiverInfo(new ComponentName(app, GooglePlayExpansionAlarmReceiver.class), 0);
	}
}
