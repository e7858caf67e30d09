package stark.common.core.splash;

import android.app.Activity;
import android.util.Log;

/** Stands in for the maker's splash framework. */
public abstract class BaseSplashAd implements SplashAd {
    /** Plain stand-in of the load statistic: logs it. */
    protected void reportLoadResult(Activity activity, String result) {
        Log.i("SplashAd", "load result: " + result);
    }
}
