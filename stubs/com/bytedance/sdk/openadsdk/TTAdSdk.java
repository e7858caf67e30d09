package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Stands in for the ad SDK (no ads are served). */
public final class TTAdSdk {
    /** Its ad natives answer every splash request, on the main thread, that there is no ad. */
    public static TTAdManager getAdManager() {
        return activity -> (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.onSplashLoadFail(new CSJAdError(20001, "no ad")));
    }
}
