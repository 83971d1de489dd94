package com.gamemenu.engine;

/** Stand-in for the game menu engine's bridge: the calls that the game makes into the app. */
public interface AbsSDK {
	void onExit();
	void onRate();
	void onShare();
	void onGameOver();
	void onGameMenuHome();
	void onBuy(String shopID);
	void onBuy(int type);
	void onShowVideo(int shopID);
	void onShowVideo();
	void onShowVideo(String package_id);
	void onGamePause();
	void onGameResume();
	void onGameNextLevel();
	void onShowInteristitial();
	void onShowBanner(int gravity);
	void onShowBanner();
	void onHideBanner();
	void onShowMore();
	void onShowAd(String type);
}
