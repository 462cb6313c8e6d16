package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player. The engine is not rebuilt here: a message meant for a
 * game object's script is only logged.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(\"" + message + "\")");
    }
}
