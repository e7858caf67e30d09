package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stands in for the ad SDK (no ads are served). */
public interface TTAdManager {
    TTAdNative createAdNative(Activity activity);
}
