package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationManager;

/**
 * Part of the ad SDK's stand-in: what its two video ads share. An ad is ready from its load until
 * it is shown.
 */
abstract class VideoAd {
    private boolean shown;

    public IMediationManager getMediationManager() {
        return () -> !shown;
    }

    /** Shows the ad: it is no longer ready, and its show's callbacks come on the UI thread. */
    void show(Runnable callbacks) {
        shown = true;
        TTAdSdk.post(callbacks);
    }
}
