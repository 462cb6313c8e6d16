package com.prividor.metalwarrior;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner asked for before the SDK's start has called back. This needs a JVM of its own, since
 * AdActivity's static loaders stay empty only until the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerBeforeStartTest {
    @Test
    public void bannerAskedForBeforeTheSdkHasStartedIsShownWhenAskedAgain() {
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).create().get();
        AdActivity.ShowBanner(game);
        AdActivityTest.idle();

        AdActivity.ShowBanner(game);
        assertEquals(1, AdActivityTest.bannerContainer(game).getChildCount());
    }
}
