package com.bytedance.sdk.openadsdk;

/** Stands in for the ad SDK (no ads are served). */
public interface ComplianceInfo {
}
