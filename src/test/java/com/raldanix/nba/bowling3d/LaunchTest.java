/*
 * Drives one launch end to end: the launcher's intent starts FTFRJPUSplashActivity, which must
 * finish and start an activity that the manifest resolves to MainActivity. That same intent then
 * starts MainActivity. The test checks its fullscreen portrait window, its single content view,
 * its starting game mode and the ad calls it logs.
 */
package com.raldanix.nba.bowling3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Starts the app as the launcher does: the splash, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherSplashOpensGameScreenWhichLoadsAds() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.raldanix.nba.bowling3d");
		FTFRJPUSplashActivity splash = Robolectric
				.buildActivity(FTFRJPUSplashActivity.class, launch).setup().get();
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Resolving through the package manager holds whether the started intent names a class or
		// only an action.
		assertEquals(MainActivity.class.getName(),
				pm.resolveActivity(next, 0).activityInfo.name);

		MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
		assertEquals(0, game.getGameMode());
		// containsAll ignores order and any further AdSDK calls logged during startup.
		assertTrue(ShadowLog.getLogsForTag("AdSDK").stream().map(l -> l.msg).toList()
				.containsAll(Arrays.asList("new AdSDK", "loadAd(5000)")));
	}
}
