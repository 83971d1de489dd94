/*
 * Handles both outcomes of a ScoreSubmit score submission for Main. Each callback closes the
 * progress dialog if it is still showing and shows a short result toast. Both then open the same
 * view through _internalGotoLeaderBoarder, so failure and success end in the same place.
 */
package com.threed.bowling;

import android.widget.Toast;

import com.doodlemobile.gamecenter.ScoreSubmit;

class SubmitScoreListener implements ScoreSubmit.onSubmitScoreListener {
	final Main activity;

	SubmitScoreListener(Main main) {
		this.activity = main;
	}

	public void onFailed(int errorCode) {
		if (activity.submitProgressDialog.isShowing()) {
			activity.submitProgressDialog.dismiss();
		}
		Toast.makeText(activity, "submit score failed", Toast.LENGTH_SHORT)
				.show();
		activity._internalGotoLeaderBoarder();
	}

	public void onSuccess() {
		if (activity.submitProgressDialog.isShowing()) {
			activity.submitProgressDialog.dismiss();
		}
		Toast.makeText(activity, "submit score success", Toast.LENGTH_SHORT)
				.show();
		activity._internalGotoLeaderBoarder();
	}
}
