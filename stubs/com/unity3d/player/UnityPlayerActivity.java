package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

/**
 * Stand-in for the Unity engine's activity: it shows a plain one-colour view where the game would
 * render, and hands keys to the engine, which takes them.
 */
public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.rgb(20, 90, 60));
		setContentView(gameView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i("Unity", "key " + keyCode);
		// Always true here; Unity's own activity returns what its player's injectEvent returns for
		// the key.
		return true;
	}
}
