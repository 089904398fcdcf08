// Stand-in for Google's APK expansion downloader library, which no registry serves.
// Its licence check stands in for Google Play's licence server and always refuses,
// so nothing is ever downloaded.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {
	public static final String LOG_TAG = "LVLDL";

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!isLicensed(getPublicKey(), getSALT())) {
			// Only logged; the real library schedules a retry alarm to this receiver.
			Log.w(LOG_TAG, "licence refused, nothing downloaded; retry alarm goes to " + getAlarmReceiverClassName());
		}
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	// The licence server that would check the key and salt can't be had here: it always refuses
	private boolean isLicensed(String publicKey, byte[] salt) {
		return false;
	}
}
