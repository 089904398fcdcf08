/*
 * Runs the app's initializers, shows an OrientedRelativeLayout as the content view, then starts
 * the expansion downloader service when the main expansion file's length differs from the expected
 * main expansion size.
 */
package com.elvoza.crustlite;

import java.io.File;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.vending.expansion.downloader.Helpers;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.initialize(this);
		NetQuality.initialize(this);
		OpenFeintHandler.initialize(this);
		setContentView(new OrientedRelativeLayout(this));

		// A missing file has length 0, so it is fetched too
		File mainExpansion = new File(Helpers.getSaveFilePath(this), Helpers.getExpansionAPKFileName(this, true, Helper.getVersionCode()));
		// Only the length is compared, so a file of the right size with wrong content is not
		// fetched again.
		if (mainExpansion.length() != Helper.getMainExpansionSize()) {
			startService(new Intent(this, GooglePlayExpansionDownloaderService.class));
		}
	}
}
