/*
 * Builds one banner ad view for an activity, starts its load, and shows or hides it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ADManager {
	AdView adView = null;

	public void setActivity(Activity activity){
		adView = new AdView(activity);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void setVisible(boolean visible){
		// Needs setActivity first, since adView starts null; GONE also gives up the banner's
		// layout space.
		adView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
