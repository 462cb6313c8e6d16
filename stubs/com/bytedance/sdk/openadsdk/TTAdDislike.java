package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's dislike dialog; the SDK is not rebuilt here. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int index, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
