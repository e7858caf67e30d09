/*
 * Only declares splash-ad accessors and show, click and close callbacks.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** Stands in for the ad SDK (no ads are served). */
public interface CSJSplashAd {
    MediationSplashManager getMediationManager();

    View getSplashView();

    View getSplashCardView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
