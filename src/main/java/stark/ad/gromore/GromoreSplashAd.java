/*
 * Loads and shows a full-screen splash ad through the ad SDK for a splash activity. The request is
 * sized to the screen plus the status bar. A mediation fallback request is added when a lowest
 * splash id is configured, and the load starts with the configured timeout. Once the ad renders,
 * its view replaces the container's children and closing it moves on to the main activity. A load
 * or render failure, a null view or a finishing activity moves on at once, and each outcome is
 * reported through reportLoadResult.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.BaseSplashAd;
import stark.common.core.splash.SplashAd;

public class GromoreSplashAd extends BaseSplashAd {
    @Override
    public void loadSplashAd(Activity activity, FrameLayout container, String placementId, SplashAd.Callback adCallback) {
        // Every exit path casts the callback to ADBaseSplashActivity.SplashCallback, so callers
        // must pass that type.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Sizes are read in pixels from the system display metrics. They are also converted to dp,
        // because the express size is given in dp and the image size in pixels.
        int adContainerWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float dpWidth = pxToDp(activity,adContainerWidth);
        // For example, a 2000 px display height and a 60 px status bar request 2060 px, which
        // pxToDp at density 3 turns into about 687.17 dp.
        int adContainerHeight = Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity);
        float dpHeight = pxToDp(activity,adContainerHeight);

        String posid = "";
        String appid = "";
        MediationAdSlot mediationAdSlot = null;
        // The fallback slot is built only when a lowest splash id is configured; otherwise null is
        // set and no mediation request is attached.
        if (!TextUtils.isEmpty(GromoreAdManager.Holder.INSTANCE.adConfig.idSplashLowest())) {
            //穿山甲的代码位ID
            posid = GromoreAdManager.Holder.INSTANCE.adConfig.idSplashLowest();
            //穿山甲的appID
            appid = GromoreAdManager.Holder.INSTANCE.adConfig.idApp();
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo
                    ("pangle", posid, appid, null) {
            };
            mediationAdSlot = new MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                    .build();
        }
        // In test mode a fixed code id is used in place of the placementId passed in.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(GromoreAdManager.Holder.INSTANCE.useTestAd ? "YOUR_TEST_CODE_ID" : placementId)
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                .setImageAcceptedSize(adContainerWidth, adContainerHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            @MainThread
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils.d("onSplashAdLoad" + csjSplashAd.getMediationManager().toString()
                        + ", ad.getMediationManager().isReady()=" + csjSplashAd.getMediationManager().isReady()
                        + ", " + csjSplashAd.getSplashView() + " , " +csjSplashAd.getSplashCardView());
                View splashView = csjSplashAd.getSplashView();
                // With no view or a finishing activity nothing can be shown, so it reports
                // view_null and moves on instead of waiting for a close.
                if (null == splashView || activity.isFinishing()) {
                    reportLoadResult(activity, "view_null");
                    ((ADBaseSplashActivity.SplashCallback) adCallback).splashActivity.goToMainActivity();
                    return;
                }
                reportLoadResult(activity,"success");
                // Old children are cleared so only this splash view sits in the container.
                container.removeAllViews();
                container.addView(splashView);
                // 设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {}

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    // Only the close callback advances; show and click do nothing, so the splash
                    // stays until the SDK reports a close.
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int clickType) {
                        ((ADBaseSplashActivity.SplashCallback) adCallback).splashActivity.goToMainActivity();
                    }
                });
            }

            // A finished load shows nothing by itself; the view is added in onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @MainThread
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures are handled the same way: log the error, report it,
                // then move on to the main activity.
                LogUtils.d("onSplashLoadFail: " + csjAdError.getCode(),csjAdError.getMsg());
                reportLoadResult(activity,"error");
                ((ADBaseSplashActivity.SplashCallback) adCallback).splashActivity.goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtils.d("onSplashRenderFail: " + csjAdError.getCode(),csjAdError.getMsg());
                reportLoadResult(activity,"error");
                ((ADBaseSplashActivity.SplashCallback) adCallback).splashActivity.goToMainActivity();
            }
        }, GromoreAdManager.Holder.INSTANCE.adConfig.idSplashTimeout());
    }
    /**
     * Returns a float with 0.5 added but not rounded: 1080 px at density 3 gives 360.5. A density
     * of zero or less is treated as 1.
     */
    public final float pxToDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            scale = 1;
        }
        return (px / scale + 0.5f);
    }
}
