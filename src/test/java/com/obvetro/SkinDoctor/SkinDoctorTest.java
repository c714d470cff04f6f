/*
 * Robolectric tests that launch the package's launcher activity as a SkinDoctor game and check its
 * layout, ads, analytics, back handling, exit dialog and store links. The ad and analytics classes
 * log their calls under fixed tags, and the tests read those logs back through log. Some of that
 * work is posted to the main looper, so tests idle or step that looper before checking. Each test
 * gets a freshly set-up activity from launch.
 */
package com.obvetro.SkinDoctor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.view.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkinDoctorTest {
	private ActivityController<? extends Activity> controller;
	private SkinDoctor game;
	private View banner;

	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loads the launcher's activity class by name from the launch intent, so the test follows
		// whatever activity the package starts; setup drives it through create, start and resume.
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		game = (SkinDoctor) controller.get();
		// The content root's first child is expected to be the frame with the game view at index 0
		// and the banner at index 1.
		banner = ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
	}

	private static List<String> log(String tag) {
		// Returns only the messages ShadowLog caught under tag, in the order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void start() {
		assertTrue(((ViewGroup) banner.getParent()).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// A nonzero result means the game window asked to keep the screen on.
		assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The banner starts hidden until the game asks for it.
		assertEquals(View.GONE, banner.getVisibility());
		// Launch sends exactly one analytics event; the tracker logs its id followed by the event
		// map in insertion order.
		assertEquals(List.of("YOUR_ANALYTICS_TRACKING_ID {category=EventCategory, action=EventAction, paramName=HomeScene}"), log("Analytics"));
	}

	@Test
	public void chartboostFollowsTheActivity() {
		// Ending the activity adds the stop and destroy calls after the ones made at launch.
		controller.pause().stop().destroy();
		assertEquals(List.of("onCreate YOUR_CHARTBOOST_APP_ID YOUR_CHARTBOOST_APP_SIGNATURE", "onStart", "startSession",
				"showInterstitial", "cacheInterstitial", "onStop", "onDestroy"), log("Chartboost"));
	}

	@Test
	public void backClosesTheChartboostInterstitialThenFinishes() {
		// The first press lands while the launch-time interstitial is open, so Chartboost consumes
		// it; the second falls through to finishing.
		game.onBackPressed();
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitDialogNoKeepsTheGame() {
		// Idling runs any work posted to the main looper before the latest dialog is read.
		SkinDoctor.showMessage();
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to exit this game?", shadowOf(dialog).getMessage());
		// The negative button is the "no" choice: it should dismiss the dialog and leave the
		// activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void bannerShowsAndHides() {
		SkinDoctor.showAdmobJNI();
		assertEquals(View.VISIBLE, banner.getVisibility());
		SkinDoctor.hideAdmobJNI();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void admobInterstitialShowsOnceLoadedAndReloadsAfterCloseAndFailure() {
		SkinDoctor.showAdmobInterstitialAdJNI();
		shadowOf(getMainLooper()).runOneTask(); // it opens and closes
		SkinDoctor.showAdmobInterstitialAdJNI(); // the next has not loaded yet
		// With no active network, the pending load finds no connection and reports failure.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shadowOf(getMainLooper()).runOneTask(); // its load fails
		// Trace: the launch load, one show, a reload after the close, and a reload after the
		// failed load; the second request, made while nothing was loaded, logs nothing.
		assertEquals(List.of("banner loadAd", "interstitial loadAd", "interstitial show", "interstitial loadAd", "interstitial loadAd"), log("AdMob"));
	}

	@Test
	public void chartboostInterstitialShows() {
		// Clears launch-time logs, whose showInterstitial would otherwise appear too.
		ShadowLog.reset();
		SkinDoctor.showChartBoostJNI();
		assertEquals(List.of("showInterstitial"), log("Chartboost"));
	}

	@Test
	public void storeLinksOpenEachGamesPageAndTheFirstOutsideOneToSeven() {
		// Entry n is the game expected for openURL(n); 0 and 8 lie outside 1 to 7 and expect
		// AnimalDoctor, as does 5.
		String[] games = {"AnimalDoctor", "PromSalon", "LittlePrincessSalon", "SkinDoctor", "KidsSpaSalon", "AnimalDoctor",
				"WeddingSpaSalon", "WeekendSpaSalon", "AnimalDoctor"};
		for (int n = 0; n < games.length; n++) {
			SkinDoctor.openURL(n);
			// Each call must start one activity; getNextStartedActivity takes them off the queue
			// in order.
			Intent intent = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=com.obvetro." + games[n], intent.getDataString());
		}
	}
}
