/*
 * Checks how NetQuality maps the active network and the mobile network type to a quality level,
 * and that it recomputes on connectivity broadcasts only until destroyed. Shadows of
 * ConnectivityManager and TelephonyManager are set before each NetQuality is built.
 */
package com.elvoza.crustlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetQualityTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * A negative type means no active network; any other type sets a connected NetworkInfo of that
	 * type. The mobile network type is set either way.
	 */
	private void connect(int type, int mobileType) {
		ConnectivityManager connMan = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connMan).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(mobileType);
	}

	/**
	 * NetQuality is built after connect, and destroy comes before the read, so the value shows
	 * what was computed at construction and no later broadcast.
	 */
	private int quality(int type, int mobileType) {
		connect(type, mobileType);
		NetQuality net = new NetQuality();
		net.destroy();
		return net.getQuality();
	}

	@Test
	public void qualityFollowsActiveNetworkAndMobileType() {
		// With no active network the mobile type is ignored; with Wi-Fi even GPRS gives EXCELLENT,
		// and only mobile connections follow the mobile type.
		assertEquals(NetQuality.NO_CONNECTION, quality(-1, TelephonyManager.NETWORK_TYPE_LTE));
		assertEquals(NetQuality.EXCELLENT, quality(ConnectivityManager.TYPE_WIFI, TelephonyManager.NETWORK_TYPE_GPRS));
		assertEquals(NetQuality.POOR, quality(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS));
		assertEquals(NetQuality.AVERAGE, quality(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE));
		assertEquals(NetQuality.GOOD, quality(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
	}

	@Test
	public void broadcastRecomputesUntilDestroyed() {
		connect(-1, TelephonyManager.NETWORK_TYPE_UNKNOWN);
		NetQuality net = new NetQuality();
		connect(ConnectivityManager.TYPE_WIFI, TelephonyManager.NETWORK_TYPE_UNKNOWN);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// The broadcast is handled on the main looper, so it is idled before the quality is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NetQuality.EXCELLENT, net.getQuality());

		net.destroy();
		// The network drops after destroy, yet the quality stays EXCELLENT, which shows the
		// receiver no longer updates it.
		connect(-1, TelephonyManager.NETWORK_TYPE_UNKNOWN);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NetQuality.EXCELLENT, net.getQuality());
	}
}
