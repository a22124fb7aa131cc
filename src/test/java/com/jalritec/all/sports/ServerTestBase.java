package com.jalritec.all.sports;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballConstants;

import org.junit.After;
import org.junit.Before;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.server.ReplacementServer;

/** Starts the replacement server with the sample data and points the app at it through its setting. */
public abstract class ServerTestBase {
    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = new ReplacementServer("YOUR_AUTH_TOKEN", "YOUR_ADS_AUTH_TOKEN", "YOUR_API_KEY",
                FootballConstants.apiKey).start(0);
        server.loadDirectory(Path.of("stubs/server/data"));
        System.setProperty("allsports.server.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("allsports.server.base");
        server.close();
    }

    /** Runs the main looper until the condition holds: the app's fetches post their results there. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
