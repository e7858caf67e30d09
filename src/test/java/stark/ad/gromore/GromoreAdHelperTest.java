/*
 * Calls GromoreAdHelper.getAdView with a hand-made feed ad in a plain activity and checks the list
 * item it builds. The checks cover the title, description and source texts, the creative button's
 * label and visibility, the hidden app info block, the dislike icon, and reuse of a passed
 * convertView. Tests change the fake's fields between binds of the same item, so each assertion
 * shows how one field drives the next bind.
 */
package stark.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.a4993.lihuan.R;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feed ad item built by GromoreAdHelper from an ad that the test itself plays. */
@RunWith(RobolectricTestRunner.class)
public class GromoreAdHelperTest {
    /** The ad network's part: a feed ad with settable fields that records dislike dialogs. */
    private static class FakeFeedAd implements TTFeedAd {
        /**
         * The defaults give the first bind a known title, description and source, an empty button
         * text, and interaction type 4.
         */
        String title = "Title", desc = "Desc", source = "Source", buttonText = "";
        int interactionType = 4;
        boolean hasDislike;
        ComplianceInfo complianceInfo;
        int dislikeShown;

        /**
         * The manager is a lambda that returns hasDislike, so flipping that field changes what the
         * next bind sees.
         */
        @Override public MediationNativeManager getMediationManager() { return () -> hasDislike; }
        @Override public String getTitle() { return title; }
        @Override public String getDescription() { return desc; }
        @Override public String getSource() { return source; }
        @Override public String getButtonText() { return buttonText; }
        @Override public TTImage getIcon() { return null; }
        @Override public int getInteractionType() { return interactionType; }
        /**
         * Each dialog made here adds one to dislikeShown when shown, which lets a test count taps
         * on the dislike icon.
         */
        @Override public TTAdDislike getDislikeDialog(Activity activity) { return () -> dislikeShown++; }
        @Override public ComplianceInfo getComplianceInfo() { return complianceInfo; }
        /**
         * Registering does nothing, so no SDK click handling takes part in these tests.
         */
        @Override public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
                MediationViewBinder binder) {}
    }

    private AppCompatActivity activity;
    /**
     * JUnit makes a new test object for each test, so every test starts from the defaults above.
     */
    private final FakeFeedAd ad = new FakeFeedAd();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View bind(View convertView) {
        // bind(null) asks for a new item, and bind(item) passes an existing one back for reuse;
        // the parent is a fresh FrameLayout each time.
        return GromoreAdHelper.getAdView(new FrameLayout(activity), convertView, ad, activity, null);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsTextsHidesAppInfoAndReusesConvertView() {
        View item = bind(null);
        Object holder = item.getTag();
        assertEquals("Title", text(item, R.id.tv_listitem_ad_title));
        assertEquals("Desc", text(item, R.id.tv_listitem_ad_desc));
        assertEquals("Source", text(item, R.id.tv_listitem_ad_source));
        assertEquals(View.GONE, item.findViewById(R.id.app_info).getVisibility());

        // A null source, a new title and a ComplianceInfo are set together. The reused item must
        // show the new title and an empty source, and must still hide app info.
        ad.source = null;
        ad.title = "Other";
        ad.complianceInfo = new ComplianceInfo() {};
        assertSame(item, bind(item));
        assertSame(holder, item.getTag());
        assertEquals("Other", text(item, R.id.tv_listitem_ad_title));
        assertEquals("", text(item, R.id.tv_listitem_ad_source));
        assertEquals(View.GONE, item.findViewById(R.id.app_info).getVisibility());
        // An empty source must also give empty text.
        ad.source = "";
        assertEquals("", text(bind(item), R.id.tv_listitem_ad_source));
    }

    @Test
    public void buttonLabelFollowsInteractionType() {
        View item = bind(null);
        View button = item.findViewById(R.id.btn_listitem_creative);
        // Type 4 gives one fixed label and type 5 another.
        assertEquals("立即下载", text(item, R.id.btn_listitem_creative));
        ad.interactionType = 5;
        assertEquals("立即拨打", text(bind(item), R.id.btn_listitem_creative));
        // Types 2 and 3 show the ad's button text, fall back to a fixed label when it is empty,
        // and keep the button visible.
        for (int type : new int[]{2, 3}) {
            ad.interactionType = type;
            ad.buttonText = "";
            assertEquals("查看详情", text(bind(item), R.id.btn_listitem_creative));
            ad.buttonText = "Open";
            assertEquals("Open", text(bind(item), R.id.btn_listitem_creative));
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        // Type 1 hides the button and shows a toast.
        ad.interactionType = 1;
        bind(item);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("交互类型异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dislikeButtonOnlyWhenMediationHasDislike() {
        View item = bind(null);
        View dislike = item.findViewById(R.id.iv_listitem_dislike);
        assertEquals(View.GONE, dislike.getVisibility());

        // With hasDislike on, the icon shows and one tap opens the dialog once. Turning it off
        // hides the icon again when the same item is rebound.
        ad.hasDislike = true;
        bind(item);
        assertEquals(View.VISIBLE, dislike.getVisibility());
        dislike.performClick();
        assertEquals(1, ad.dislikeShown);

        ad.hasDislike = false;
        bind(item);
        assertEquals(View.GONE, dislike.getVisibility());
    }
}
