/*
 * Wraps the TTAdSdk mediation SDK in static methods that a host activity calls to load, check and
 * show rewarded videos, full-screen interstitials and a banner. AdInit stores the activity, then
 * initializes and starts the SDK. When the SDK starts successfully, each Request method builds an
 * AdSlot, creates a loader and its listeners, and fires the first load. Load callbacks store the
 * ready ad in static fields, the Is...Ready methods read those fields, and the Show methods
 * display the ad on the UI thread; closing a video or interstitial starts the next load. A
 * verified reward is reported by reflectively calling a static UnitySendMessage method on another
 * activity class. All state is static and shared across callers.
 */
package com.prividor.metalwarrior;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class AdActivity {
    /**
     * Set by AdInit. The SDK success callback, the reward reload and ShowBanner use this field
     * rather than their own parameter, so ShowBanner throws a NullPointerException if AdInit has
     * not run.
     */
    private static Activity mUnityPlayerActivity = null;
    private static final String TAG = "AdActivity";
    private static final String APPKEY = "YOUR_APP_ID";

    /**
     * Each ID is trimmed once at class initialization, so surrounding whitespace never reaches an
     * AdSlot.
     */
    private static final String Banner_ID = "YOUR_BANNER_ID".trim();
    private static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID".trim();
    private static final String video_ID = "YOUR_VIDEO_ID".trim();

    // banner
    private static AdSlot banneradslot = null;
    private static TTAdNative bannerAdLoader = null;
    private static TTNativeExpressAd mBannerAd = null;
    private static ViewGroup viewGroup;

    /**
     * Created lazily by the first ShowBanner and laid over the activity content at full size with
     * a transparent background. ShowBanner clears it before adding a view, so it holds at most one
     * banner view.
     */
    private static FrameLayout mBannerContainer;
    /**
     * Resolved only by reflection in onRewardArrived. The class must be loadable and expose a
     * public static UnitySendMessage(String, String), or the reward message is silently lost.
     */
    private static final String BaseActivity = "com.prividor.metalwarrior.PrividorBaseActivity";


    private static TTAdNative videoAdLoader = null;
    /**
     * Filled by either the load or the cached callback, and whichever arrives last wins. It is not
     * cleared when shown, so readiness is judged by the mediation manager's isReady rather than by
     * null.
     */
    private static TTRewardVideoAd mTTRewardVideoAd=null;

    /**
     * Shared by the interstitial methods and IsRewardInterstitialAdReady. ShowInterstitialAd nulls
     * it after showing, so a shown ad is never shown twice.
     */
    private static TTFullScreenVideoAd mTTFullScreenVideoAd=null;

    // interstial
    private static AdSlot fulladslot = null;
    private static TTAdNative fullAdLoader = null;

    private static AdSlot videoAdslot = null;

    public AdActivity(){

        super();
    }

    /**
     * Must be the first call on this class, because every loader, slot and listener is created
     * only after the SDK's start succeeds.
     */
    public static void AdInit(final Activity activity)
    {
        Log.d(TAG,"AdActivity AdInit 00");
        mUnityPlayerActivity=activity;

        // init has to come before start; the ads are requested only from start's success
        // callback.
        TTAdSdk.init(activity, buildConfig(activity));
        //启动SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "TTAdSdk init success: " + TTAdSdk.isInitSuccess());
                // This is the only place the ads are requested, so if the SDK fails to start, the
                // loaders stay null and every later Load call does nothing.
                RequestVideoAd(mUnityPlayerActivity);
                RequestInterstitialAd(mUnityPlayerActivity);
                RequestBanner(mUnityPlayerActivity);

            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "TTAdSdk int fail:  code = " + code + " msg = " + msg);

            }
        });
    }

    /**
     * The context argument is not read; the config depends only on the constant app key and the
     * two flags.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(APPKEY) //穿山甲appid
                .useMediation(true) //聚合功能
                .supportMultiProcess(true) //是否支持多进程
                .build();
    }

    /**
     * The lifecycle hooks only log; no ad is paused, resumed or destroyed through them.
     */
    public static void onResume(Activity activity)
    {
        Log.d(TAG,"onResume()");
    }

    public static void onPause(Activity activity)
    {
        Log.d(TAG,"onPause()");
    }
    public static void onDestroy(Activity activity)
    {

        Log.d(TAG,"AdActivity onDestroy 00");

    }



    // splash
    private static void RequestSplashAd(final Activity activity)
    {


    }

    /**
     * Always returns false, so a caller that checks readiness never reaches ShowSplashAd.
     */
    public static boolean IsSplashAdReady(Activity activity)
    {
        Log.d(TAG,"AdActivity IsSplashAdReady 00");
        return false;
    }

    public static void LoadSplashAd(Activity activity)
    {
        Log.d(TAG,"AdActivity LoadSplashAd 00");
    }

    public static void ShowSplashAd(Activity activity)
    {
        Log.d(TAG,"AdActivity ShowSplashAd 00");
    }


    // video
    private static TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private static TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * The listeners are kept in static fields so that every later LoadVideoAd, including the
     * reload on close, reuses them with the same slot. The slot fixes orientation 1 and passes a
     * reward name and an amount of 100 to mediation.
     */
    private static void RequestVideoAd(final Activity activity)
    {
        Log.d(TAG,"AdActivity RequestVideoAd 00");
        videoAdslot = new AdSlot.Builder()
                .setCodeId(video_ID)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName("rewardName").setRewardAmount(100).build())
                .build();

        videoAdLoader = TTAdSdk.getAdManager().createAdNative(activity);
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG,"reward load success");
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "reward cached success 2");
                mTTRewardVideoAd = ad;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
               Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
                // Starts the next load as soon as the video closes, so a new ad can be ready
                // before the game asks again. LoadVideoAd ignores its argument.
                LoadVideoAd(mUnityPlayerActivity);
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived b:" + isRewardValid);
                // Only a valid reward reaches the game, as the message pair "OnVideoADCallBack"
                // and "1". Reflection failures are printed and swallowed, so the game then gets no
                // callback at all.
                if(isRewardValid)
                {
                    Log.d(TAG,"onVideoRewarded 1");
                    reflectStaticMethod(BaseActivity, "UnitySendMessage", new Class<?>[]{String.class,String.class}, new Object[]{"OnVideoADCallBack","1"});
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }

        };
        LoadVideoAd(activity);

    }
    /**
     * Each call that finds no ready ad also starts a new load. For example, polling once per frame
     * while an ad is still loading issues one loadRewardVideoAd request per frame.
     */
    public static boolean IsVideoAdReady(Activity activity)
    {
        Log.d(TAG,"AdActivity IsVideoAdReady 00");
        if(mTTRewardVideoAd!=null){
            Log.d(TAG,"AdActivity IsVideoAdReady 11");
            if(mTTRewardVideoAd.getMediationManager().isReady()){
                return true;
            }

            LoadVideoAd(null);
        }else{
            LoadVideoAd(null);
        }


        return false;
    }

    /**
     * The activity argument is unused, which is why IsVideoAdReady can pass null. The call is a
     * no-op until the SDK start has created the loader.
     */
    public static void LoadVideoAd(Activity activity)
    {
        Log.d(TAG,"AdActivity LoadVideoAd 00");
        if(videoAdLoader!=null){
            videoAdLoader.loadRewardVideoAd(videoAdslot, mRewardVideoListener);
        }
    }

    public static void ShowVideoAd(final Activity activity)
    {
        Log.d(TAG,"AdActivity ShowVideoAd 00");
        // Readiness is checked on the caller's thread, but the ad is shown on the UI thread. The
        // interaction listener is attached just before showing, so its close callback triggers the
        // reload.
        if ( mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager().isReady() ) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
                    mTTRewardVideoAd.showRewardVideoAd(activity);
                }
            });
        }else {

            LoadVideoAd(activity);
        }
    }



    // reward interstitial
    private static TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private static void RequestRewardInterstitialAd(final Activity activity) {

    }


    /**
     * Reads the interstitial's field and returns true whenever it is non-null, without consulting
     * the mediation manager's isReady.
     */
    public static boolean IsRewardInterstitialAdReady(Activity activity)
    {
        Log.d(TAG,"AdActivity IsRewardInterstitialAdReady 00");

        if(mTTFullScreenVideoAd!=null){
            return true;
        }
        return false;
    }

    public static void LoadRewardInterstitialAd(Activity activity)
    {

        Log.d(TAG,"AdActivity LoadRewardInterstitialAd 00");

    }

    public static void ShowRewardInterstitialAd(Activity activity)
    {
        Log.d(TAG,"AdActivity ShowRewardInterstitialAd 00");

    }



    // interstitial
    private static void RequestInterstitialAd(final Activity activity) {

        // The interstitial slot uses orientation 1, starts muted with volume 0.7, and asks
        // mediation for bid notification.
        fulladslot = new AdSlot.Builder()
                .setCodeId(Interstitial_ID)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                .build();

        fullAdLoader = TTAdSdk.getAdManager().createAdNative(activity);
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d(TAG, "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "InterstitialFull onAdClose");
                // Reloads using the activity captured when RequestInterstitialAd ran, which is the
                // one passed to AdInit.
                LoadInterstitialAd(activity);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        };
        LoadInterstitialAd(activity);
    }


    public static boolean IsInterstitialAdReady(Activity activity)
    {
        Log.d(TAG,"AdActivity IsInterstitialAdReady 00");
        boolean bresult = false;

        // With no stored ad the result stays false; otherwise the mediation manager decides.
        if(mTTFullScreenVideoAd!=null){
            bresult = mTTFullScreenVideoAd.getMediationManager().isReady();
        }
        return bresult;
    }

    public static void LoadInterstitialAd(Activity activity)
    {

        Log.d(TAG,"AdActivity LoadInterstitialAd 00");
        if(fullAdLoader!=null){
            fullAdLoader.loadFullScreenVideoAd(fulladslot, mFullScreenVideoListener);
        }
    }

    public static void ShowInterstitialAd(final Activity activity)
    {

        Log.d(TAG,"AdActivity ShowInterstitialAd 00");
        // Only null is checked here, unlike ShowVideoAd's isReady check. The field is cleared
        // inside the runnable, so until the UI thread runs it, IsInterstitialAdReady can still
        // report the old ad.
        if (mTTFullScreenVideoAd != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
                    mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
                    mTTFullScreenVideoAd =null;
                }
            });

        }else{
            LoadInterstitialAd(activity);
        }

    }



    // banner
    public static int dp2px(Context context, float dipValue)
    {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 320 dp at
        // density 2.0 gives 640.5, which becomes 640, and 150 dp at density 2.625 gives 394.25,
        // which becomes 394.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private static TTAdNative.NativeExpressAdListener mBannerListener;
    private static TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private static TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private static void RequestBanner(final Activity activity)
    {

        Log.d(TAG,"AdActivity RequestBanner 0.0 ");

        // Asks for a 320 by 150 dp view converted to pixels for this screen. When mediation
        // returns a native ad, the listener turns it into a banner view using the given activity.
        banneradslot = new AdSlot.Builder()
                .setCodeId(Banner_ID)
                .setImageAcceptedSize(dp2px(activity, 320), dp2px(activity, 150))//期望个性化模板广告view的size
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo nativeAdInfo) {
                                return MediationNativeToBannerUtils.getCSJMBannerViewFromNativeAd(nativeAdInfo, activity);
                            }
                        })
                        .build())
                .build();

        bannerAdLoader = TTAdSdk.getAdManager().createAdNative(activity);
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result keeps whatever banner was stored before. Only the first
                // ad of a non-empty list is kept.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG, "banner load success, but list is null");
                    return;
                }

                Log.d(TAG,"banner load success");
                mBannerAd = ads.get(0);


            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int componentCode) {
                Log.d(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int errCode) {
                Log.d(TAG, "banner renderFail, errCode"+errCode+", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                Log.d(TAG, "banner render success");
            }
        };

        // Choosing a dislike reason only logs; the banner view stays in the container until
        // HideBanner removes it.
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int index, String s, boolean b) {
                Log.d(TAG, "banner closed");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };

        // This is the first banner request. Further requests come from ShowBanner when nothing is
        // loaded and from HideBanner after a banner is destroyed.
        bannerAdLoader.loadBannerExpressAd(banneradslot, mBannerListener);


    }

    public static void ShowBanner(final Activity activity)
    {
        Log.d("unity","AdActivity ShowBanner 00");
        // The runnable is posted to the stored activity, which also owns the container. The
        // dislike callback, however, is bound to the activity passed in.
        mUnityPlayerActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mBannerContainer == null) {
                    mBannerContainer = new FrameLayout(mUnityPlayerActivity);
                    mBannerContainer.setBackgroundColor(Color.TRANSPARENT);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    mUnityPlayerActivity.addContentView(mBannerContainer, lp);
                }
                if (mBannerAd != null ) {
                    mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
                    mBannerAd.setDislikeCallback(activity, mDislikeCallback);
                    View bannerView = mBannerAd.getExpressAdView();
                    // Clearing the container first means repeated ShowBanner calls replace the
                    // banner view instead of stacking copies.
                    if (bannerView != null && mBannerContainer != null) {
                        //把Banner View 添加到FrameLayout中
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(bannerView);
                    }
                } else {
                    Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
                    // With nothing loaded, this only requests a banner, and only once the SDK has
                    // started; ShowBanner must be called again once loading finishes.
                    if (bannerAdLoader != null) {
                        bannerAdLoader.loadBannerExpressAd(banneradslot, mBannerListener);
                    }
                }
            }
        });


    }

    public static  void HideBanner(final Activity activity)
    {
        Log.d("unity","AdActivity HideBanner 00");

        // Like ShowBanner, this touches the banner's view on the UI thread, in the order called.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Until the first ShowBanner has made the container, no banner is shown.
                if(mBannerAd!=null && mBannerContainer!=null){
                    // The view is removed from the container before the ad is destroyed; a
                    // destroyed ad is not shown again, so the next banner is requested.
                    mBannerContainer.removeAllViews();
                    mBannerAd.destroy();
                    mBannerAd = null;
                    // The loader is non-null here because mBannerAd is only ever set by this
                    // loader's listener.
                    bannerAdLoader.loadBannerExpressAd(banneradslot, mBannerListener);
                }
            }
        });

    }


    /**
     *反射机制简易框架
     */
    public static Object reflectStaticMethod(String className, String methodName,
                                           Class<?>[] argsClasses, Object[] args) {
        // Logs each reflective call's target so that a failed lookup can be matched to its class
        // and method name.
        Log.d(TAG,"reflectStaticMethod className"+className+"/methodName:"+methodName);
        try {
            Class<?> clazz = Class.forName(className);//加载类

            // getMethod finds only public methods, including inherited ones, whose parameter types
            // exactly match argsClasses.
            java.lang.reflect.Method method = clazz.getMethod(methodName, argsClasses);//获取方法
            // For a static method the receiver is ignored, so passing the Class object works. The
            // return value is the method's result, or null for a void method.
            return method.invoke(clazz, args);//执行该方法，并且传入参数值

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached after any of the caught failures, so a null result cannot be told apart from a
        // successful call to a void method.
        return null;
    }

}
