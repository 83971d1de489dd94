package com.doodlemobile.gamecenter;

/** Stand-in for the game center: only the listener of a score-submit result. */
public class ScoreSubmit {
	public interface onSubmitScoreListener {
		void onFailed(int errorCode);

		void onSuccess();
	}
}
