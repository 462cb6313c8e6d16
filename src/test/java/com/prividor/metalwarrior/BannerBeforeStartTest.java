package com.prividor.metalwarrior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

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
        shadowOf(Looper.getMainLooper()).idle();

        AdActivity.ShowBanner(game);
        ViewGroup content = game.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, container.getChildCount());
    }
}
