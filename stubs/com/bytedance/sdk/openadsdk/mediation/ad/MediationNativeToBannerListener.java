package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/**
 * Stand-in for the ad SDK's hook that turns a mediated native ad into a banner view; the SDK is
 * not rebuilt here.
 */
public interface MediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo nativeAdInfo);
}
