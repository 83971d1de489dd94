package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the ad splash: it shows no ad; it opens the app's game activity, the one that the
 * manifest gives this action, and finishes.
 */
public class SplashActivity extends Activity {
	public static final String ACTION_GAME = "com.ad.splash.action.GAME";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(ACTION_GAME).setPackage(getPackageName()));
		finish();
	}
}
