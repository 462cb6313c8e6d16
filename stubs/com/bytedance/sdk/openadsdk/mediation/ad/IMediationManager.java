package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the ad SDK's mediation view of a loaded ad; the SDK is not rebuilt here. */
public interface IMediationManager {
    boolean isReady();
}
