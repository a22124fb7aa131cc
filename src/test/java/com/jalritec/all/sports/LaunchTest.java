/*
 * Tests app launch: LandingActivity shows its default image or a stored splash image, then after a
 * delay starts MainActivity and finishes while the ads config is requested from the replacement
 * server. Home is then built from the intent the landing screen sent, and the test waits for the
 * fetched sports to fill its grid.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.AppUtility.SplashImageDownloader;
import com.jalritec.all.sports.LandingScreen.LandingActivity;
import com.jalritec.all.sports.MainScreen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTestBase {

    /** J1: first start shows the default image, fetches the ads config, then home shows the fetched sports. */
    @Test
    public void landingOpensHomeWhichShowsTheFetchedData() {
        // With no splash file stored, the default image shows and the splash view stays gone.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.default_img).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.splash_image).getVisibility());

        // Running the main looper 1.5 s ahead fires the delayed hand-off to the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(landing.isFinishing());
        // The ads config request is checked through the server's recorded request lines, which
        // hold the method and path.
        await(() -> server.requests.contains("GET /get-ads-data-with-auth.php"));

        // Home is built from the very intent the landing screen sent, so any extras it carries are
        // used.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> {
            RecyclerView grid = home.findViewById(R.id.other_sport_frag_rv);
            return grid != null && grid.getChildCount() > 0;
        });
    }

    /** J1 with a stored splash image, in the run command's graphics mode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void landingShowsTheStoredSplashImage() throws Exception {
        // The file is copied to the path SplashImageDownloader reports before the landing screen
        // is built, so the screen finds a stored image on create.
        Files.copy(Path.of("stubs/server/data/images/splash.png"),
                new SplashImageDownloader().getSplashImageFile(RuntimeEnvironment.getApplication()).toPath());

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertEquals(View.VISIBLE, landing.findViewById(R.id.splash_image).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.default_img).getVisibility());
    }
}
