/*
 * Robolectric tests for how the main screen reacts to the app-info part of the server response: a
 * refused version, a new package name, a required update and a failed fetch. Each test edits the
 * served data, or tells the server to refuse a version, before building MainActivity. It then
 * waits for the custom dialog with the expected title and checks stored tables, visible layouts
 * and the Intent a button records. The helpers at the end share the dialog polling, the content
 * check and the store Intent check.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL.AppDetailSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ServerResponseTest extends ServerTestBase {

    /** J3: once the backend refuses this version, the next start wipes the stored content and asks for the update. */
    @Test
    public void refusedVersionWipesTablesAndAsksForUpdate() {
        // A first start fills the local tables; a non-empty other-sports table shows the fetch
        // finished, so the wipe below has rows to remove.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !new OtherSportsSQLHelper(first).getAllOtherSportsModels().isEmpty());

        // From here the server refuses version 1.2, so the next start must clear both tables and
        // hide the other-sports layout.
        server.refuseVersion("1.2");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog("New Version Available!");
        assertTrue(new OtherSportsSQLHelper(home).getAllOtherSportsModels().isEmpty());
        assertTrue(new AppDetailSQLHelper(home).getAppDetailModelForPackageName(home.getPackageName()).isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.other_sports_layout).getVisibility());

        // The positive button opens this app's store page and finishes the activity.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertStorePage(home, "https://play.google.com/store/apps/details?id=com.jalritec.all.sports");
        assertTrue(home.isFinishing());
    }

    /**
     * A NewPN of package name, apostrophe and message ending in a comma: the dialog shows the text
     * between them and the store link uses the part before the apostrophe. Content stays shown,
     * and new_anim_btn opens the same package over http.
     */
    @Test
    public void newPackageWithCommaPromotesTheOtherApp() throws Exception {
        // putAppInfo first asserts that the old text is present, so a failed match stops the test.
        putAppInfo("\"NewPN\": \"null\"", "\"NewPN\": \"com.example.next'Try the new one,\"");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog("Try Our Other App!");
        assertEquals("Try the new one", ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
        assertTrue(showsContent(home));

        dialog.findViewById(R.id.positiveButton).performClick();
        assertStorePage(home, "https://play.google.com/store/apps/details?id=com.example.next");
        assertEquals(View.VISIBLE, home.findViewById(R.id.new_anim_btn).getVisibility());
        home.findViewById(R.id.new_anim_btn).performClick();
        assertStorePage(home, "http://play.google.com/store/apps/details?id=com.example.next");
    }

    /**
     * A NewPN that is a URL with no comma wipes the tables; the button opens that URL unchanged
     * and finishes the activity.
     */
    @Test
    public void newPackageUrlWithoutCommaWipesAndSaysAppNoLongerAvailable() throws Exception {
        putAppInfo("\"NewPN\": \"null\"", "\"NewPN\": \"https://apps.example/next\"");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog("App No Longer Available!");
        assertTrue(new OtherSportsSQLHelper(home).getAllOtherSportsModels().isEmpty());

        dialog.findViewById(R.id.positiveButton).performClick();
        assertStorePage(home, "https://apps.example/next");
        assertTrue(home.isFinishing());
    }

    /**
     * A CurrentVersion above the served 1.2 with UpdateRequired true gives a dialog that cannot be
     * cancelled and no content; the negative button finishes the activity.
     */
    @Test
    public void requiredNewVersionBlocksWithUpdateDialog() throws Exception {
        putAppInfo("\"CurrentVersion\": \"1.2\", \"UpdateRequired\": \"false\"",
                "\"CurrentVersion\": \"1.3\", \"UpdateRequired\": \"true\"");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = awaitDialog("New Version Available!");
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(showsContent(home));

        dialog.findViewById(R.id.negativeButton).performClick();
        assertTrue(home.isFinishing());
    }

    /** J4: a failed fetch shows the toast and the error layout; a tap retries and success hides it. */
    @Test
    public void failedFetchShowsErrorLayoutAndTapRetries() throws Exception {
        // Keeps the file's valid data so it can be served again after the failure.
        String data = Files.readString(Path.of("stubs/server/data", ReplacementServer.ALL_DATA));
        // Serving text that is not JSON makes the fetch fail.
        server.put(ReplacementServer.ALL_DATA, "not json");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "Data Loading Failed, Please Refresh!".equals(ShadowToast.getTextOfLatestToast()));
        View errorLayout = home.findViewById(R.id.server_error_layout);
        assertEquals(View.VISIBLE, errorLayout.getVisibility());

        server.put(ReplacementServer.ALL_DATA, data);
        // A tap on the error layout retries the fetch, which now gets the valid data.
        errorLayout.performClick();
        await(() -> "Data Updated Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The main looper is advanced 400 ms to run anything posted with a delay before the layout
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, errorLayout.getVisibility());
        assertTrue(showsContent(home));
    }

    private void putAppInfo(String from, String to) throws Exception {
        String data = Files.readString(Path.of("stubs/server/data", ReplacementServer.ALL_DATA));
        assertTrue(data.contains(from));
        server.put(ReplacementServer.ALL_DATA, data.replace(from, to));
    }

    private static boolean showsContent(MainActivity home) {
        // The main screen counts as showing content when its fragment container holds a fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) != null;
    }

    /**
     * Polls until the newest dialog is showing with this title. The dialog is read again on
     * return, so it is the same one unless another opened in between.
     */
    private static Dialog awaitDialog(String title) {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView titleView = dialog == null ? null : dialog.findViewById(R.id.dialogTitle);
            return dialog != null && dialog.isShowing() && titleView != null && title.equals(titleView.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void assertStorePage(MainActivity home, String url) {
        // Each call reads and removes the next started Intent, so calls must follow the taps in
        // order.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
