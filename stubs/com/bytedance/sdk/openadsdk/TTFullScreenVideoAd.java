package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen video; the SDK is not rebuilt here. A show plays the
 * video to the end.
 */
public class TTFullScreenVideoAd extends VideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener shownTo = listener;
        show(() -> {
            shownTo.onAdShow();
            shownTo.onVideoComplete();
            shownTo.onAdClose();
        });
    }
}
