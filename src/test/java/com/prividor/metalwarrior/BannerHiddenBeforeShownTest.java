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
 * The banner hidden before it was ever shown. This needs a JVM of its own, since AdActivity's
 * static banner container stays empty only until the first ShowBanner.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerHiddenBeforeShownTest {
    @Test
    public void bannerHiddenBeforeItWasShownIsStillShownLater() {
        Activity game = Robolectric.buildActivity(PrividorBaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdActivity.HideBanner(game);

        AdActivity.ShowBanner(game);
        ViewGroup content = game.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, container.getChildCount());
    }
}
