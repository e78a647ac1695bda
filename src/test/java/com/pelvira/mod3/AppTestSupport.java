package com.pelvira.mod3;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** What the tests share: the content stand-in on base_url's port, and a main looper pump. */
public final class AppTestSupport {
    private static ContentServer server;

    private AppTestSupport() {
    }

    /** Serves stubs/content on port 8088 for the whole run (another sandbox may already serve it). */
    public static synchronized void serveContent() {
        if (server == null) {
            server = new ContentServer(new File("stubs/content"), 8088);
            try {
                server.start();
            } catch (UncheckedIOException alreadyServed) {
                // A test class in another sandbox started it.
            }
        }
    }

    /** Stops serving, so that requests fail until serveContent() runs again. */
    public static synchronized void stopContent() {
        server.stop();
        server = null;
    }

    /** Runs the main looper (its clock 50 ms a step) until the condition holds or 10 s pass. */
    public static boolean pumpUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }
}
