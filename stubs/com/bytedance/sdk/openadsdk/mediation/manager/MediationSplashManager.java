package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stands in for the ad SDK (no ads are served). */
public interface MediationSplashManager {
    boolean isReady();
}
