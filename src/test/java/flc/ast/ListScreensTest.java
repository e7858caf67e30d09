/*
 * Tests of the list screens against a local server started before each test. Each test builds a
 * screen, waits until a list has rows, then checks row content, badge drawables, tab styling,
 * paging, and what a tap or icon click starts. Because Robolectric records started activities
 * instead of launching them, navigation is checked by reading the next started intent's class and
 * extras. The static helpers are shared by the tests, and waitFor and idle come from TestSupport.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.a4993.lihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.ClassicWallpaperActivity;
import flc.ast.activity.HotWallpaperActivity;
import flc.ast.activity.ItemActivity;
import flc.ast.activity.NoteActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.activity.WeaponActivity;
import flc.ast.fragment.TabFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void setUp() {
        // Runs before every test. The failure test later stops the server and nulls the field.
        TestSupport.startServer();
    }

    /**
     * Returns the list only after at least one row is laid out, since rows arrive after an
     * asynchronous request.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Reads the bean from the adapter's data rather than from the views, so it is what the row is
     * meant to show.
     */
    static StkResBean item(RecyclerView list, int position) {
        return (StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    /**
     * Each call takes the next recorded start off the queue. Two calls in a row therefore return
     * two different intents, and a start that was never read stays queued.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps row `position` and checks that its page opens in the web view with its url and name. */
    static void assertRowOpensPage(Activity activity, RecyclerView list, int position) {
        // The child index is used as the adapter position, which only holds while the list has not
        // scrolled.
        list.getChildAt(position).performClick();
        Intent page = next(activity);
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(item(list, position).getUrl(), page.getStringExtra("url"));
        assertEquals(item(list, position).getName(), page.getStringExtra("title"));
    }

    /**
     * Clicks the view with viewId, then checks the class of the activity that click started.
     */
    static void assertStarts(Activity activity, int viewId, Class<?> screen) {
        activity.findViewById(viewId).performClick();
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Returns the drawable resource an ImageView was created from, so badges can be compared by
     * resource id. The view must be an ImageView with a drawable set.
     */
    static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * setCurrentItem switches the pager page, and the idle lets that page's fragment attach before
     * its views are looked up.
     */
    static MainActivity mainAtTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(tab);
        idle();
        return main;
    }

    @Test
    public void homeShowsWeaponItemAndTopicPreviews() {
        MainActivity main = mainAtTab(0);
        RecyclerView weapons = list(main, R.id.rvWeaponList);
        RecyclerView items = list(main, R.id.rvItemList);
        RecyclerView topics = list(main, R.id.rvTopicList);
        assertEquals(item(weapons, 0).getName(),
                ((TextView) weapons.getChildAt(0).findViewById(R.id.tvHomeWeaponItemName)).getText().toString());
        assertEquals(item(items, 0).getName(),
                ((TextView) items.getChildAt(0).findViewById(R.id.tvHomeItemItemName)).getText().toString());
        // Five rows, the count the home fragment asks for.
        assertEquals(5, topics.getAdapter().getItemCount());
        assertRowOpensPage(main, topics, 1);
        assertRowOpensPage(main, weapons, 0);
        // Each "more" icon is checked by the class of the screen it starts.
        assertStarts(main, R.id.ivWeaponMore, WeaponActivity.class);
        assertStarts(main, R.id.ivItemMore, ItemActivity.class);
    }

    /**
     * Selected and unselected labels differ in color and text size. sp is converted with the
     * label's own display metrics, so the check holds at any density; for example, 18 sp at a
     * scaled density of 2 is 36 px.
     */
    static void assertTabStyle(TabLayout tabs, int index, String color, int sp) {
        TextView label = tabs.getTabAt(index).getCustomView().findViewById(R.id.tvTab);
        assertEquals(Color.parseColor(color), label.getCurrentTextColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                label.getResources().getDisplayMetrics()), label.getTextSize(), 0.01f);
    }

    /** Finds the tab's fragment among those the pager made and waits for its list. */
    static RecyclerView tabList(FragmentActivity activity, String tag) {
        // Waits until the fragment manager holds a fragment for this tag whose view has been
        // created.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getArguments().getString("url").endsWith(tag) && f.getView() != null));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Matched by the end of the url, because a tab knows its tag only through its url
            // argument.
            if (f instanceof TabFragment && f.getArguments().getString("url").endsWith(tag)) {
                RecyclerView list = f.getView().findViewById(R.id.rvTabList);
                waitFor(() -> list.getChildCount() > 0);
                return list;
            }
        }
        // Fails with the tag as the message when no TabFragment matched.
        throw new AssertionError(tag);
    }

    @Test
    public void weaponAndItemTabsListTheirTags() {
        WeaponActivity weapon = Robolectric.buildActivity(WeaponActivity.class).setup().get();
        TabLayout tabs = weapon.findViewById(R.id.tlWeapon);
        // Eight weapon tabs. The first starts selected, in orange at 18 sp.
        assertEquals(8, tabs.getTabCount());
        assertTabStyle(tabs, 0, "#FF9511", 18);
        // Selecting tab 2 must move the orange 18 sp style to it and return tab 0 to grey 16 sp.
        tabs.getTabAt(2).select();
        idle();
        assertTabStyle(tabs, 2, "#FF9511", 18);
        assertTabStyle(tabs, 0, "#8A8A8A", 16);
        // The icon and text checks below depend on the order in which the server serves this tag's
        // rows.
        RecyclerView list = tabList(weapon, "AqJLUwcbakx");
        assertEquals(R.drawable.azhiding, drawableOf(list.getChildAt(0).findViewById(R.id.ivRecommendItemLog)));
        assertEquals(R.drawable.aretui, drawableOf(list.getChildAt(1).findViewById(R.id.ivRecommendItemLog)));
        View undated = list.getChildAt(2); // r080 is served with an empty createAt
        assertEquals("狙击枪C型", ((TextView) undated.findViewById(R.id.tvRecommendItemName)).getText().toString());
        // An empty date field gives an empty label.
        assertEquals("", ((TextView) undated.findViewById(R.id.tvRecommendItemDate)).getText().toString());
        assertRowOpensPage(weapon, list, 1);

        ItemActivity itemScreen = Robolectric.buildActivity(ItemActivity.class).setup().get();
        assertEquals(3, ((TabLayout) itemScreen.findViewById(R.id.tlItem)).getTabCount());
        // The item screen has three tabs, and the tab for this tag gets at least one row.
        assertTrue(tabList(itemScreen, "yghIBxBQIcF").getAdapter().getItemCount() > 0);
    }

    @Test
    public void wallpaperTabShowsPreviewsAndOpensViewer() {
        MainActivity main = mainAtTab(1);
        RecyclerView hot = list(main, R.id.rvHotWallpaperList);
        RecyclerView classic = list(main, R.id.rvClassicWallpaperList);
        assertEquals(5, hot.getAdapter().getItemCount());
        assertEquals(5, classic.getAdapter().getItemCount());
        // Tapping the third hot preview hands the index and the list to WallpaperActivity through
        // static fields that the next two checks read.
        hot.getChildAt(2).performClick();
        assertEquals(WallpaperActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(2, WallpaperActivity.selPosition);
        // The static list holds the same bean at the tapped index.
        assertEquals(item(hot, 2), WallpaperActivity.listWallpaper.get(2));
        assertStarts(main, R.id.ivHotWallpaperMore, HotWallpaperActivity.class);
        assertStarts(main, R.id.ivClassicWallpaperMore, ClassicWallpaperActivity.class);
    }

    /** Load more appends the next page; refresh goes back to page 1. */
    static void assertPaging(Class<? extends Activity> screen, int listId, int refreshId, int pageSize) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = list(activity, listId);
        // The test keeps this reference and reads its size later, relying on the adapter changing
        // this same list in place.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(pageSize, data.size());
        SmartRefreshLayout refresh = activity.findViewById(refreshId);
        // The wait ends once more rows than one page have arrived and the refresh layout is back
        // to idle.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> data.size() > pageSize && refresh.getState() == RefreshState.None);
        // A set of the rows being as large as the list means the added page brought no row equal
        // to an earlier one.
        assertEquals(data.size(), new HashSet<>(data).size());
        assertTrue(refresh.autoRefresh());
        // Refresh reloads from the start, so the list shrinks back to exactly one page; for
        // example, more than 12 rows back to 12.
        waitFor(() -> data.size() == pageSize);
    }

    @Test
    public void wallpaperGridsPageAndOpenViewer() {
        assertPaging(HotWallpaperActivity.class, R.id.rvHotWallpaperList, R.id.refreshHotWallpaperItem, 12);
        assertPaging(ClassicWallpaperActivity.class, R.id.rvClassicWallpaperList, R.id.refreshClassicWallpaperItem, 12);
        ClassicWallpaperActivity classic = Robolectric.buildActivity(ClassicWallpaperActivity.class).setup().get();
        RecyclerView grid = list(classic, R.id.rvClassicWallpaperList);
        // Tapping the fifth cell gives the viewer index 4 and the grid's whole first page of 12.
        grid.getChildAt(4).performClick();
        assertEquals(WallpaperActivity.class.getName(), next(classic).getComponent().getClassName());
        assertEquals(4, WallpaperActivity.selPosition);
        assertEquals(12, WallpaperActivity.listWallpaper.size());
    }

    @Test
    public void communitySplitsTenNotesIntoRankAndList() {
        MainActivity main = mainAtTab(2);
        RecyclerView rank = list(main, R.id.rvNoteRankList);
        RecyclerView notes = list(main, R.id.rvNoteList);
        // Three rank rows plus seven list rows make ten. The check below shows the last rank note
        // differs from the first list note.
        assertEquals(3, rank.getAdapter().getItemCount());
        assertEquals(7, notes.getAdapter().getItemCount());
        assertFalse(item(rank, 2).equals(item(notes, 0)));
        // The third rank row carries the third-place badge.
        assertEquals(R.drawable.atop3, drawableOf(rank.getChildAt(2).findViewById(R.id.ivNoteRankItemLog)));
        assertRowOpensPage(main, rank, 0);
        assertRowOpensPage(main, notes, 1);
        assertStarts(main, R.id.ivNoteMore, NoteActivity.class);
    }

    /**
     * The taller screen lets at least four rows be laid out, since row 3 is read as a child view.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void noteScreenShowsTopBadgesAndPages() {
        assertPaging(NoteActivity.class, R.id.rvNoteList, R.id.refreshNoteItem, 10);
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView notes = list(note, R.id.rvNoteList);
        assertEquals(R.drawable.atop1, drawableOf(notes.getChildAt(0).findViewById(R.id.ivNoteItemLog)));
        assertEquals(R.drawable.atop2, drawableOf(notes.getChildAt(1).findViewById(R.id.ivNoteItemLog)));
        assertEquals(R.drawable.atop3, drawableOf(notes.getChildAt(2).findViewById(R.id.ivNoteItemLog)));
        // Rows after the top three hide the badge.
        assertEquals(View.GONE, notes.getChildAt(3).findViewById(R.id.ivNoteItemLog).getVisibility());
        assertRowOpensPage(note, notes, 3);
    }

    /**
     * Idles a fixed number of times, for cases with no state change to wait on, such as a load
     * that adds nothing.
     */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            idle();
        }
    }

    /** A failed or empty answer reports false or nothing new, and the list on screen stays. */
    @Test
    public void failedOrEmptyAnswersLeaveListsAsTheyWere() {
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        RecyclerView notes = list(note, R.id.rvNoteList);
        List<?> data = ((BaseQuickAdapter<?, ?>) notes.getAdapter()).getData();
        SmartRefreshLayout refresh = note.findViewById(R.id.refreshNoteItem);
        int all;
        // Keeps loading more until a pass adds nothing, so the list holds every note the server
        // serves.
        do {
            all = data.size();
            refresh.autoLoadMore();
            settle();
        } while (data.size() > all);
        // After all pages are loaded, no note appears twice.
        assertEquals(all, new HashSet<>(data).size());

        // Slot 0 receives the callback's success flag and slot 2 its extra. An array lets the
        // lambda write results back to the test.
        Object[] answer = new Object[3];
        Set<String> urls = Set.of("http://resapi.example/img/missing.png", "http://resapi.example/page/r001");
        // Each url is requested as a tag list, and for both of them the callback must report
        // failure with no extra.
        for (String url : urls) {
            // Cleared each round so waitFor waits for this url's callback, not the previous one.
            answer[0] = null;
            StkResApi.getTagResourceList(note, url, StkResApi.createParamMap(0, 10), false,
                    (success, msg, extra) -> {
                        answer[0] = success;
                        answer[2] = extra;
                    });
            waitFor(() -> answer[0] != null);
            assertEquals(url, false, answer[0]);
            assertNull(answer[2]);
        }
        // With the server stopped and the field nulled, the refresh request has no server to
        // reach, and the list must keep all its rows.
        TestSupport.server.stop();
        TestSupport.server = null;
        refresh.autoRefresh();
        settle();
        assertEquals(all, data.size());
    }
}
