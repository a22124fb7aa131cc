// The host's part of the run command, in place of a device: Robolectric starts the launcher against the replacement
// server with its sample data, follows it to the home screen, starts it again with the downloaded splash image, and
// prints and pictures each screen.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalritec.all.sports.AppUtility.SplashImageDownloader;
import com.jalritec.all.sports.LandingScreen.LandingActivity;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.R;
import com.jalritec.all.sports.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * NATIVE graphics makes Canvas drawing produce real pixels, so the saved PNGs show the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends ServerTestBase {

    @Test
    public void run() throws Exception {
        Activity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        show("landing", landing);
        // Moves the paused main looper's clock on by two seconds, so work the landing screen
        // posted with a delay up to that runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Building MainActivity from this intent gives it the same extras the landing screen
        // passed.
        Intent next = shadowOf(landing).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Continues on either outcome, a fragment in the container or the error layout shown.
        // Otherwise await fails after 400 rounds of about 25 ms each.
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) != null
                || home.findViewById(R.id.server_error_layout).isShown());
        // One more second of looper time for posts made after the first result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show("home", home);
        // The splash image that the fetch downloaded shows on the next start.
        await(() -> new SplashImageDownloader().hasSplashImage(home));
        // A new LandingActivity built after the image is on disk, so it can pick the image up.
        show("next-start", Robolectric.buildActivity(LandingActivity.class).setup().get());
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        // The size comes from the decor view as laid out by setup(); a width or height of zero
        // would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target folder does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        // Buttons and edit fields are TextViews too, so their text prints as well; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
