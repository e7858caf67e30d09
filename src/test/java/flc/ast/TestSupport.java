package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import flc.ast.utils.CollectGoodStore;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import resapi.ResApiServer;
import stark.common.api.StkResApi;

/**
 * Starts the resource server stand-in once for all tests, gives each test an empty store, and lets
 * the main looper run until a condition holds.
 */
final class TestSupport {
    static ResApiServer server;

    static void startServer() {
        // Started once per run; later tests reuse the same server.
        if (server == null) {
            try {
                server = ResApiServer.start(new File("stubs/resapi"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty(StkResApi.HOST_PROPERTY, server.address());
        // The utility library keeps the first test's application and preferences in statics.
        Utils.init(RuntimeEnvironment.getApplication());
        // Empties the store's preferences so every test starts with nothing collected or liked.
        CollectGoodStore.appCollectSp.clear();
    }

    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because each round also sleeps for real.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    /** Runs the main looper for 50 ms of its clock and lets background work go on meanwhile. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            // Real time for background threads, since idleFor only advances the main looper's
            // clock.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
