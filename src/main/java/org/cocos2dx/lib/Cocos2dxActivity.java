/*
 * Base activity that lays the subclass's game view and a bottom-centred banner into one frame and
 * readies the interstitial manager.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
	public ADManager admanager = new ADManager();
	public ADInterstitialManager _interstitial = new ADInterstitialManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(onCreateView());
		admanager.setActivity(this);
		// Added second, so the banner draws over the game view; setActivity must run first or
		// adView is still null.
		layout.addView(admanager.adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
		_interstitial.setActivity(this);
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
