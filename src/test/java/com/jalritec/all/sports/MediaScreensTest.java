/*
 * Robolectric tests that drive the highlights, video player and in-app browser screens against the
 * local replacement server set up by ServerTestBase. The highlight tests first make the app fetch
 * its combined data, then build a hub or highlight screen, lay its list out by hand and tap a row.
 * They check the Intent each tap starts by reading Robolectric's record of started activities, and
 * build the next screen from that Intent. The player and browser tests instead build their screens
 * straight from hand-made Intents and inspect the ExoPlayer or WebView each screen creates.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.BrowserScreen.BrowserScreenActivity;
import com.jalritec.all.sports.CricketHighlightMatches.CricketHighlightMatchesActivity;
import com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment.CricHighlightEventsFrag;
import com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment.FootballHighlightEventsFrag;
import com.jalritec.all.sports.OtherSportsHandler.CricketOS.OtherCricketActivity;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.Main.FootballFragmentsActivity;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.VideoPlayerScreen.VideoPlayerScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ReplacementServer;

/** J15 highlights, J16 video player, J17 in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest extends ServerTestBase {

    /** Serves the sample data with the given live flags (and extra highlight events) and fetches it as the app does. */
    private void fetch(String liveCricket, String liveFootball, String extraEvents) throws Exception {
        // Each replace matches the exact spelling in the sample file, lower-case "true" for
        // cricket and capital "True" for football. If a pattern does not match, the string is left
        // unchanged and the test runs on the file's own flags. extraEvents goes right after the
        // array's opening bracket, so it must be empty or a complete JSON object followed by a
        // comma.
        String json = Files.readString(Path.of("stubs/server/data/get-all-data.json"), StandardCharsets.UTF_8)
                .replace("\"LiveCricket\": \"true\"", "\"LiveCricket\": \"" + liveCricket + "\"")
                .replace("\"LiveFootball\": \"True\"", "\"LiveFootball\": \"" + liveFootball + "\"")
                .replace("\"Cricket Highlight Events\": [", "\"Cricket Highlight Events\": [" + extraEvents);
        // Sets what the server returns for the combined data request, so the fetch below receives
        // the edited JSON.
        server.put(ReplacementServer.ALL_DATA, json);
        // A one-element array lets the lambda set the flag, because a lambda can only capture
        // effectively final locals.
        boolean[] done = {false};
        // Only the callback's first argument, the success flag, is kept and the other five are
        // ignored. If the fetch reports failure, done stays false and await never sees its
        // condition met.
        new AppUtility().getDataFromServer(RuntimeEnvironment.getApplication(), (ok, code, c, l1, l2, l3) -> done[0] = ok);
        await(() -> done[0]);
    }

    /** The highlights grid of a hub: the fragment on page 1 of its pager, once created. */
    private static RecyclerView highlightsGrid(FragmentActivity hub, Class<? extends Fragment> type) {
        // Same array trick as in fetch, so the polling lambda can store the fragment it finds.
        Fragment[] f = {null};
        await(() -> {
            // Every fragment the activity's manager holds is scanned on each poll. If several
            // match the type, the last one in the list wins.
            for (Fragment g : hub.getSupportFragmentManager().getFragments()) if (type.isInstance(g)) f[0] = g;
            // Waits for both the fragment and its view, because the grid is looked up inside that
            // view.
            return f[0] != null && f[0].getView() != null;
        });
        return f[0].requireView().findViewById(R.id.highlights_frag_rv);
    }

    /**
     * Assumes a ListAdapter holding CricHighlightEventModel items; any other adapter or item type
     * throws ClassCastException. The football grid is read through the same cast.
     */
    private static List<String> eventNames(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object m : ((ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) names.add(((CricHighlightEventModel) m).getEventName());
        return names;
    }

    /** Lays the list out and taps the row at position on the view with the given id. */
    private static void tapRow(RecyclerView rv, int position, int id) {
        // Measuring at a fixed 1000 by 4000 pixels and laying out creates the row views. A
        // position with no bound row gives a null holder, and the chained call then throws
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** J15: cricket hub highlights tab → event's videos → a video row starts the player, a "Browser" row the browser. */
    @Test
    public void highlightEventOpensItsVideosAndRowsOpenPlayerOrBrowser() throws Exception {
        // Both sports stay live and no extra events are added, so the grid should hold only the
        // sample's single cricket event.
        fetch("true", "True", "");
        OtherCricketActivity hub = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        RecyclerView events = highlightsGrid(hub, CricHighlightEventsFrag.class);
        assertEquals(List.of("Asia Cup 2030 Highlights"), eventNames(events));

        // The tap does not open a screen in the test; it records an Intent, which is read back and
        // used to build the next screen.
        tapRow(events, 0, R.id.live_tournaments_frag_rv_item_layout);
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(CricketHighlightMatchesActivity.class.getName(), open.getComponent().getClassName());
        // Building from the recorded Intent carries its extras, so the new screen shows the event
        // whose title is checked next.
        CricketHighlightMatchesActivity screen = Robolectric.buildActivity(CricketHighlightMatchesActivity.class, open).setup().get();
        assertEquals("Asia Cup 2030 Highlights", ((TextView) screen.findViewById(R.id.matches_tournament_title)).getText().toString());
        RecyclerView videos = screen.findViewById(R.id.highlight_matches_rv);
        List<String> names = new ArrayList<>();
        for (Object m : ((ListAdapter<?, ?>) videos.getAdapter()).getCurrentList()) names.add(((CricHighlightMatchesModel) m).getName());
        // Row 0 is a video and row 1 is the web row, which fixes the positions tapped below.
        assertEquals(List.of("IND vs PAK highlights", "Watch on web"), names);

        tapRow(videos, 0, R.id.link_rv_item_layout);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerScreenActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://video.example/h1.mp4", play.getStringExtra("videoLink"));
        assertEquals("IND vs PAK highlights", play.getStringExtra("videoTittle"));
        // For a video with no DASH link the player receives mpdLink as the literal string "null",
        // and this row's isVideoLoop is true.
        assertEquals("null", play.getStringExtra("mpdLink"));
        assertTrue(play.getBooleanExtra("isVideoLoop", false));

        tapRow(videos, 1, R.id.link_rv_item_layout);
        Intent browse = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserScreenActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("https://watch.example/h2", browse.getStringExtra("myMatchLink"));
        assertEquals("Watch on web", browse.getStringExtra("videoTittle"));
        // touchValue carries the row's comma-separated extra fields as one string whose last field
        // is Browser.
        assertEquals("false, null, false, Browser", browse.getStringExtra("touchValue"));
    }

    /** J15: a video without extraTwo fields, bound after a looping video, does not loop. */
    @Test
    public void videoWithoutFieldsDoesNotLoopAfterALoopingVideo() {
        // Serves the CricketHubTest variant for the no-fields case; the tapped row 1 follows the
        // looping row 0, so a value left over from row 0 would show up here.
        server.put(ReplacementServer.ALL_DATA, CricketHubTest.withoutFields());
        CricketHubTest.fetch();
        // The screen is opened directly with only the event name, skipping the hub.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketHighlightMatchesActivity.class).putExtra("EventName", "Asia Cup 2030 Highlights");
        CricketHighlightMatchesActivity screen = Robolectric.buildActivity(CricketHighlightMatchesActivity.class, open).setup().get();
        tapRow(screen.findViewById(R.id.highlight_matches_rv), 1, R.id.link_rv_item_layout);
        // A default of true makes the check strict: it passes only if the extra is present and
        // false.
        assertFalse(shadowOf(screen).getNextStartedActivity().getBooleanExtra("isVideoLoop", true));
    }

    /** J15: a tap on a video row without extraTwo starts the player. */
    @Test
    public void videoWithoutExtraTwoPlaysOnTap() {
        CricketHubTest.fetch();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketHighlightMatchesActivity.class).putExtra("EventName", "Asia Cup 2030 Highlights");
        CricketHighlightMatchesActivity screen = Robolectric.buildActivity(CricketHighlightMatchesActivity.class, open).setup().get();
        RecyclerView videos = screen.findViewById(R.id.highlight_matches_rv);
        ((CricHighlightMatchesModel) ((ListAdapter<?, ?>) videos.getAdapter()).getCurrentList().get(1)).setExtraTwo(null);
        videos.getAdapter().notifyItemChanged(1);
        tapRow(videos, 1, R.id.link_rv_item_layout);
        assertEquals(VideoPlayerScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** J15 filters: cricket not live keeps only "Highlight 1" (whose promo row opens its URL); live football drops cricket and placeholder events. */
    @Test
    public void highlightEventsFollowTheLiveFlags() throws Exception {
        // Cricket is made not live, and a football event is inserted first in the highlight events
        // array. Its EXTRA_ONE is Football and its EXTRA_TWO is the string "null".
        fetch("false", "True", "{\"id\": \"205\", \"EVENT_NAME\": \"League Highlights\", \"EVENT_THUMB_URL\": \"{base}/images/event.png\", \"EXTRA_ONE\": \"Football\", \"EXTRA_TWO\": \"null\"},");
        OtherCricketActivity cricket = Robolectric.buildActivity(OtherCricketActivity.class).setup().get();
        // With cricket not live the cricket grid keeps only one event, while the football grid
        // shows just the inserted one.
        assertEquals(List.of("Highlight 1"), eventNames(highlightsGrid(cricket, CricHighlightEventsFrag.class)));
        FootballFragmentsActivity football = Robolectric.buildActivity(FootballFragmentsActivity.class).setup().get();
        assertEquals(List.of("League Highlights"), eventNames(highlightsGrid(football, FootballHighlightEventsFrag.class)));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CricketHighlightMatchesActivity.class).putExtra("EventName", "Highlight 1");
        CricketHighlightMatchesActivity screen = Robolectric.buildActivity(CricketHighlightMatchesActivity.class, open).setup().get();
        // Row 0 is tapped on its app layout, not its link layout, and that tap must start an
        // ACTION_VIEW Intent for the store page.
        tapRow(screen.findViewById(R.id.highlight_matches_rv), 0, R.id.link_rv_item_app_layout);
        Intent promo = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.companion", promo.getDataString());
    }

    /**
     * Builds the Intent the player reads. The title is always "Final" and both ad extras are
     * always false for these tests.
     */
    private static Intent playerIntent(String link, boolean loop, String mpdLink, String mpdKey) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerScreenActivity.class)
                .putExtra("videoLink", link).putExtra("videoTittle", "Final").putExtra("isVideoLoop", loop)
                .putExtra("mpdLink", mpdLink).putExtra("mpdKey", mpdKey).putExtra("unityAds", false).putExtra("showAdInExo", false);
    }

    private static Player player(Activity a) {
        // Takes the PlayerView to be the first child of the R.id.main layout; the cast fails if
        // that order changes. Returns null once the view no longer holds a player.
        return ((PlayerView) ((ConstraintLayout) a.findViewById(R.id.main)).getChildAt(0)).getPlayer();
    }

    /** J16: the player plays videoLink with the loop mode of isVideoLoop, shows the title, and is released on stop. */
    @Test
    public void playerPlaysTheLinkAndIsReleasedOnStop() {
        String video = server.baseUrl() + "/video/h1.mp4";
        ActivityController<VideoPlayerScreenActivity> c = Robolectric.buildActivity(VideoPlayerScreenActivity.class,
                playerIntent(video, true, "null", "null")).setup();
        // Cast to ExoPlayer so isReleased can be checked after stop.
        ExoPlayer p = (ExoPlayer) player(c.get());
        MediaItem item = p.getCurrentMediaItem();
        assertEquals(video, item.localConfiguration.uri.toString());
        // With mpdKey "null" the media item carries no DRM configuration.
        assertNull(item.localConfiguration.drmConfiguration);
        // isVideoLoop true maps to REPEAT_MODE_ONE.
        assertEquals(Player.REPEAT_MODE_ONE, p.getRepeatMode());
        // The title is read from the second child of the same layout.
        assertEquals("Final", ((TextView) ((ConstraintLayout) c.get().findViewById(R.id.main)).getChildAt(1)).getText().toString());
        // Pause comes before stop, as the lifecycle requires. After stop the same player object
        // must report released, and the view must no longer hold it.
        c.pause().stop();
        assertTrue(p.isReleased());
        assertNull(player(c.get()));
    }

    /** J16 branches: an mpdLink plays as DASH with ClearKey from mpdKey; without a key no DRM; loop off. */
    @Test
    public void mpdLinkPlaysAsDashWithClearKey() {
        String mpd = server.baseUrl() + "/stream/3.mpd";
        // The manifest URL is passed both as videoLink and as mpdLink, together with a
        // colon-separated key string.
        Activity a = Robolectric.buildActivity(VideoPlayerScreenActivity.class, playerIntent(mpd, false,
                mpd, "00112233445566778899aabbccddeeff:ffeeddccbbaa99887766554433221100")).setup().get();
        MediaItem item = player(a).getCurrentMediaItem();
        assertEquals(mpd, item.localConfiguration.uri.toString());
        assertEquals("application/dash+xml", item.localConfiguration.mimeType);
        // A key string yields a ClearKey DRM configuration, and loop false maps to
        // REPEAT_MODE_OFF.
        assertEquals(C.CLEARKEY_UUID, item.localConfiguration.drmConfiguration.scheme);
        assertEquals(Player.REPEAT_MODE_OFF, player(a).getRepeatMode());

        // videoLink is just "x" while mpdLink holds the manifest. The DASH MIME type still
        // applies, and the "null" key gives no DRM.
        Activity noKey = Robolectric.buildActivity(VideoPlayerScreenActivity.class, playerIntent("x", false,
                mpd, "null")).setup().get();
        assertEquals("application/dash+xml", player(noKey).getCurrentMediaItem().localConfiguration.mimeType);
        assertNull(player(noKey).getCurrentMediaItem().localConfiguration.drmConfiguration);
    }

    /** J17: the browser loads myMatchLink in my_webview, takes videoTittle as title, and shows page progress. */
    @Test
    public void browserLoadsTheLinkWithProgress() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BrowserScreenActivity.class)
                .putExtra("myMatchLink", "https://watch.example/h2").putExtra("videoTittle", "Watch on web").putExtra("touchValue", "false, null, false, Browser");
        BrowserScreenActivity a = Robolectric.buildActivity(BrowserScreenActivity.class, i).setup().get();
        WebView web = a.findViewById(R.id.my_webview);
        // Robolectric's WebView shadow records the last URL passed to it, which is read here.
        assertEquals("https://watch.example/h2", shadowOf(web).getLastLoadedUrl());
        assertEquals("Watch on web", a.getTitle().toString());
        View bar = a.findViewById(R.id.webViewProgressBar);
        // The activity's WebChromeClient is called directly: the bar must be visible at 40 percent
        // and gone at 100.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
