package com.frad.lib.ui;

import android.app.Activity;
import android.util.Log;

import com.frad.lib.AdStickGravity;

/**
 * Stand-in for the ad service: it shows no ads; each call writes its name to the log (tag AdSDK),
 * and a gift video plays at once to its end.
 */
public class AdSDK {
	public AdSDK(Activity activity, ConfigAds configAds) {
		log("new AdSDK");
	}

	private static void log(String call) {
		Log.i("AdSDK", call);
	}

	public void loadAd(int timeout) { log("loadAd(" + timeout + ")"); }
	public void onStart() { log("onStart"); }
	public void onResume() { log("onResume"); }
	public void onPause() { log("onPause"); }
	public void onStop() { log("onStop"); }
	public void onDestroy() { log("onDestroy"); }
	public void showBanner() { log("showBanner"); }
	public void hideBanner() { log("hideBanner"); }
	public void showStick(AdStickGravity gravity) { log("showStick(" + gravity + ")"); }
	public void hideStick() { log("hideStick"); }
	public void showAdGameOver() { log("showAdGameOver"); }
	public void showExitAd() { log("showExitAd"); }
	public void showFeatureAd() { log("showFeatureAd"); }
	public void showInteristitial() { log("showInteristitial"); }
	public void showMore() { log("showMore"); }
	public void showVideoForGift() { log("showVideoForGift"); }

	public void showVideoForGift(OnListenerForGift listener) {
		log("showVideoForGift");
		listener.onStartTask();
		listener.onCompleteTask();
	}
}
