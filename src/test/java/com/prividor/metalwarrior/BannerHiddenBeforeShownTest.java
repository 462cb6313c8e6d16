package com.prividor.metalwarrior;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner hidden before it was ever shown. This needs a JVM of its own, since AdActivity's
 * static banner container stays empty only until the first ShowBanner.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerHiddenBeforeShownTest {
    @Test
    public void bannerHiddenBeforeItWasShownIsStillShownLater() {
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).setup().get();
        AdActivityTest.idle();
        AdActivity.HideBanner(game);

        AdActivity.ShowBanner(game);
        assertEquals(1, AdActivityTest.bannerContainer(game).getChildCount());
    }
}
