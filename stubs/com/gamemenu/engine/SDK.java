package com.gamemenu.engine;

/** Stand-in for the game menu engine: it keeps the app's AbsSDK and forwards the menu's calls to it. */
public class SDK {
	private static AbsSDK sdk;

	public static void init(AbsSDK absSDK) {
		sdk = absSDK;
	}

	public static void onShowBanner() {
		sdk.onShowBanner();
	}

	public static void onHideBanner() {
		sdk.onHideBanner();
	}

	public static void onShowInteristitial() {
		sdk.onShowInteristitial();
	}

	public static void onShowMore() {
		sdk.onShowMore();
	}

	public static void onRate() {
		sdk.onRate();
	}
}
