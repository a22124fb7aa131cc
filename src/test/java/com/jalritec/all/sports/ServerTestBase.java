package com.jalritec.all.sports;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.PangleAds;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballConstants;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchScoreSQL;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import network.VolleySingleton;
import stubs.server.ReplacementServer;

/**
 * Starts the replacement server with the sample data and points the app at it through its setting. The app's
 * process-wide singletons start fresh for each test, as in a new process.
 */
public abstract class ServerTestBase {
    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        for (Class<?> c : new Class<?>[]{AdsHandler.class, PangleAds.class, VolleySingleton.class, FootballMatchScoreSQL.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AdsHandler.interAdShowing = false;
        FirebaseMessaging.subscribedTopics.clear();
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
