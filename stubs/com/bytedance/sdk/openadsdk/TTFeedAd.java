package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** Stands in for the ad SDK (no ads are served). */
public interface TTFeedAd extends TTNativeAd {
    MediationNativeManager getMediationManager();
}
