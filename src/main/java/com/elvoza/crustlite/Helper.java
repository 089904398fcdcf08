/*
 * Gives static access to app paths, expansion file paths and the market link through an Activity
 * stored by initialize. initialize must run first, because the path and link methods dereference
 * parent, and the expansion names use mVersionCode, which is 0 until then. Each expansion path is
 * the save folder joined to the library's file name, with ".obb" removed and "/" appended, so it
 * names a directory.
 */
package com.elvoza.crustlite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.vending.expansion.downloader.Helpers;

public class Helper {
	private static Activity parent = null;
	
	private static int mVersionCode = 0;
	private static long mMainExpansionSize = 26373193L;
	private static long mPatchExpansionSize = 0;
	
	public static void initialize(Activity pParent){
		parent = pParent;
		
		// Expansion file names are built from this value, so both expansion paths depend on
		// initialize having run.
		mVersionCode = 1;
	}
	
	public static String getAbsoluteProgramPath() {
		String toReturn = parent.getFilesDir().getAbsolutePath();
		
		toReturn += "/";
		return toReturn;
	}
	
	public static void openMarketLink(String marketLink) {
		Intent viewMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+marketLink));
		parent.startActivity(viewMarket);
	}
	
	public static String getAbsolutePathToMainExpansion() {
		String toReturn = Helpers.getSaveFilePath(parent) + "/" + Helpers.getExpansionAPKFileName(parent, true, mVersionCode);
		// String.replace removes every occurrence of ".obb", not only the suffix.
		toReturn = toReturn.replace(".obb", "");
		toReturn += "/";
		
		return toReturn;
	}
	
	public static String getAbsolutePathToPatchExpansion() {
		String toReturn = Helpers.getSaveFilePath(parent) + "/" + Helpers.getExpansionAPKFileName(parent, false, mVersionCode);
		toReturn = toReturn.replace(".obb", "");
		toReturn += "/";
		
		return toReturn;
	}
	
	public static int getVersionCode() {
		// Prints to standard output on every call.
		System.out.println("versionCode: " + mVersionCode);
		return mVersionCode;		
	}
	
	public static long getMainExpansionSize() {
		return mMainExpansionSize;
	}
	
	public static long getPatchExpansionSize() {
		return mPatchExpansionSize;
	}
	
	public static void setOrientation(boolean pIsUpsideDown) {
		OrientedRelativeLayout.setUpsideDownOrientation(pIsUpsideDown);
	}
};
