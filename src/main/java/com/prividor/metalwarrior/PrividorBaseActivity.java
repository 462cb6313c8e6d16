package com.prividor.metalwarrior;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: it starts the ads and passes its lifecycle on to AdActivity, which answers
 * the game through UnitySendMessage.
 */
public class PrividorBaseActivity extends UnityPlayerActivity {
    /** The game object whose script receives the ad callbacks. */
    private static final String AD_CALLBACK_OBJECT = "AdManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdActivity.AdInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdActivity.onResume(this);
    }

    @Override
    protected void onPause() {
        AdActivity.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdActivity.onDestroy(this);
        super.onDestroy();
    }

    public static void UnitySendMessage(String method, String message) {
        UnityPlayer.UnitySendMessage(AD_CALLBACK_OBJECT, method, message);
    }
}
