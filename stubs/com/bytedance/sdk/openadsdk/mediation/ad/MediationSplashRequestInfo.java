package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stands in for the ad SDK (no ads are served). */
public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
