package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Stand-in for the ad SDK's rewarded video; the SDK is not rebuilt here. A show plays the video
 * to the end and grants the slot's reward.
 */
public class TTRewardVideoAd extends VideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener shownTo = listener;
        final MediationAdSlot reward = slot.mediationAdSlot;
        // Each show here runs to the end and always grants a valid reward; the real SDK can report
        // skips, video errors or an unverified reward.
        show(() -> {
            shownTo.onAdShow();
            shownTo.onVideoComplete();
            shownTo.onRewardVerify(true, reward.getRewardAmount(), reward.getRewardName(), 0, "");
            Bundle extraInfo = new Bundle();
            extraInfo.putInt("reward_amount", reward.getRewardAmount());
            extraInfo.putString("reward_name", reward.getRewardName());
            shownTo.onRewardArrived(true, 0, extraInfo);
            shownTo.onAdClose();
        });
    }
}
