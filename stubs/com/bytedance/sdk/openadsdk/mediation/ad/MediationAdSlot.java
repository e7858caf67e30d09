package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stands in for the ad SDK (no ads are served). */
public class MediationAdSlot {
    public static class Builder {
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
