// Stand-in for AdMob's interstitial: a load completes on the main looper, and fails while there is no
// network; a shown ad opens, then closes, on the main looper. It logs each load and show.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) { this.context = context; }

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public boolean isLoaded() { return loaded; }

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "interstitial loadAd");
		handler.post(() -> {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			loaded = network != null && network.isConnected();
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(2); // network error
		});
	}

	public void show() {
		Log.i("AdMob", "interstitial show");
		loaded = false;
		handler.post(() -> {
			listener.onAdOpened();
			listener.onAdClosed();
		});
	}
}
