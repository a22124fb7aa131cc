/*
 * Stores football league records in one local SQLite table and reads them back as
 * FootballLeagueModel objects. Each league's nested area and current season are flattened into
 * columns of the same row on insert, and rebuilt into AreaForLeagueModel and
 * CurrentSeasonForLeagueModel objects on read. Every public method opens the database, does its
 * work and closes it before returning, so callers hold no connection between calls. Reads come in
 * two forms: every stored league, or only those whose season end date lies after today.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DatabaseHelperForLeagueModel extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "football_db";

    // Table Names
    private static final String TABLE_LEAGUES = "leagues";

    // League column names
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_EMBLEM = "emblem";
    private static final String COLUMN_PLAN = "league_plan";
    private static final String COLUMN_NUMBER_OF_SEASONS = "number_of_seasons";
    private static final String COLUMN_LAST_UPDATED = "last_updated";

    // Area column names
    private static final String COLUMN_AREA_ID = "area_id";
    private static final String COLUMN_AREA_NAME = "area_name";
    private static final String COLUMN_AREA_CODE = "area_code";
    private static final String COLUMN_AREA_FLAG = "area_flag";

    // Current season column names
    private static final String COLUMN_SEASON_ID = "season_id";
    private static final String COLUMN_START_DATE = "start_date";
    private static final String COLUMN_END_DATE = "end_date";
    private static final String COLUMN_CURRENT_MATCHDAY = "current_matchday";

    // Table creation statements
    private static final String CREATE_TABLE_LEAGUES = "CREATE TABLE " + TABLE_LEAGUES + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_NAME + " TEXT, "
            + COLUMN_CODE + " TEXT, "
            + COLUMN_TYPE + " TEXT, "
            + COLUMN_EMBLEM + " TEXT, "
            + COLUMN_PLAN + " TEXT, "
            + COLUMN_NUMBER_OF_SEASONS + " INTEGER, "
            + COLUMN_LAST_UPDATED + " TEXT, "
            + COLUMN_AREA_ID + " INTEGER, "
            + COLUMN_AREA_NAME + " TEXT, "
            + COLUMN_AREA_CODE + " TEXT, "
            + COLUMN_AREA_FLAG + " TEXT, "
            + COLUMN_SEASON_ID + " INTEGER, "
            + COLUMN_START_DATE + " TEXT, "
            + COLUMN_END_DATE + " TEXT, "
            + COLUMN_CURRENT_MATCHDAY + " INTEGER" + ")";

    public DatabaseHelperForLeagueModel(Context context) {
        // The null factory selects the default cursor. The database file is not opened or created
        // here, only when a readable or writable database is first requested.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. A change to CREATE_TABLE_LEAGUES
        // therefore reaches existing installs only through a version bump and onUpgrade.
        db.execSQL(CREATE_TABLE_LEAGUES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data is migrated: the old table and all its rows are dropped, so the leagues must be
        // inserted again after an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEAGUES);
        onCreate(db);
    }

    // Insert a league
    public void insertLeague(FootballLeagueModel league) {
        // getArea() and getCurrentSeason() must be non-null, or the reads below throw
        // NullPointerException. The league id becomes the primary key, so inserting an id that
        // already exists replaces the stored row in one statement.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, league.getId());
        values.put(COLUMN_NAME, league.getName());
        values.put(COLUMN_CODE, league.getCode());
        values.put(COLUMN_TYPE, league.getType());
        values.put(COLUMN_EMBLEM, league.getEmblem());
        values.put(COLUMN_PLAN, league.getPlan());
        values.put(COLUMN_NUMBER_OF_SEASONS, league.getNumberOfAvailableSeasons());
        values.put(COLUMN_LAST_UPDATED, league.getLastUpdated());

        values.put(COLUMN_AREA_ID, league.getArea().getId());
        values.put(COLUMN_AREA_NAME, league.getArea().getName());
        values.put(COLUMN_AREA_CODE, league.getArea().getCode());
        values.put(COLUMN_AREA_FLAG, league.getArea().getFlagUrl());

        values.put(COLUMN_SEASON_ID, league.getCurrentSeason().getId());
        values.put(COLUMN_START_DATE, league.getCurrentSeason().getStartDate());
        values.put(COLUMN_END_DATE, league.getCurrentSeason().getEndDate());
        values.put(COLUMN_CURRENT_MATCHDAY, league.getCurrentSeason().getCurrentMatchday());

        db.insertWithOnConflict(TABLE_LEAGUES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    // Delete a league
    public void deleteLeague(int leagueId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting an id that is not stored changes nothing and raises no error. The id is passed
        // as a bound argument rather than spliced into the SQL.
        db.delete(TABLE_LEAGUES, COLUMN_ID + " = ?", new String[]{String.valueOf(leagueId)});
        db.close();
    }

    // Get all leagues
    public ArrayList<FootballLeagueModel> getAllLeagues() {
        ArrayList<FootballLeagueModel> leaguesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever SQLite returns and should not be
        // relied on.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LEAGUES, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned, never null.
        if (cursor.moveToFirst()) {
            do {
                FootballLeagueModel league = new FootballLeagueModel();
                // Columns are looked up by name, so the mapping survives a change in column order.
                // getColumnIndexOrThrow throws IllegalArgumentException if a named column is
                // missing from the result. This row-to-object mapping is repeated in
                // getActiveLeagues, so a new column must be added there, here and in insertLeague.
                league.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                league.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                league.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE)));
                league.setType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)));
                league.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EMBLEM)));
                league.setPlan(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PLAN)));
                league.setNumberOfAvailableSeasons(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NUMBER_OF_SEASONS)));
                league.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_UPDATED)));

                // Fresh area and season objects are built for each row, so no two leagues in the
                // list share nested instances.
                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_AREA_ID)));
                area.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_NAME)));
                area.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_CODE)));
                area.setFlagUrl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_FLAG)));
                league.setArea(area);

                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel();
                currentSeason.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_ID)));
                currentSeason.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_START_DATE)));
                currentSeason.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_END_DATE)));
                currentSeason.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CURRENT_MATCHDAY)));
                league.setCurrentSeason(currentSeason);

                leaguesList.add(league);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database that produced it.
        cursor.close();
        db.close();
        return leaguesList;
    }

    // Get active leagues
    public ArrayList<FootballLeagueModel> getActiveLeagues() {
        ArrayList<FootballLeagueModel> leaguesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The filter below compares text, so this pattern must match how end_date is stored for
        // the comparison to follow calendar order.
        String dateFormat = "yyyy-MM-dd";
        // Locale.US writes ASCII digits, as the stored dates have, whatever the device's language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        // This is today's date in the device's default time zone, which SimpleDateFormat uses
        // unless it is given another.
        String currentDate = simpleDateFormat.format(new Date());

        // SQLite compares TEXT values character by character, and for zero-padded year-month-day
        // strings that order equals calendar order, so a later end date compares greater. The
        // comparison is strict, so a season that ends today is left out. Rows whose end_date is
        // NULL never match.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LEAGUES + " WHERE " + COLUMN_END_DATE + " > ?", new String[]{currentDate});

        // Same mapping as getAllLeagues, so a query with no matching rows yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                FootballLeagueModel league = new FootballLeagueModel();
                league.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                league.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                league.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE)));
                league.setType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)));
                league.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EMBLEM)));
                league.setPlan(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PLAN)));
                league.setNumberOfAvailableSeasons(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NUMBER_OF_SEASONS)));
                league.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_UPDATED)));

                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_AREA_ID)));
                area.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_NAME)));
                area.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_CODE)));
                area.setFlagUrl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AREA_FLAG)));
                league.setArea(area);

                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel();
                currentSeason.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_ID)));
                currentSeason.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_START_DATE)));
                currentSeason.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_END_DATE)));
                currentSeason.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CURRENT_MATCHDAY)));
                league.setCurrentSeason(currentSeason);

                leaguesList.add(league);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return leaguesList;
    }
}
