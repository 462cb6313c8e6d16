package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's activity, which the game's activity extends. The engine is not
 * rebuilt here: this is a plain Activity with no player in it.
 */
public class UnityPlayerActivity extends Activity {
}
