/*
 * Hosts the game's native rendering library inside an Android activity and offers static helpers
 * for ads, an exit dialog and store links. onCreate stores the activity in the static me field,
 * hides the banner, and starts Chartboost and an analytics tracker. The lifecycle overrides then
 * pass onStart, onStop, onDestroy and back presses to that same Chartboost instance. Every static
 * helper reaches the activity through me, so none of them works until onCreate has run. Ad and
 * dialog work is moved off the caller's thread, either with runOnUiThread or by posting to the
 * static handler.
 */
package com.obvetro.SkinDoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SkinDoctor extends Cocos2dxActivity{
	static 
	{ 
		// Runs once when the class is initialised, so the native library is loaded before any
		// instance is created.
		System.loadLibrary("cocos2dcpp");
	}
	private final String analysisId = "YOUR_ANALYTICS_TRACKING_ID";
	String appId;
	String appSignature;
	static Chartboost cb;
	/**
	 * Set in onCreate and read by the handler and by every static helper below; it stays null
	 * until then.
	 */
	static Activity me;
	private static final int SHOW_MESSAGE = 0;
	
	// Shows the exit confirmation dialog
	private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Builds the dialog on me; Yes ends the whole process with System.exit(0), while No
            // only dismisses the dialog.
            case SHOW_MESSAGE: {
				new AlertDialog.Builder(me) 
				.setTitle("") 
				.setMessage("Are you sure to exit this game?") 
				.setPositiveButton("Yes", 
				new DialogInterface.OnClickListener() 
				{ 
				public void onClick(DialogInterface dialog, int whichButton) 
				{ 
					System.exit(0);
				} 
				}) 
				.setNegativeButton("No", 
				new DialogInterface.OnClickListener() 
				{ 
				public void onClick(DialogInterface dialog, int whichButton) 
				{ 
				} 
				}) 
				.show(); 
            } 
            default:
                break;
            }
            super.handleMessage(msg);
        }
    };
    
    /**
     * Posts a SHOW_MESSAGE message instead of building the dialog directly, so the dialog is built
     * on the handler's thread rather than the caller's.
     */
    public static void showMessage() {
        Message msg = new Message();
        msg.what = SHOW_MESSAGE;
        msg.obj = "show message";
        handler.sendMessage(msg);
    }
    
    static void showAdmobJNI()
    {
    	// The change is wrapped in runOnUiThread because Android views may only be touched on the
    	// UI thread.
    	me.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				((Cocos2dxActivity) me).admanager.setVisible(true);
			}
		});
    }
    static void hideAdmobJNI()
    {
    	me.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				((Cocos2dxActivity) me).admanager.setVisible(false);
			}
		});
    }
    static public void showAdmobInterstitialAdJNI()
    {
    	me.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				((Cocos2dxActivity)me)._interstitial.showAdmob();
			}
		});
    }
    static void showChartBoostJNI() {
    	me.runOnUiThread(new Runnable() {
 			
 			@Override
 			public void run() {
 				cb.showInterstitial();
 			}
 		});
     }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		appId = "YOUR_CHARTBOOST_APP_ID";
        appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        me = this;
        // Must come after me is assigned because it dereferences me, so the banner starts hidden.
        hideAdmobJNI();
        // cb has to be created here, since onStart, onStop, onDestroy and onBackPressed all use
        // it.
        cb = Chartboost.sharedChartboost();
        cb.onCreate(this, appId, appSignature, null); 
		
		GoogleAnalytics.getInstance(this).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
        Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(analysisId);
        tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("EventCategory")
                    .setAction("EventAction")
                    .set("paramName", "HomeScene")
                    .build());
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red 5, green 6, blue 5 bits, no alpha, 16-bit depth and 8-bit stencil buffers.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    cb.onStart(this);
	    cb.startSession();
	    // Shows an interstitial on each start, then caches another so the next call has one ready.
	    cb.showInterstitial();
	    cb.cacheInterstitial();
	}
	
	@Override
	protected void onStop() {
	     super.onStop();
	     cb.onStop(this);
	}
	
	@Override
	protected void onDestroy() {
	     super.onDestroy();
	     cb.onDestroy(this);
	}
	
	@Override
	public void onBackPressed() {
	    if (cb.onBackPressed())
	        // If a Chartboost view exists, close it and return
	        return;
	    else
	        // If no Chartboost view exists, onBackPressed() will be called normally.
	        super.onBackPressed();
	}
	
	/**
	 * Indexes 1 to 7 each pick a store page; any other index, including 0, keeps the initial URL,
	 * which case 5 also uses. The page is opened through an ACTION_VIEW intent started from me.
	 */
	static void openURL(int urlIndex)
	{
		String url = "https://play.google.com/store/apps/details?id=com.obvetro.AnimalDoctor";
		switch(urlIndex)
		{
			case 1:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.PromSalon";
				break;
			}
			case 2:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.LittlePrincessSalon";
				break;
			}

			case 3:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.SkinDoctor";
				break;
			}
			case 4:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.KidsSpaSalon";
				break;
			}

			case 5:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.AnimalDoctor";
				break;
			}

			case 6:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.WeddingSpaSalon";
				break;
			}

			case 7:
			{
				url = "https://play.google.com/store/apps/details?id=com.obvetro.WeekendSpaSalon";
				break;
			}

		}
		Uri uri = Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		me.startActivity(it);
	}
}
