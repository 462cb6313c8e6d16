package com.prividor.metalwarrior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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
    private static final String REWARD_SENT_TO_GAME = "UnitySendMessage AdManager.OnVideoADCallBack(\"1\")";

    private static Activity startGame() {
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).setup().get();
        idle();
        return game;
    }

    /** Runs the SDK's callbacks, which come later on the UI thread. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long rewardsSentToGame() {
        return ShadowLog.getLogsForTag("Unity").stream().filter(log -> log.msg.equals(REWARD_SENT_TO_GAME)).count();
    }

    @Test
    public void rewardedVideoRewardsTheGameAndTheNextIsReadyOnceItCloses() {
        Activity game = startGame();
        assertTrue(AdActivity.IsVideoAdReady(game));

        AdActivity.ShowVideoAd(game);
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
    public void reflectStaticMethodAnswersNullWhenTheClassIsMissing() {
        assertNull(AdActivity.reflectStaticMethod("com.prividor.metalwarrior.Missing", "UnitySendMessage",
                new Class<?>[]{String.class, String.class}, new Object[]{"OnVideoADCallBack", "1"}));
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void dp2pxRoundsToTheNearestPixel() {
        // 150dp at density 2.75 is 412.5 pixels.
        assertEquals(413, AdActivity.dp2px(RuntimeEnvironment.getApplication(), 150));
    }
}
