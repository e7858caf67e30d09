/*
 * Drives the wallpaper viewer opened from the hot grid, and the note lists on the main screen's
 * tab 2 and in NoteActivity, through taps. It then checks icons, counts, toasts, saved files,
 * started intents and what CollectGoodStore keeps. Each test starts from TestSupport.startServer,
 * which sets the resource API host and empties the store, so likes and collects from one test do
 * not reach the next. Several tests read or overwrite WallpaperActivity's static listWallpaper and
 * selPosition, so a value written there is what the viewer's next tap acts on.
 */
package flc.ast;

import static flc.ast.ListScreensTest.drawableOf;
import static flc.ast.ListScreensTest.item;
import static flc.ast.ListScreensTest.list;
import static flc.ast.ListScreensTest.mainAtTab;
import static flc.ast.ListScreensTest.next;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a4993.lihuan.R;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import flc.ast.activity.HotWallpaperActivity;
import flc.ast.activity.NoteActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.utils.CollectGoodStore;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsTest {

    @Before
    public void setUp() {
        // Must run before any activity is built, so that activities see the host property and the
        // empty store that startServer sets.
        TestSupport.startServer();
    }

    /** Opens the hot grid, taps row `index` and starts the viewer as that tap asks. */
    static WallpaperActivity openViewer(int index) {
        HotWallpaperActivity grid = Robolectric.buildActivity(HotWallpaperActivity.class).setup().get();
        list(grid, R.id.rvHotWallpaperList).getChildAt(index).performClick();
        // The viewer is built from the intent given by next(grid), so the index it opens at comes
        // from the tap above, not from the test.
        return Robolectric.buildActivity(WallpaperActivity.class, next(grid)).setup().get();
    }

    static int number(Activity activity, int id) {
        // Drops every non-digit before parsing, so "12 likes" gives 12. A text with no digit
        // leaves an empty string, and parseInt throws.
        return Integer.parseInt(((TextView) activity.findViewById(id)).getText().toString().replaceAll("\\D", ""));
    }

    static String toastAfterTap(Activity activity, int id) {
        // Cleared first so that a toast left by an earlier tap cannot satisfy the wait below.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // The toast may come only after other work finishes, so waitFor keeps running the main
        // looper, for up to ten seconds.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static StkResBean missingImage() {
        // Points at a path on the test server. The apply and download tests swap this bean in and
        // expect their failure toasts.
        return new Gson().fromJson("{\"id\":\"missing\",\"url\":\"http://" + TestSupport.server.address()
                + "/img/missing.png\"}", StkResBean.class);
    }

    @Test
    public void viewerFollowsTappedIndexAndSwipes() {
        WallpaperActivity viewer = openViewer(3);
        StkResBean fourth = WallpaperActivity.listWallpaper.get(4);
        // Only the next page is stored as collected, so the icon must change from the
        // not-collected one at index 3 to the collected one at index 4.
        CollectGoodStore.saveCollectList(new ArrayList<>(List.of(fourth)));
        Banner<?, ?> banner = viewer.findViewById(R.id.wallpaperBanner);
        assertEquals(3, banner.getCurrentItem());
        assertEquals(R.drawable.aweishouc, drawableOf(viewer.findViewById(R.id.ivWallpaperCollect)));
        banner.setCurrentItem(4);
        // selPosition changes only as the main looper runs after the swipe, so it is polled.
        waitFor(() -> WallpaperActivity.selPosition == 4);
        assertEquals(4, WallpaperActivity.selPosition);
        assertEquals(R.drawable.ayishoucang, drawableOf(viewer.findViewById(R.id.ivWallpaperCollect)));
    }

    @Test
    public void collectIsStoredAndSurvivesReopening() {
        WallpaperActivity viewer = openViewer(1);
        StkResBean shown = WallpaperActivity.listWallpaper.get(1);
        // Worked counts: starting from c, the three taps give c+1, then c, then c+1.
        int count = number(viewer, R.id.tvWallpaperCollectNum);
        viewer.findViewById(R.id.ivWallpaperCollect).performClick();
        assertEquals(count + 1, number(viewer, R.id.tvWallpaperCollectNum));
        assertEquals(R.drawable.ayishoucang, drawableOf(viewer.findViewById(R.id.ivWallpaperCollect)));
        assertTrue(CollectGoodStore.getCollectList().contains(shown));
        viewer.findViewById(R.id.ivWallpaperCollect).performClick();
        assertEquals(count, number(viewer, R.id.tvWallpaperCollectNum));
        // This third tap leaves the wallpaper collected, which the reopened viewer below must
        // show.
        viewer.findViewById(R.id.ivWallpaperCollect).performClick();

        // A new viewer must show the collected icon. Untapping it there must lower its count by
        // one and remove the bean from the store.
        WallpaperActivity again = openViewer(1);
        assertEquals(R.drawable.ayishoucang, drawableOf(again.findViewById(R.id.ivWallpaperCollect)));
        int reopened = number(again, R.id.tvWallpaperCollectNum);
        again.findViewById(R.id.ivWallpaperCollect).performClick();
        assertEquals(reopened - 1, number(again, R.id.tvWallpaperCollectNum));
        assertEquals(R.drawable.aweishouc, drawableOf(again.findViewById(R.id.ivWallpaperCollect)));
        assertFalse(CollectGoodStore.getCollectList().contains(shown));
    }

    @Test
    public void applySetsTheDeviceWallpaper() {
        WallpaperActivity viewer = openViewer(0);
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        viewer.findViewById(R.id.ivWallpaperApply).performClick();
        // The wallpaper may be set only later, so the wait polls the shadow WallpaperManager's
        // system bitmap.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        // Putting the missing image at the selected position makes the next apply fail, and the
        // failure toast must appear.
        WallpaperActivity.listWallpaper.set(WallpaperActivity.selPosition, missingImage());
        assertEquals(viewer.getString(R.string.setting_failure), toastAfterTap(viewer, R.id.ivWallpaperApply));
    }

    @Test
    public void downloadSavesTheImageToPublicPictures() throws Exception {
        WallpaperActivity viewer = openViewer(2);
        String url = WallpaperActivity.listWallpaper.get(2).getUrl();
        assertEquals(viewer.getString(R.string.download_suc), toastAfterTap(viewer, R.id.ivWallpaperDownload));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, so the pictures folder must hold only this download.
        assertEquals(1, saved.length);
        // Fetches the same URL again, so the saved file must match the served image byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }

        WallpaperActivity.listWallpaper.set(WallpaperActivity.selPosition, missingImage());
        assertEquals(viewer.getString(R.string.download_failure), toastAfterTap(viewer, R.id.ivWallpaperDownload));
    }

    @Test
    public void shareSendsTheImageUrlAsText() {
        WallpaperActivity viewer = openViewer(0);
        viewer.findViewById(R.id.ivWallpaperShare).performClick();
        Intent share = next(viewer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(WallpaperActivity.listWallpaper.get(0).getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the like icon of row `row`, checks icon, count and store, and returns the liked note. */
    static StkResBean toggleLike(RecyclerView notes, int row, boolean liked) {
        TextView num = notes.getChildAt(row).findViewById(R.id.tvNoteItemGoodNum);
        // Takes the first four characters as the count, so the text must start with exactly four
        // digits. For example, text starting "1024" gives 1024, while a shorter count would put a
        // non-digit into parseInt.
        int before = Integer.parseInt(num.getText().toString().substring(0, 4));
        notes.getChildAt(row).findViewById(R.id.ivNoteItemGood).performClick();
        // With liked true the count must rise by one, with false fall by one, and the icon and
        // store membership must match.
        assertEquals(before + (liked ? 1 : -1), Integer.parseInt(num.getText().toString().substring(0, 4)));
        assertEquals(liked ? R.drawable.adianzan : R.drawable.aweidianz,
                drawableOf(notes.getChildAt(row).findViewById(R.id.ivNoteItemGood)));
        StkResBean note = item(notes, row);
        assertEquals(liked, CollectGoodStore.getGoodList().contains(note));
        return note;
    }

    @Test
    public void communityLikesAreStoredAndShownOnNextLoad() {
        toggleLike(list(mainAtTab(2), R.id.rvNoteList), 0, true);
        // A second main screen is built, so the liked icon it shows must come from the store, not
        // from the old views.
        RecyclerView reloaded = list(mainAtTab(2), R.id.rvNoteList);
        assertEquals(R.drawable.adianzan, drawableOf(reloaded.getChildAt(0).findViewById(R.id.ivNoteItemGood)));
        toggleLike(reloaded, 0, false);
    }

    @Test
    public void noteScreenLikesAreStoredAndShownOnNextLoad() {
        toggleLike(list(Robolectric.buildActivity(NoteActivity.class).setup().get(), R.id.rvNoteList), 1, true);
        RecyclerView reloaded = list(Robolectric.buildActivity(NoteActivity.class).setup().get(), R.id.rvNoteList);
        // A note liked earlier must come back selected when the list loads again.
        assertTrue(item(reloaded, 1).isSelected());
        toggleLike(reloaded, 1, false);
        // Liking row 2 right after unliking row 1 checks that counts and store entries follow each
        // row on its own.
        toggleLike(reloaded, 2, true);
    }

    /** Nothing stored reads as null; a stored copy (selected) still matches the fresh bean. */
    @Test
    public void storeRules() {
        // Both read null, not an empty list, because setUp cleared the store.
        assertNull(CollectGoodStore.getCollectList());
        assertNull(CollectGoodStore.getGoodList());
        WallpaperActivity viewer = openViewer(0);
        StkResBean fresh = WallpaperActivity.listWallpaper.get(0);
        // The Gson round trip gives a separate object, so remove succeeding below matches by
        // equals, not identity.
        StkResBean stored = new Gson().fromJson(new Gson().toJson(fresh), StkResBean.class);
        stored.setSelected(true);
        List<StkResBean> list = new ArrayList<>(List.of(stored));
        CollectGoodStore.saveGoodList(list);
        List<StkResBean> read = CollectGoodStore.getGoodList();
        assertTrue(read.remove(fresh));
        assertTrue(read.isEmpty());
    }
}
