/*
 * Rates the current network connection on a five-step scale. initialize must store the Activity
 * before any instance is built. The constructor gets the system services from it, registers a
 * receiver for connectivity, phone and Wi-Fi broadcasts, and computes a first rating. Each
 * broadcast then calls setConnected, which clears the old state, reads the active network and lets
 * setQuality map it to a rating. destroy unregisters the receiver, so call it once per instance.
 */
package com.elvoza.crustlite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class NetQuality {
	
	/**
	 * The ratings increase with quality, so callers can compare them numerically.
	 */
	public static final int NO_CONNECTION = 0;  
	public static final int POOR = 1;
	public static final int AVERAGE = 2;
	public static final int GOOD = 3;
	public static final int EXCELLENT = 4;
	
	//properties
    private static Activity parent = null; 
    /**
     * Stays NO_CONNECTION only until the constructor's first setConnected call.
     */
    private int quality = NO_CONNECTION;
    private ConnectivityManager connMan = null;
    private TelephonyManager telMan = null;
    private WifiManager wifiMan = null;
    private NetworkInfo connectionInfo; 
    // connection parameters
    private int mobileNetType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    private boolean wifiConnected = false;
    private boolean mobileConnected = false;
    
    // Broadcast Receiver to detect connection changes
    private BroadcastReceiver broadcastRecv = new BroadcastReceiver() {
    	// The action that arrived is ignored; every broadcast rereads the full connection state.
    	public void onReceive(Context pContext, Intent pIntent){
        	setConnected();
    	}
    };    
  
    //constructor
	public NetQuality(){
		// parent is static and set only by initialize, so building an instance before that call
		// throws a NullPointerException.
		telMan = (TelephonyManager) parent.getSystemService(Context.TELEPHONY_SERVICE);
		wifiMan = (WifiManager) parent.getSystemService(Context.WIFI_SERVICE);
		connMan = (ConnectivityManager) parent.getSystemService(Context.CONNECTIVITY_SERVICE);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		intentFilter.addAction("android.intent.action.ANY_DATA_STATE");
		parent.registerReceiver(broadcastRecv, intentFilter);		
		
		// Computes an initial rating, so getQuality is meaningful before any broadcast arrives.
		setConnected();
	}
	
	public static void initialize(Activity pParent){
		parent = pParent;
	}
	
	//methods
	public void destroy() {
		// unregisterReceiver throws IllegalArgumentException if the receiver is no longer
		// registered, so a second call fails.
		parent.unregisterReceiver(broadcastRecv);
	}
        
	public int getQuality() {
		return quality;
	}

	private void setQuality() {
		if ( !wifiConnected && !mobileConnected ) {
			quality = NO_CONNECTION;
		}
		else {
			// Wi-Fi always rates EXCELLENT, whatever its signal strength.
			if (wifiConnected)
				quality = EXCELLENT;
			else {
				// Compares TelephonyManager codes by order: UNKNOWN and GPRS give POOR, EDGE gives
				// AVERAGE, and every code from UMTS up gives GOOD.
				if (mobileNetType < TelephonyManager.NETWORK_TYPE_EDGE)
					quality = POOR;
				else if (mobileNetType < TelephonyManager.NETWORK_TYPE_UMTS)
					quality = AVERAGE;
				else
					quality = GOOD;			
			}
		}
	}
	
	private void resetConnected() {
		mobileNetType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
		wifiConnected = false;
		mobileConnected = false;	
	}
	
	private void setConnected(){
		// Clearing first stops stale values from lingering: moving from mobile to Wi-Fi drops the
		// old mobileNetType.
		resetConnected();
		connectionInfo = connMan.getActiveNetworkInfo();
		// A null network, or one that is neither connected nor connecting, leaves both flags
		// false, which gives NO_CONNECTION.
		if (connectionInfo != null && connectionInfo.isConnectedOrConnecting()) {
			// Any network type other than TYPE_WIFI is counted as mobile and rated by the
			// telephony network type.
			if (connectionInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				wifiConnected = true;
			}
			else {
				mobileConnected = true;
				mobileNetType = telMan.getNetworkType();
			}
		}
		setQuality();
	}	

};
