/*
 * Each test builds the SQL helpers directly on the Robolectric application context, inserts model
 * rows, and checks what the read methods return. Rows are flattened to strings with map, so one
 * assertEquals compares every column and the order together. The tests cover four things: the
 * whole-string visibility rule for sports, that stored order and text are kept as is, that lookups
 * by event name or id match exactly, and that cricket reads close their cursors. The cursor check
 * counts cursors through a factory that reopen installs before the first insert.
 */
package com.jalritec.all.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.CricEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;
import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;
import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;
import com.jalritec.all.sports.ServerDataModels.FootballEventModel;
import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;
import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricHighlightMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL.CricMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballEventsSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL.FootballMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportEventSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportMatchesSQLHelper;
import com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL.OtherSportsSQLHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The storage rules the home grid (J11) and the event and link screens (J13, J18, J20) read. */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {
    /**
     * The helpers open their databases through this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps the input order, so a comparison against a List.of also checks the order the helper
     * returned the rows in.
     */
    private static <T> List<String> map(List<T> rows, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T row : rows) out.add(f.apply(row));
        return out;
    }

    /** J11: a sport is visible when its whole flag is "true" in any case; hasVisibleSports agrees. */
    @Test
    public void visibleSportsAreThoseWholeFlagIsTrue() {
        OtherSportsSQLHelper sports = new OtherSportsSQLHelper(context);
        // This check relies on the sports table starting empty in this test.
        assertFalse(sports.hasVisibleSports());
        // These three flags are near misses: "false", "true" with a leading space, and "true"
        // followed by more text. None of them counts as visible, so the flag must equal "true" as
        // a whole string, not start with it or contain it.
        sports.addOtherSportModel(new OtherSportsModel("1", "Hidden", "img1", "false", "null", "null"));
        sports.addOtherSportModel(new OtherSportsModel("2", "Padded", "img2", " true", "null", "null"));
        sports.addOtherSportModel(new OtherSportsModel("3", "Listed", "img3", "true::a.b", "null", "null"));
        assertFalse(sports.hasVisibleSports());
        assertTrue(sports.getVisibleOtherSportsModels().isEmpty());

        // The emoji in the name shows that names are stored and returned byte for byte.
        sports.addOtherSportModel(new OtherSportsModel("4", "🎾 Tennis", "img4", "true", "null", "null"));
        // "TRUE" counts as visible, so the comparison ignores case.
        sports.addOtherSportModel(new OtherSportsModel("5", "Golf", "img5", "TRUE", "null", "null"));
        assertTrue(sports.hasVisibleSports());
        // Only rows 4 and 5 come back, in insert order, and "TRUE" keeps the case it was stored
        // with.
        assertEquals(List.of("4 🎾 Tennis img4 true", "5 Golf img5 TRUE"), map(sports.getVisibleOtherSportsModels(),
                s -> s.getId() + " " + s.getSportName() + " " + s.getSportImage() + " " + s.getVisible()));
        // The unfiltered read still returns all five rows, hidden ones included.
        assertEquals(5, sports.getAllOtherSportsModels().size());
    }

    /** J13, J18, J20: each event table gives back, in stored order, the visibility text the screens filter on. */
    @Test
    public void eventsComeBackWithTheirVisibilityForTheScreensFilter() {
        CricEventsSQLHelper cricket = new CricEventsSQLHelper(context);
        // Here "null" is ordinary four-letter text, not SQL NULL, and it comes back unchanged.
        cricket.addCricEventModel(new CricEventModel("1", "Asia Cup", "a.png", "true", "null", "null"));
        cricket.addCricEventModel(new CricEventModel("2", "Test Series", "t.png", "false", "null", "null"));
        assertEquals(List.of("1 Asia Cup a.png true", "2 Test Series t.png false"), map(cricket.getAllCricEventsModels(),
                e -> e.getId() + " " + e.getEventName() + " " + e.getEventThumbUrl() + " " + e.getEventVisible()));

        FootballEventsSQLHelper football = new FootballEventsSQLHelper(context);
        // "True" with a capital T is stored unchanged; the read does not filter on it, and the
        // screens do.
        football.addFootballEventModel(new FootballEventModel("11", "Premier League", "pl.png", "True", "null", "null"));
        football.addFootballEventModel(new FootballEventModel("12", "Cup Final", "cup.png", "false", "null", "null"));
        assertEquals(List.of("11 Premier League pl.png True", "12 Cup Final cup.png false"), map(football.getAllFootballEventsModels(),
                e -> e.getId() + " " + e.getEventName() + " " + e.getEventThumbUrl() + " " + e.getEventVisible()));

        // J20 lists a sport's tournaments by its exact name, emoji and case included.
        OtherSportEventSQLHelper events = new OtherSportEventSQLHelper(context);
        // A Golf row sits between the two Tennis rows, so the lookup must skip it and still keep
        // insert order.
        events.addOtherSportEventModel(new OtherSportEventModel("31", "🎾 Tennis", "Wimbledon", "w.png", "true", "t.png", "null", "null", "null"));
        events.addOtherSportEventModel(new OtherSportEventModel("41", "Golf", "Open", "o.png", "true", "g.png", "null", "null", "null"));
        events.addOtherSportEventModel(new OtherSportEventModel("32", "🎾 Tennis", "Hidden Open", "h.png", "false", "t.png", "null", "null", "null"));
        // Row 32 has its flag "false" but is still returned: the name lookup does not filter by
        // visibility.
        assertEquals(List.of("31 Wimbledon w.png true", "32 Hidden Open h.png false"), map(events.getOtherSportEventModelForSportName("🎾 Tennis"),
                e -> e.getId() + " " + e.getEvent_name() + " " + e.getEvent_thumb_url() + " " + e.getEvent_visible()));
        // A lower-case "t" finds nothing, so the name match is case sensitive.
        assertTrue(events.getOtherSportEventModelForSportName("🎾 tennis").isEmpty());
    }

    /** J13, J18, J20: an event's links are found by its exact name (cricket) or id (football, other sports). */
    @Test
    public void linksAreFoundByTheirEventsNameOrId() {
        CricMatchesSQLHelper cricket = new CricMatchesSQLHelper(context);
        // The quotes and commas in the flags text and the comma list in the last column survive
        // the round trip unchanged.
        cricket.addCricMatchModel(new CricMatchesModel("101", "Asia Cup", "Server 1", "u1", "null", "null", "i1", "true", "India 'in.png', Pakistan 'pk.png'", "null", "true, null, false"));
        // "Asia Cup Final" begins with "Asia Cup" but is not returned, so the name match is exact,
        // not a prefix match.
        cricket.addCricMatchModel(new CricMatchesModel("102", "Asia Cup Final", "Server 2", "u2", "m2", "k2", "i2", "True", "null", "null", "null"));
        cricket.addCricMatchModel(new CricMatchesModel("103", "Asia Cup", "Hidden", "u3", "m3", "k3", "i3", "false", "null", "App text", "false, null, false, Browser"));
        // All eleven getters are joined, so every column is checked, including ones the lookup
        // does not use.
        Function<CricMatchesModel, String> cricketRow = l -> String.join("|", l.getId(), l.getLinkEventName(), l.getLinkName(), l.getLinkURL(),
                l.getMpdLink(), l.getMpdKey(), l.getLinkImageUrl(), l.getLinkVisible(), l.getCountryFlags(), l.getExtraOne(), l.getExtraTwo());
        List<String> asiaCup = List.of("101|Asia Cup|Server 1|u1|null|null|i1|true|India 'in.png', Pakistan 'pk.png'|null|true, null, false",
                "103|Asia Cup|Hidden|u3|m3|k3|i3|false|null|App text|false, null, false, Browser");
        assertEquals(asiaCup, map(cricket.getCricMatchModelForEventName("Asia Cup"), cricketRow));
        assertTrue(cricket.getCricMatchModelForEventName("asia cup").isEmpty());
        // CricketMatchesActivity reads the whole table and filters by name itself: same columns.
        assertEquals(asiaCup.get(1), cricketRow.apply(cricket.getAllCricMatchesModels().get(2)));

        FootballMatchesSQLHelper football = new FootballMatchesSQLHelper(context);
        football.addFootballMatchModel(new FootballMatchesModel("401", "11", "Premier League", "HD 1", "v1", "null", "null", "i1", "true", "A 'a.png', B 'b.png'", "null", "false, null, true"));
        // Event id "110" starts with "11", and leaving it out of the result below shows the id
        // match is exact.
        football.addFootballMatchModel(new FootballMatchesModel("402", "110", "Other", "HD 2", "v2", "null", "null", "i2", "true", "null", "null", "null"));
        football.addFootballMatchModel(new FootballMatchesModel("403", "11", "Premier League", "Web", "v3", "m3", "k3", "i3", "false", "null", "x", "y"));
        Function<FootballMatchesModel, String> footballRow = l -> String.join("|", l.getId(), l.getEventId(), l.getEventName(), l.getName(),
                l.getVideoLink(), l.getMpdLink(), l.getMpdKey(), l.getImageLink(), l.getLinkVisible(), l.getCountryFlags(), l.getExtraOne(), l.getExtraTwo());
        List<String> premier = List.of("401|11|Premier League|HD 1|v1|null|null|i1|true|A 'a.png', B 'b.png'|null|false, null, true",
                "403|11|Premier League|Web|v3|m3|k3|i3|false|null|x|y");
        // Only 401 and 403 come back; the hidden row 403 is included with all its extra columns.
        assertEquals(premier, map(football.getFootballMatchesModelForEventID("11"), footballRow));
        // FootballMatchesActivity reads the whole table and matches the event id itself.
        assertEquals(premier.get(1), footballRow.apply(football.getAllFootballMatchModels().get(2)));

        OtherSportMatchesSQLHelper other = new OtherSportMatchesSQLHelper(context);
        other.addOtherSportMatchesModel(new OtherSportMatchesModel("41", "31", "Wimbledon", "Centre", "u1", "null", "null", "i1", "true", "P 'p.png', Q 'q.png'", "null", "null", "null"));
        // This row has event id "0" and the name "App", so it belongs to no event and only the
        // whole-table read returns it.
        other.addOtherSportMatchesModel(new OtherSportMatchesModel("45", "0", "App", "Companion", "u5", "null", "null", "i5", "true", "null", "Our app", "null", "null"));
        other.addOtherSportMatchesModel(new OtherSportMatchesModel("43", "31", "Wimbledon", "Hidden", "u3", "m3", "k3", "i3", "false", "null", "e1", "e2", "e3"));
        Function<OtherSportMatchesModel, String> otherRow = l -> String.join("|", l.getId(), l.getEvent_id(), l.getEvent_name(), l.getLink_name(),
                l.getLink_url(), l.getMpdLink(), l.getMpdKey(), l.getLink_image(), l.getLink_visible(), l.getCounty_flags(), l.getExtra_one(), l.getExtra_two(), l.getExtra_three());
        List<String> wimbledon = List.of("41|31|Wimbledon|Centre|u1|null|null|i1|true|P 'p.png', Q 'q.png'|null|null|null",
                "43|31|Wimbledon|Hidden|u3|m3|k3|i3|false|null|e1|e2|e3");
        assertEquals(wimbledon, map(other.getOtherSportMatchesModelForEventID("31"), otherRow));
        // "031" finds nothing, so ids are compared as text, not as numbers.
        assertTrue(other.getOtherSportMatchesModelForEventID("031").isEmpty());
        // OtherSportsMatchesActivity takes the "App" promo rows from the whole table.
        assertEquals("45|0|App|Companion|u5|null|null|i5|true|null|Our app|null|null", otherRow.apply(other.getAllOtherSportMatchesModels().get(1)));
    }

    /** J13, J15: every read of the cricket tables closes its cursor. */
    @Test
    public void cricketReadsCloseTheirCursors() {
        // Collects every cursor the factory makes, so the test can count them and check each one
        // afterwards.
        List<Cursor> cursors = new ArrayList<>();
        // The factory still builds the usual SQLiteCursor, so reads behave as normal and are only
        // recorded.
        SQLiteDatabase.OpenParams counting = new SQLiteDatabase.OpenParams.Builder().setCursorFactory((db, driver, table, query) -> {
            Cursor c = new SQLiteCursor(driver, table, query);
            cursors.add(c);
            return c;
        }).build();
        // The helper is reopened before its first insert, so every later open of its database uses
        // the counting factory.
        CricEventsSQLHelper events = reopen(new CricEventsSQLHelper(context), counting);
        events.addCricEventModel(new CricEventModel("1", "Asia Cup", "a.png", "true", "null", "null"));
        CricMatchesSQLHelper links = reopen(new CricMatchesSQLHelper(context), counting);
        links.addCricMatchModel(new CricMatchesModel("101", "Asia Cup", "Server 1", "u1", "null", "null", "i1", "true", "null", "null", "null"));
        CricHighlightEventsSQLHelper highlightEvents = reopen(new CricHighlightEventsSQLHelper(context), counting);
        highlightEvents.addCricHighlightEventModel(new CricHighlightEventModel("201", "Asia Cup Highlights", "h.png", "Cricket", "null"));
        CricHighlightMatchesSQLHelper highlights = reopen(new CricHighlightMatchesSQLHelper(context), counting);
        highlights.addCricHighlightModel(new CricHighlightMatchesModel("301", "Asia Cup Highlights", "Video", "v.mp4", "v.png", "null", "null", "null"));

        // The eight reads cover a full read and a lookup on each of the four tables, and each
        // should find the single row inserted.
        assertEquals(List.of(1, 1, 1, 1, 1, 1, 1, 1), List.of(events.getAllCricEventsModels().size(), events.getCricEventModelForEventName("Asia Cup").size(),
                links.getAllCricMatchesModels().size(), links.getCricMatchModelForEventName("Asia Cup").size(),
                highlightEvents.getAllCricHighlightEventsModels().size(), highlightEvents.getCricHighlightEventModelForEventName("Asia Cup Highlights").size(),
                highlights.getAllCricHighlightsModels().size(), highlights.getCricHighlightForEventName("Asia Cup Highlights").size()));
        // Eight cursors for eight reads: each read opens exactly one cursor, and the inserts open
        // none.
        assertEquals(8, cursors.size());
        // Each cursor is closed by the time its read has returned.
        for (Cursor c : cursors) assertTrue(c.isClosed());
    }

    /** The helper with its database opened again through params, e.g. to watch its cursors. */
    private static <T extends SQLiteOpenHelper> T reopen(T helper, SQLiteDatabase.OpenParams params) {
        // Closing first makes the next getReadableDatabase or getWritableDatabase open the file
        // again, so the new params and their cursor factory take effect.
        helper.close();
        helper.setOpenParams(params);
        return helper;
    }
}
