/*
 * Runs Main's message codes on the handler's thread. Each code maps to one _internal method of the
 * activity or to a change in its loadingView visibility. Codes with no case are ignored.
 */
package com.threed.bowling;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainHandler extends Handler {
	final Main activity;

	MainHandler(Main activity) {
		this.activity = activity;
	}

	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case Main.MSG_SHOW_FEATURE_VIEW:
			activity._internalShowFeatureView();
			break;
		case Main.MSG_DISMISS_FEATURE_VIEW:
			activity._internalDismissFeatureView();
			break;
		case Main.MSG_SHOW_FEATURE_ICON:
			activity._internalShowFeatureIcon();
			break;
		case Main.MSG_DISMISS_FEATURE_ICON:
			activity._internalDismissFeatureIcon();
			break;
		case Main.MSG_GO_TO_LEADERBOARD:
			// arg1 is passed as the score, but this call ends in the more-games action.
			activity._internalSubmitScore(msg.arg1);
			break;
		case Main.MSG_RATE_APP:
			activity._internalDirectToMarket();
			break;

		// Visibility changes only when the view exists and is not already visible; the dismiss
		// case below mirrors this for GONE.
		case Main.WHAT_FEATURE_SCREEN_ON:
			if (activity.loadingView != null
					&& activity.loadingView.getVisibility() != View.VISIBLE) {
				activity.loadingView.setVisibility(View.VISIBLE);
			}
			break;
		case Main.WHAT_DISMISS_LOADING:
			if (activity.loadingView != null
					&& activity.loadingView.getVisibility() != View.GONE) {
				activity.loadingView.setVisibility(View.GONE);
			}
			// Runs whether or not a loading view exists.
			activity._internalShowSmallFullScreen();
			break;
		case Main.WHAT_MORE_GAME:
			activity._internalMoreGame();
			break;
		default:
			break;
		}
	}
}
