package com.frad.lib.ui;

/** Stand-in for the ad service's listener of a gift video. */
public interface OnListenerForGift {
	void onStartTask();

	void onErrorTask();

	void onCompleteTask();
}
