/*
 * Checks what MainActivity does for the game by reading what the stubs log: ad calls under tag
 * AdSDK and engine messages under tag Unity. Each test gets a fresh activity taken through create
 * to resume, and the log is cleared afterwards so startup calls never count. Work the activity
 * posts shows only after idle().
 */
package com.raldanix.nba.bowling3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.gamemenu.engine.SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The game screen's jobs, through a MainActivity started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The engine message for a granted purchase, as the UnityPlayer stub logs it: object, dot,
	 * method, then the message in brackets.
	 */
	private static final String PURCHASE = "_Platform.OnPurchaseSuccess(coin_199)";
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		ShadowLog.reset();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
	}

	private static List<String> ads() {
		return logs("AdSDK");
	}

	private static void idle() {
		// Runs what is queued on the paused main looper; without it, posted work never runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String opened() {
		// getNextStartedActivity removes the intent it returns, so each call sees only a later
		// start, or null.
		Intent intent = shadowOf(game).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void lifecycleReachesTheAds() {
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), ads());
	}

	@Test
	public void backQuitsOnlyWhileTheQuitFlagIsSet() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		game.clearQuitFlag();
		// With the flag cleared, back goes to the engine stub, which logs key 4 and returns true
		// without finishing.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertFalse(game.isFinishing());
		assertEquals(Arrays.asList("key " + KeyEvent.KEYCODE_BACK), logs("Unity"));
		game.setQuitFlag();
		game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(game.isFinishing());
	}

	@Test
	public void messagesRunTheirActionOnTheMainThread() {
		game.showFeatureView();
		game.rateApp();
		// Both calls only post their work, so nothing is logged before idle().
		assertTrue(ads().isEmpty());
		idle();
		assertEquals(Arrays.asList("showBanner", "showStick(GRATVITY_CENTER_LEFT)"), ads());
		assertEquals("market://details?id=com.raldanix.nba.bowling3d", opened());
	}

	@Test
	public void bannerShowsWithStickAndGameOverAdFromItsThirdShow() {
		game.showFeatureBar();
		game.showFeatureIcon();
		idle();
		assertFalse(ads().contains("showAdGameOver"));
		// Two shows run through the looper log no game-over ad; the third, here through the engine
		// bridge, ends with showAdGameOver.
		SDK.onShowBanner();
		assertEquals("showAdGameOver", ads().get(ads().size() - 1));
		ShadowLog.reset();
		game.dismissFeatureView();
		game.dismissFeatureIcon();
		idle();
		SDK.onHideBanner();
		// Each of the three hides logs hideBanner then hideStick, in call order.
		assertEquals(Arrays.asList("hideBanner", "hideStick", "hideBanner", "hideStick",
				"hideBanner", "hideStick"), ads());
	}

	@Test
	public void everyFourthPauseShowsTheGameOverAdAndBannerShowsShiftTheCount() {
		for (int i = 0; i < 4; i++) {
			game.onGamePause();
		}
		assertEquals(Arrays.asList("showFeatureAd", "showFeatureAd", "showFeatureAd",
				"showAdGameOver"), ads());
		ShadowLog.reset();
		SDK.onShowBanner();
		game.onGamePause();
		game.onGamePause();
		game.onGamePause();
		// The banner show ends with its own game-over ad, and after it the game-over ad comes on
		// the third pause rather than the fourth, so banner shows move the pause count.
		assertEquals(Arrays.asList("showBanner", "showStick(GRATVITY_CENTER_LEFT)", "showAdGameOver",
				"showFeatureAd", "showFeatureAd", "showAdGameOver"), ads());
	}

	@Test
	public void interstitialAndMoreGames() {
		SDK.onShowInteristitial();
		game.gotoLeaderBoarder(1);
		SDK.onShowMore();
		game.onShare();
		// Leaderboard, more games and share all end in showMore; the interstitial is logged once.
		assertEquals(Arrays.asList("showInteristitial", "showMore", "showMore", "showMore"), ads());
	}

	@Test
	public void rateOpensTheMarketAndLinksOpenAsGiven() {
		SDK.onRate();
		assertEquals("market://details?id=com.raldanix.nba.bowling3d", opened());
		game.openURLLink(game, "http://example.com/game");
		assertEquals("http://example.com/game", opened());
		// An empty link starts nothing, so opened() finds no intent.
		game.openURLLink(game, "");
		assertNull(opened());
	}

	@Test
	public void gameEventsShowTheirAds() {
		// Three calls give four entries: three showAdGameOver, then showExitAd last.
		game.onGameOver();
		game.onGameNextLevel();
		game.onExit();
		assertEquals(Arrays.asList("showAdGameOver", "showAdGameOver", "showAdGameOver",
				"showExitAd"), ads());
	}

	/**
	 * Calls onBuy(1), takes the dialog it shows, presses one button and idles, so posted work has
	 * run before the caller reads the logs.
	 */
	private AlertDialog answerBuy(int button) {
		game.onBuy(1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	@Test
	public void watchingTheVideoWhileOnlineBuysTheItem() {
		AlertDialog dialog = answerBuy(AlertDialog.BUTTON_POSITIVE);
		// Not cancelable: back or an outside touch can't dismiss it without an answer.
		assertFalse(shadowOf(dialog).isCancelable());
		// A positive answer while online ends in exactly one engine message, the purchase.
		assertEquals(Arrays.asList(PURCHASE), logs("Unity"));
	}

	@Test
	public void noAnswerOrOfflineGivesNothing() {
		answerBuy(AlertDialog.BUTTON_NEGATIVE);
		ConnectivityManager cm = (ConnectivityManager) game
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the activity is offline, so the second positive answer must start
		// no video and reach no engine.
		shadowOf(cm).setActiveNetworkInfo(null);
		answerBuy(AlertDialog.BUTTON_POSITIVE);
		assertTrue(logs("Unity").isEmpty());
		assertTrue(ads().isEmpty());
	}

	@Test
	public void showAdPlaysTheVideoOrAsksToBuy() {
		// A type other than the two known ones opens no dialog and calls no ad.
		game.onShowAd("other");
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertTrue(ads().isEmpty());
		game.onShowAd("showvideo");
		assertEquals(Arrays.asList("showVideoForGift"), ads());
		game.onShowAd("showBuyForGift");
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	@Test
	public void gameModeAndStatisticsReadOnce() {
		game.setGameMode(2);
		assertEquals(2, game.getGameMode());
		// Reading the flag also clears it, so a second read gives false.
		game.setStartStatistics();
		assertTrue(game.isStartStatistics());
		assertFalse(game.isStartStatistics());
	}
}
