package stark.common.core.splash;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stands in for the maker's splash framework. */
public interface SplashAd {
    void loadSplashAd(Activity activity, FrameLayout container, String placementId, Callback callback);

    interface Callback {
    }
}
