/*
 * Runs the bowling game as a subclass of Main and answers the AbsSDK game callbacks by driving one
 * AdSDK instance. onCreate builds the ad configuration and creates adSDK, and each later adSDK
 * call is guarded by a null check. A countpause counter is shared by the pause and banner
 * callbacks and spaces out the game-over ads. showBuyForGift, onWatchToBuy and
 * UnityPlayer.UnitySendMessage form the watch-a-video-for-reward path back into the game.
 */
package com.raldanix.nba.bowling3d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.frad.lib.AdStickGravity;
import com.frad.lib.ui.AdSDK;
import com.frad.lib.ui.ConfigAds;
import com.frad.lib.ui.OnListenerForGift;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.threed.bowling.Main;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends Main implements AbsSDK {
	/**
	 * Stays null until onCreate has built the whole configuration; if any setup step throws, it
	 * stays null and every guarded call below is skipped.
	 */
	private AdSDK adSDK;

	@Override
	public void onStart() {
		super.onStart();
		// Forwarded after super, so the activity's own lifecycle step runs first; the same pattern
		// repeats for stop, resume, pause and destroy.
		if (adSDK != null) {
			adSDK.onStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (adSDK != null) {
			adSDK.onStop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adSDK != null) {
			adSDK.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adSDK != null) {
			adSDK.onPause();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adSDK != null) {
			adSDK.onDestroy();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// First step inside the try, so if it throws, no configuration is built and adSDK
			// stays null.
			SDK.init(this);
			ConfigAds configAds = new ConfigAds.Builder(this)
					.addIdTestDevice("")
					.enableBannerAd()
					.addGravityBanner(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
					.addAdsizeBannerAdmob(com.google.android.gms.ads.AdSize.BANNER)
					.addUnitIdBannerAdmob("")
					.addUnitIdInterstitialAdmob("")
					.addIdBannerFacebook("")
					.addIdInterstitalFacebook("")
				    .addIdNativeFacebook("")
					.addAdSizeFacebook(
							com.facebook.ads.AdSize.BANNER_320_50)
					.addIdAppStartapp("")
					.disableBannerStartapp()
					.addDevhashMobileCore("YOUR_MOBILECORE_DEVHASH")
					.disableInteristitialMobileCore()
					.addIdUnityAd("")
					.addAppIdAdcolony(
							"")
					.addZoneIdAdcolony("")
					.addIdFlurryAPIKey("")
					.build();
			adSDK = new AdSDK(this, configAds);
			adSDK.loadAd(5000);
		} catch (Exception e) {
		}
	}

	public void openURLLink(Context context, String source) {
		try {
			if (context == null || TextUtils.isEmpty(source)) {
				return;
			}
			String idsource = source;
			if (!source.contains("http")) {
				idsource = "market://details?id=" + source;
			}
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(idsource)));
		} catch (Exception e) {
		}
	}

	@Override
	public void onExit() {
		// Shows the game-over ad first and then the exit ad.
		if (adSDK != null) {
			adSDK.showAdGameOver();
		}
		if (adSDK != null) {
			adSDK.showExitAd();
		}
	}

	@Override
	public void onRate() {
		openURLLink(this, getPackageName());
	}

	@Override
	public void onShare() {
		onShowMore();
	}

	@Override
	public void onGameOver() {
		if (adSDK != null) {
			adSDK.showAdGameOver();
		}
	}

	/**
	 * onGamePause and onShowBanner both increment this, so banner shows also shift the pause
	 * cycle.
	 */
	int countpause = 0;

	@Override
	public void onGameMenuHome() {
	}

	@Override
	public void onBuy(String shopID) {
	}

	@Override
	public void onBuy(int type) {
		// Every type value opens the same buy-for-gift dialog.
		showBuyForGift(this);
	}

	@Override
	public void onShowVideo(int shopID) {
	}

	@Override
	public void onGamePause() {
		// Incremented before the test, so with no banner calls the 4th, 8th and 12th pauses show
		// the game-over ad and all other pauses show the feature ad.
		countpause++;
		if (countpause % 4 == 0) {
			if (adSDK != null) {
				adSDK.showAdGameOver();
			}
		} else {
			if (adSDK != null) {
				adSDK.showFeatureAd();
			}
		}
	}

	@Override
	public void onGameResume() {
	}

	@Override
	public void onGameNextLevel() {
		if (adSDK != null) {
			adSDK.showAdGameOver();
		}
	}

	@Override
	public void onShowInteristitial() {
		if (adSDK != null) {
			adSDK.showInteristitial();
		}
	}

	@Override
	public void onShowBanner(int gravity) {
	}

	@Override
	public void onShowBanner() {
		if(adSDK != null){
			adSDK.showBanner();
		}
		if(adSDK != null){
			adSDK.showStick(AdStickGravity.GRATVITY_CENTER_LEFT);
		}
		// Tested before the increment: with no pauses, the first two banner shows (count 0 and 1)
		// skip the game-over ad and each later one shows it.
		if(countpause > 1 && adSDK != null){
			adSDK.showAdGameOver();
		}
		countpause++;
	}

	@Override
	public void onHideBanner() {
		if (adSDK != null) {
			adSDK.hideBanner();
		}
		if(adSDK != null){
			adSDK.hideStick();
		}
	}

	@Override
	public void onShowMore() {
		if (adSDK != null) {
			adSDK.showMore();
		}
	}

	@Override
	public void onShowAd(String type) {
		// Only these two type strings are handled; any other value, null included, does nothing.
		if ("showvideo".equals(type)) {
			if (adSDK != null) {
				adSDK.showVideoForGift();
			}
		} else if ("showBuyForGift".equals(type)) {
			showBuyForGift(this);
		}
	}

	public boolean isOnline() {
		// Starts false, so a failed service lookup or no active network reports offline; a network
		// that is still connecting counts as online.
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public void onShowVideo() {
	}

	@Override
	public void onShowVideo(String package_id) {
	}

	public void onWatchToBuy() {
		if (adSDK != null) {
			// Only a completed video is rewarded; the start and error callbacks do nothing.
			adSDK.showVideoForGift(new OnListenerForGift() {

				@Override
				public void onStartTask() {
				}

				@Override
				public void onErrorTask() {
				}

				@Override
				public void onCompleteTask() {
					// Sends the string coin_199 to the OnPurchaseSuccess method of the Unity
					// object named _Platform.
					UnityPlayer.UnitySendMessage("_Platform",
							"OnPurchaseSuccess", "coin_199");
				}
			});
		}
	}

	public void onNoBuy() {
	}

	public void showBuyForGift(final Activity activity) {
		try {
			// The dialog work is posted to the UI thread, so callers on other threads can use this
			// method.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						// Not cancelable, so back and outside taps can't dismiss it; the user has
						// to choose Yes or No.
						builder.setCancelable(false);
						builder.setTitle("Are You Watch Video To Buy Item Game ?");
						builder.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Connectivity is checked at tap time, and an offline
										// device goes to onNoBuy instead of starting the video.
										if (isOnline()) {
											onWatchToBuy();
										} else {
											onNoBuy();
										}
									}
								});
						builder.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										onNoBuy();
									}
								});
						builder.show();
					} catch (Exception e1) {
						// If building or showing the dialog fails, the flow ends in onNoBuy, just
						// as when the user declines.
						onNoBuy();
					}
				}
			});
		} catch (Exception e) {
			onNoBuy();
		}
	}
}
