/*
 * Builds a banner view from a mediated native ad: a white vertical LinearLayout with the ad's
 * title in 16sp black text above its description in 12sp.
 */
package com.prividor.metalwarrior;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

/** Turns a mediated native ad into a banner view: its title over its description. */
public class MediationNativeToBannerUtils {
    public static View getCSJMBannerViewFromNativeAd(IMediationNativeAdInfo nativeAdInfo, Context context) {
        LinearLayout banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(Color.WHITE);
        // Children stack in the order they are added, so the title line sits above the description
        // line.
        banner.addView(line(context, nativeAdInfo.getTitle(), 16));
        banner.addView(line(context, nativeAdInfo.getDescription(), 12));
        return banner;
    }

    private static TextView line(Context context, String text, float textSizeSp) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextColor(Color.BLACK);
        // The one-argument setTextSize takes scaled pixels, so both sizes follow the user's font
        // scale.
        line.setTextSize(textSizeSp);
        return line;
    }
}
