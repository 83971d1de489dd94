package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: the stand-in engine has no scripts, so a message sent
 * to a game object is written to the log (tag Unity).
 */
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
