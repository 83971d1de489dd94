/*
 * Base activity for the Unity game. It fixes a full-screen portrait window, holds a few game
 * flags, and routes feature, rate and leaderboard requests to static SDK calls. The show, dismiss
 * and rate methods post message codes to a MainHandler, which later calls the matching _internal
 * method on this activity; the other public methods call SDK directly. The quit flag decides
 * whether the back key closes the activity.
 */
package com.threed.bowling;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.gamemenu.engine.SDK;
import com.unity3d.player.UnityPlayerActivity;

public class Main extends UnityPlayerActivity {
	private View featureViewLayout;
	private View featureIconLayout;
	private boolean quitFlag;
	private boolean startStatistics;
	private int gameMode;
	/**
	 * Created while the activity is constructed, so the no-argument Handler constructor binds it
	 * to that thread's looper, and posted messages run there.
	 */
	private final MainHandler handler = new MainHandler(this);
	private static final String GAME_SCORE = "game_score";
	/**
	 * Message codes read by MainHandler.handleMessage; the values only need to differ from each
	 * other.
	 */
	static final int MSG_SHOW_FEATURE_VIEW = 1;
	static final int MSG_DISMISS_FEATURE_VIEW = 2;
	static final int MSG_GO_TO_LEADERBOARD = 3;
	static final int MSG_SHOW_FEATURE_ICON = 4;
	static final int MSG_DISMISS_FEATURE_ICON = 5;
	static final int MSG_RATE_APP = 6;
	static final int WHAT_FEATURE_SCREEN_ON = 8;
	static final int WHAT_DISMISS_LOADING = 10;
	static final int WHAT_MORE_GAME = 11;
	/**
	 * SubmitScoreListener dereferences this, so it must be assigned before any submit callback
	 * arrives.
	 */
	Dialog submitProgressDialog;

	private long startTime;
	View loadingView;

	final void _internalMoreGame() {
		this.internalMoreGame();
	}

	/**
	 * The score is not read here; this takes the same more-games path as _internalMoreGame.
	 */
	final void _internalSubmitScore(int score) {
		this.internalMoreGame();
	}

	final void _internalShowSmallFullScreen() {
		SDK.onShowInteristitial();
	}

	final void _internalGotoLeaderBoarder() {
		SDK.onShowMore();
	}

	final void _internalShowFeatureView() {
		SDK.onShowBanner();
	}

	final void _internalDismissFeatureView() {
		SDK.onHideBanner();
	}

	final void _internalShowFeatureIcon() {
		SDK.onShowBanner();
	}

	final void _internalDismissFeatureIcon() {
		SDK.onHideBanner();
	}

	final void _internalDirectToMarket() {
		SDK.onRate();
	}

	/**
	 * Cancelable, so the user can close it with back; the listener checks isShowing before it
	 * calls dismiss.
	 */
	private Dialog createSubmitScoreDialog() {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Submit Score");
		progressDialog.setMessage("Submitting score");
		progressDialog.setCancelable(true);
		return progressDialog;
	}

	private void internalMoreGame() {
		SDK.onShowMore();
	}

	private void setupUI() {

	}

	public void clearQuitFlag() {
		this.quitFlag = false;
	}

	public void dismissFeatureIcon() {
		handler.sendEmptyMessage(MSG_DISMISS_FEATURE_ICON);
	}

	public void dismissFeatureView() {
		handler.sendEmptyMessage(MSG_DISMISS_FEATURE_VIEW);
	}

	public int getGameMode() {
		return this.gameMode;
	}

	public void gotoLeaderBoarder(int mode) {
		SDK.onShowMore();
	}

	public boolean isStartStatistics() {
		// Read-and-clear: after one setStartStatistics call this returns true once, then false
		// until the flag is set again.
		boolean result = this.startStatistics;
		this.startStatistics = false;
		return result;
	}

	public void onCreate(Bundle savedInstanceState) {
		// Window flags and orientation are applied before super.onCreate, so they are in place
		// when the superclass builds its views.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		this.startTime = System.currentTimeMillis();
		this.setupUI();
		// Starts true, so back closes the activity until clearQuitFlag is called.
		this.quitFlag = true;
		this.gameMode = 0;
		this.startStatistics = false;
	}

	public void onDestroy() {
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// With quitFlag set, back finishes the activity and reports the key as handled; in every
		// other case the superclass decides.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.quitFlag) {
			this.finish();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	public void onPause() {
		super.onPause();
	}

	public void onResume() {
		super.onResume();
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}

	public void rateApp() {
		handler.sendEmptyMessage(MSG_RATE_APP);
	}

	public void setGameMode(int gameMode) {
		this.gameMode = gameMode;
	}

	public void setQuitFlag() {
		this.quitFlag = true;
	}

	public void setStartStatistics() {
		this.startStatistics = true;
	}

	/**
	 * Unlike showFeatureView, this calls SDK at once instead of posting through the handler.
	 */
	public void showFeatureBar() {
		SDK.onShowBanner();
	}

	public void showFeatureIcon() {
		handler.sendEmptyMessage(MSG_SHOW_FEATURE_ICON);
	}

	public void showFeatureView() {
		handler.sendEmptyMessage(MSG_SHOW_FEATURE_VIEW);
	}
}
