/*
 * Resolves the launcher activity from the package manager instead of naming it, runs it, and
 * checks that its next started activity is MainActivity. It then builds MainActivity from that
 * same intent and checks the tab labels against the string resources. After repeated idling it
 * prints every shown non-empty text and draws the decor view into a bitmap. TestSupport supplies
 * the local server and the idle step.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a4993.lihuan.R;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher activity as the launcher intent would, lets the splash go on to
 * the main screen, prints what it shows and saves target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** The launcher goes through the splash, whose ad stand-in has no ad, on to the three tabs. */
    @Test
    public void launcherOpensMainScreenWithThreeTabs() throws Exception {
        // Started before any screen is created, so requests made during start-up have a server to
        // answer them.
        TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // Taken from the manifest's launcher entry, so the test follows whichever activity is
        // declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        TestSupport.idle();
        // Robolectric records started activities instead of launching them, so the test reads the
        // intent back and builds that screen itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent, so it receives the same extras the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tlMain);
        // One tab per pager page, in the order of MainActivity's fragment array.
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_home), tabs.getTabAt(0).getText());
        assertEquals(main.getString(R.string.tab_wallpaper), tabs.getTabAt(1).getText());
        assertEquals(main.getString(R.string.tab_community), tabs.getTabAt(2).getText());

        // Forty idle passes give the tab lists' requests time to answer before the screen is
        // printed and drawn.
        for (int i = 0; i < 40; i++) {
            TestSupport.idle();
        }
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap matches the decor view's laid-out size. NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk. A shown TextView with text is printed, and any other ViewGroup is
     * descended into. Hidden or empty labels print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
