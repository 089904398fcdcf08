package com.elvoza.crustlite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Restarts the expansion download when the downloader's alarm fires
public class GooglePlayExpansionAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Explicit intent by class, so the service must be declared in the manifest or nothing
		// starts.
		context.startService(new Intent(context, GooglePlayExpansionDownloaderService.class));
	}
}
