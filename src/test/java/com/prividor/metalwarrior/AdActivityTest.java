/*
 * Starts PrividorBaseActivity under Robolectric, runs the main looper so the ad SDK's posted
 * callbacks arrive, then makes the game's AdActivity calls and checks what they did. Rewards and
 * shows are counted from log lines, and the banner is found as the newest child of the content
 * view.
 */
package com.prividor.metalwarrior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The game's calls on AdActivity, made after PrividorBaseActivity has started it. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * setup() runs create, start and resume, so AdInit has run; the idle then delivers the SDK's
     * start and load callbacks, leaving the ads ready before a test asks.
     */
    private static Activity startGame() {
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).setup().get();
        idle();
        return game;
    }

    /** Runs the SDK's callbacks, which come later on the UI thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The layer that ShowBanner lays over the game's content. */
    static ViewGroup bannerContainer(Activity game) {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Relies on ShowBanner's layer being the most recently added child of the content view.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static long rewardsSentToGame() {
        // Matches the exact line that UnityPlayer.UnitySendMessage logs for method
        // OnVideoADCallBack with message "1"; a different object name, method or message counts 0.
        return logged("Unity", "UnitySendMessage AdManager.OnVideoADCallBack(\"1\")");
    }

    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void rewardedVideoRewardsTheGameAndTheNextIsReadyOnceItCloses() {
        Activity game = startGame();
        assertTrue(AdActivity.IsVideoAdReady(game));

        AdActivity.ShowVideoAd(game);
        // The show's callbacks, the reward and the close among them, run only here, and the next
        // video is ready only after the close.
        idle();

        assertEquals(1, rewardsSentToGame());
        assertTrue(AdActivity.IsVideoAdReady(game));
    }

    @Test
    public void showingAVideoWhileNoneIsReadySendsNothing() {
        Activity game = startGame();
        AdActivity.ShowVideoAd(game);
        // The first video is playing, so none is ready for the second call.
        AdActivity.ShowVideoAd(game);
        idle();

        assertEquals(1, rewardsSentToGame());
    }

    @Test
    public void interstitialIsShownOnceAndTheNextIsReadyOnceItCloses() {
        Activity game = startGame();
        assertTrue(AdActivity.IsInterstitialAdReady(game));
        assertTrue(AdActivity.IsRewardInterstitialAdReady(game));

        AdActivity.ShowInterstitialAd(game);
        // Checked before the idle: a show marks the ad as used at once, while its reload waits for
        // the posted close.
        assertFalse(AdActivity.IsInterstitialAdReady(game));
        idle();

        assertEquals(1, logged("AdActivity", "InterstitialFull onAdShow"));
        assertTrue(AdActivity.IsInterstitialAdReady(game));
    }

    @Test
    public void bannerIsLaidOverTheContentUntilHidden() {
        Activity game = startGame();
        AdActivity.ShowBanner(game);

        ViewGroup container = bannerContainer(game);
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // The first line is the native ad's title, "Ad " plus the slot's code id, laid out by
        // MediationNativeToBannerUtils.
        assertEquals("Ad YOUR_BANNER_ID", ((TextView) banner.getChildAt(0)).getText().toString());

        AdActivity.HideBanner(game);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void reflectStaticMethodAnswersNullWhenTheClassIsMissing() {
        // The lookup of the missing class fails, and the call must answer null rather than throw.
        assertNull(AdActivity.reflectStaticMethod("com.prividor.metalwarrior.Missing", "UnitySendMessage",
                new Class<?>[]{String.class, String.class}, new Object[]{"OnVideoADCallBack", "1"}));
    }

    /**
     * 440dpi sets a density of 440/160; a dp2px that truncated would give 412, so 413 checks that
     * it rounds.
     */
    @Test
    @Config(qualifiers = "440dpi")
    public void dp2pxRoundsToTheNearestPixel() {
        // 150dp at density 2.75 is 412.5 pixels.
        assertEquals(413, AdActivity.dp2px(RuntimeEnvironment.getApplication(), 150));
    }
}
