// Stand-in for the Chartboost SDK: it logs each call; a shown interstitial stays open until back closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();
	private boolean interstitialOpen;

	public static Chartboost sharedChartboost() { return shared; }

	/**
	 * The delegate and activity are ignored here, so no ad callbacks ever reach the delegate,
	 * unlike the real SDK, which reports ad events to it.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) { log("onCreate " + appId + " " + appSignature); }

	public void onStart(Activity activity) { log("onStart"); }

	public void onStop(Activity activity) { log("onStop"); }

	public void onDestroy(Activity activity) { log("onDestroy"); }

	public void startSession() { log("startSession"); }

	public void cacheInterstitial() { log("cacheInterstitial"); }

	public void showInterstitial() {
		log("showInterstitial");
		interstitialOpen = true;
	}

	public boolean onBackPressed() {
		log("onBackPressed");
		boolean closes = interstitialOpen;
		interstitialOpen = false;
		return closes;
	}

	private static void log(String call) { Log.i("Chartboost", call); }
}
