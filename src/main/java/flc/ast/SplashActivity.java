/*
 * The launcher activity: a base splash class runs the splash ad flow and asks this class for the
 * ad object, the placement id and the activity to open afterwards, which is MainActivity.
 */
package flc.ast;

import android.app.Activity;
import android.os.Bundle;

import stark.ad.gromore.GromoreAdManager;
import stark.ad.gromore.GromoreSplashAd;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.BaseSplashAd;

/**
 * Launcher: shows the splash ad, then goes on to the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the shared config is in place before the ad is asked
        // for. 3500 is the splash load timeout in milliseconds.
        GromoreAdManager.Holder.INSTANCE.adConfig = new GromoreAdManager.AdConfig("SPLASH_LOWEST_ID", "APP_ID", 3500);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseSplashAd getSplashAd() {
        return new GromoreSplashAd();
    }

    @Override
    protected String getAdPlacementId() {
        return "SPLASH_ID";
    }

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return MainActivity.class;
    }
}
