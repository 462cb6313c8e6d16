package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

/**
 * Stand-in for the ad SDK's banner; the SDK is not rebuilt here. Its view is the one that the
 * slot's MediationNativeToBannerListener makes from a native ad named after the slot's code id,
 * and it reports a show once that view is attached to a window.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(final AdSlot slot) {
        view = slot.mediationAdSlot.getMediationNativeToBannerListener().getMediationBannerViewFromNativeAd(
                new IMediationNativeAdInfo() {
                    @Override
                    public String getTitle() {
                        return "Ad " + slot.codeId;
                    }

                    @Override
                    public String getDescription() {
                        return "A banner of the slot " + slot.codeId;
                    }
                });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                final ExpressAdInteractionListener shownTo = listener;
                if (shownTo != null) {
                    TTAdSdk.post(() -> shownTo.onAdShow(attached, 0));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
    }
}
