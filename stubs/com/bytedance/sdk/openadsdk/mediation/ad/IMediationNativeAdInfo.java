package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the ad SDK's mediated native ad; the SDK is not rebuilt here. */
public interface IMediationNativeAdInfo {
    String getTitle();

    String getDescription();
}
