package com.prividor.metalwarrior;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part: starts its activity, then makes the calls that the game's scripts make on
 * AdActivity, printing each answer beside the bridge's log. Run it with
 * {@code mvn -B test -Dtest=GameExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void playTheGamesPart() {
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).setup().get();
        idle();

        System.out.println("IsVideoAdReady: " + AdActivity.IsVideoAdReady(game));
        AdActivity.ShowVideoAd(game);
        idle();
        AdActivity.ShowVideoAd(game);
        idle();
        System.out.println("IsSplashAdReady: " + AdActivity.IsSplashAdReady(game));

        System.out.println("IsInterstitialAdReady: " + AdActivity.IsInterstitialAdReady(game));
        AdActivity.ShowInterstitialAd(game);
        idle();
        AdActivity.ShowInterstitialAd(game);
        idle();
        System.out.println("IsRewardInterstitialAdReady: " + AdActivity.IsRewardInterstitialAdReady(game));

        AdActivity.ShowBanner(game);
        idle();
        AdActivity.HideBanner(game);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
