package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the ad SDK's mediation part of a slot; the SDK is not rebuilt here. It keeps what it is given. */
public class MediationAdSlot {
    private String rewardName;
    private int rewardAmount;
    private boolean muted;
    private float volume;
    private boolean bidNotify;
    private MediationNativeToBannerListener nativeToBannerListener;

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public MediationNativeToBannerListener getMediationNativeToBannerListener() {
        return nativeToBannerListener;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * Muted and volume are only stored here and change nothing, whereas the real SDK applies
         * them to the video's sound.
         */
        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener listener) {
            slot.nativeToBannerListener = listener;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
