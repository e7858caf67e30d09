/*
 * Shows a FrameLayout, asks the subclass's splash ad to load into it, and goToMainActivity
 * switches to the main activity once.
 */
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Stands in for the maker's splash framework. */
public abstract class ADBaseSplashActivity extends AppCompatActivity {
    private boolean wentToMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        getSplashAd().loadSplashAd(this, container, getAdPlacementId(), new SplashCallback(this));
    }

    protected abstract BaseSplashAd getSplashAd();

    protected abstract String getAdPlacementId();

    protected abstract Class<? extends Activity> getMainActivityClass();

    /** Starts the main activity and finishes the splash, once. */
    public void goToMainActivity() {
        if (wentToMain) return;
        wentToMain = true;
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }

    public static class SplashCallback implements SplashAd.Callback {
        public ADBaseSplashActivity splashActivity;

        public SplashCallback(ADBaseSplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }
    }
}
