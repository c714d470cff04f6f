/*
 * Keeps one interstitial ad loading and shows it on request. setActivity creates the ad, registers
 * this object as its listener and starts the first load. A failed load or a closed ad starts
 * another load, so showAdmob finds an ad ready once a load has succeeded.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ADInterstitialManager extends AdListener{
	private static Activity _activity;
	private InterstitialAd interstitial = null;

    public void setActivity(Activity activity){
    	_activity = activity;
		interstitial = new InterstitialAd(_activity);
		interstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		interstitial.setAdListener(this);
		loadAdmob();
	}

    public void showAdmob(){
         // Does nothing if no ad has finished loading.
         if(interstitial.isLoaded())
            interstitial.show();
    }

    private void loadAdmob(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        loadAdmob();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        loadAdmob();
    }

    @Override
    public void onAdLeftApplication() {
    }
}
