package com.threed.bowling;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Runs Main's internal actions for posted messages. Unknown codes are ignored.
 */
class MainHandler extends Handler {
	final Main activity;

	MainHandler(Main activity) {
		this.activity = activity;
	}

	// Message codes match the private MSG_/WHAT_ constants in Main.
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			activity._internalShowFeatureView();
			break;
		case 2:
			activity._internalDismissFeatureView();
			break;
		case 4:
			activity._internalShowFeatureIcon();
			break;
		case 5:
			activity._internalDismissFeatureIcon();
			break;
		case 3:
			activity._internalSubmitScore(msg.arg1);
			break;
		case 6:
			activity._internalDirectToMarket();
			break;

		// loadingView is shown only if it exists and is not already visible.
		case 8:
			if (activity.loadingView != null
					&& activity.loadingView.getVisibility() != View.VISIBLE) {
				activity.loadingView.setVisibility(View.VISIBLE);
			}
			break;
		// The loading view is hidden, then an interstitial is requested even when no loading view
		// exists.
		case 10:
			if (activity.loadingView != null
					&& activity.loadingView.getVisibility() != View.GONE) {
				activity.loadingView.setVisibility(View.GONE);
			}
			activity._internalShowSmallFullScreen();
			break;
		case 11:
			activity._internalMoreGame();
			break;
		default:
			break;
		}
	}
}
