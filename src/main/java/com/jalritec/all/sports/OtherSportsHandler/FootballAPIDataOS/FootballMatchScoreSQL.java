/*
 * Keeps football matches in one local SQLite table and reads them back as FootballMatchModel
 * objects. On insert, each nested model (home team, away team, score with its full-time and
 * half-time parts, competition and season) is flattened into prefixed columns. On read, the models
 * are rebuilt from those same columns. Callers get the one shared helper through getInstance, fill
 * the table with insertMatch, and query it by competition id, optionally narrowed to a calendar
 * window that SQLite works out in the device's local time zone. Every public data method opens the
 * database, does its work and closes it before returning.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreFullTimeModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreHalfTimeModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreModel;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate the first time the file is opened and
 * onUpgrade whenever DATABASE_VERSION is higher than the version recorded in the file.
 */
public class FootballMatchScoreSQL extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on the next open, which drops and recreates the
     * table and so discards every stored match.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * File name handed to SQLiteOpenHelper; the database is created under this name in the app's
     * private database directory.
     */
    private static final String DATABASE_NAME = "football-match_score_db";
    /**
     * The only table; every statement in this class reads or writes it.
     */
    private static final String TABLE_MATCHES = "matches";

    // common columns
    private static final String COLUMN_ID = "id";
    /**
     * Kept as text exactly as the model supplies it. The date-window queries parse it with
     * SQLite's datetime(), so it must stay in a format SQLite understands; otherwise datetime()
     * yields NULL and the row is left out of every date-filtered result.
     */
    private static final String COLUMN_UTC_DATE = "utcDate";
    private static final String COLUMN_STATUS = "status";
    private static final String COLUMN_MATCH_DAY = "matchDay";
    private static final String COLUMN_STAGE = "stage";
    /**
     * Named match_group rather than group because GROUP is an SQL keyword and would break the
     * unquoted CREATE and SELECT statements.
     */
    private static final String COLUMN_GROUP = "match_group";
    private static final String COLUMN_LAST_UPDATED = "lastUpdated";

    // Home team columns
    private static final String COLUMN_HOME_TEAM_ID = "home_team_id";
    private static final String COLUMN_HOME_TEAM_NAME = "home_team_name";
    private static final String COLUMN_HOME_SHORT_NAME = "home_team_short_name";
    private static final String COLUMN_HOME_TEAM_TLA = "home_team_tla";
    private static final String COLUMN_HOME_TEAM_CREST = "home_team_crest";

    // Away team columns
    private static final String COLUMN_AWAY_TEAM_ID = "away_team_id";
    private static final String COLUMN_AWAY_TEAM_NAME = "away_team_name";
    private static final String COLUMN_AWAY_SHORT_NAME = "away_team_short_name";
    private static final String COLUMN_AWAY_TEAM_TLA = "away_team_tla";
    private static final String COLUMN_AWAY_TEAM_CREST = "away_team_crest";

    // Score columns
    private static final String COLUMN_SCORE_WINNER = "score_winner";
    private static final String COLUMN_SCORE_DURATION = "score_duration";
    /**
     * The full-time and half-time scores are each split into a home column and an away column, all
     * INTEGER.
     */
    private static final String COLUMN_SCORE_FULL_TIME_HOME = "score_full_time_home";
    private static final String COLUMN_SCORE_FULL_TIME_AWAY = "score_full_time_away";
    private static final String COLUMN_SCORE_HALF_TIME_HOME = "score_half_time_home";
    private static final String COLUMN_SCORE_HALF_TIME_AWAY = "score_half_time_away";

    // Competition columns
    private static final String COLUMN_COMPETITION_ID = "competition_id";
    private static final String COLUMN_COMPETITION_NAME = "competition_name";
    private static final String COLUMN_COMPETITION_CODE = "competition_code";
    private static final String COLUMN_COMPETITION_TYPE = "competition_type";
    private static final String COLUMN_COMPETITION_EMBLEM = "competition_emblem";

    // Season columns
    private static final String COLUMN_SEASON_ID = "season_id";
    private static final String COLUMN_SEASON_START_DATE = "season_start_date";
    private static final String COLUMN_SEASON_END_DATE = "season_end_date";
    private static final String COLUMN_SEASON_CURRENT_MATCH_DAY = "season_current_match_day";
    private static final String COLUMN_SEASON_WINNER = "season_winner";

    /**
     * Reads look columns up by name, so the column order here does not matter. The id column is
     * INTEGER PRIMARY KEY, so it becomes the rowid, and a second row with the same match id is
     * rejected. Every other column allows NULL.
     */
    private static final String CREATE_TABLE_MATCHES = "CREATE TABLE " + TABLE_MATCHES + "(" +
            COLUMN_ID + " INTEGER PRIMARY KEY, " +
            COLUMN_UTC_DATE + " TEXT, " +
            COLUMN_STATUS + " TEXT, " +
            COLUMN_MATCH_DAY + " INTEGER, " +
            COLUMN_STAGE + " TEXT, " +
            COLUMN_GROUP + " TEXT, " +
            COLUMN_LAST_UPDATED + " TEXT, " +
            COLUMN_HOME_TEAM_ID + " INTEGER, " +
            COLUMN_HOME_TEAM_NAME + " TEXT, " +
            COLUMN_HOME_SHORT_NAME + " TEXT, " +
            COLUMN_HOME_TEAM_TLA + " TEXT, " +
            COLUMN_HOME_TEAM_CREST + " TEXT, " +
            COLUMN_AWAY_TEAM_ID + " INTEGER, " +
            COLUMN_AWAY_TEAM_NAME + " TEXT, " +
            COLUMN_AWAY_SHORT_NAME + " TEXT, " +
            COLUMN_AWAY_TEAM_TLA + " TEXT, " +
            COLUMN_AWAY_TEAM_CREST + " TEXT, " +
            COLUMN_SCORE_WINNER + " TEXT, " +
            COLUMN_SCORE_DURATION + " TEXT, " +
            COLUMN_SCORE_FULL_TIME_HOME + " INTEGER, " +
            COLUMN_SCORE_FULL_TIME_AWAY + " INTEGER, " +
            COLUMN_SCORE_HALF_TIME_HOME + " INTEGER, " +
            COLUMN_SCORE_HALF_TIME_AWAY + " INTEGER, " +
            COLUMN_COMPETITION_ID + " INTEGER, " +
            COLUMN_COMPETITION_NAME + " TEXT, " +
            COLUMN_COMPETITION_CODE + " TEXT, " +
            COLUMN_COMPETITION_TYPE + " TEXT, " +
            COLUMN_COMPETITION_EMBLEM + " TEXT," +
            COLUMN_SEASON_ID + " INTEGER, " +
            COLUMN_SEASON_START_DATE + " TEXT, " +
            COLUMN_SEASON_END_DATE + " TEXT, " +
            COLUMN_SEASON_CURRENT_MATCH_DAY + " INTEGER, " +
            COLUMN_SEASON_WINNER + " TEXT" +
            ")";

    /**
     * Lazily created shared helper, so all callers in the process use the same SQLiteOpenHelper
     * and its open/close state.
     */
    private static FootballMatchScoreSQL instance;

    // Private constructor for singleton pattern
    private FootballMatchScoreSQL(Context context) {
        // The application context is stored instead of the caller's, so the static instance never
        // keeps alive the Activity or Service that first called getInstance. A null cursor factory
        // means default cursors.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Static method to get the singleton instance
    public static synchronized FootballMatchScoreSQL getInstance(Context context) {
        // Synchronized on the class, so two threads calling at once cannot both see null and build
        // two helpers. The context argument only matters on the first call; later calls ignore it.
        if (instance == null) {
            instance = new FootballMatchScoreSQL(context);
        }
        return instance;
    }

    /**
     * Runs once, when the database file has just been created, and builds the single table from
     * CREATE_TABLE_MATCHES.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_MATCHES);
    }

    /**
     * Drops the table instead of migrating it, so every stored match is lost and the table comes
     * back empty with the current schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCHES);
        onCreate(db);
    }

    /**
     * Writes one match as one row. Each nested getter chain is dereferenced directly, so the match
     * must carry non-null home team, away team, score (with both full-time and half-time parts),
     * competition and season models. Otherwise a NullPointerException is thrown before anything is
     * written. To replace a stored match, remove it first with deleteMatch or
     * deleteMatchesForCompetition, because inserting an id that already exists does not overwrite
     * the earlier row.
     */
    public synchronized void insertMatch(FootballMatchModel footballMatchModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // The match id becomes the row's primary key, and with it the rowid.
        values.put(COLUMN_ID, footballMatchModel.getMatchId());
        values.put(COLUMN_UTC_DATE, footballMatchModel.getUtcDate());
        values.put(COLUMN_STATUS, footballMatchModel.getStatus());
        values.put(COLUMN_MATCH_DAY, footballMatchModel.getMatchDay());
        values.put(COLUMN_STAGE, footballMatchModel.getStage());

        values.put(COLUMN_GROUP, footballMatchModel.getGroup());
        values.put(COLUMN_LAST_UPDATED, footballMatchModel.getLastUpdated());

        // Home team
        values.put(COLUMN_HOME_TEAM_ID, footballMatchModel.getMatchHomeTeamModel().getId());
        values.put(COLUMN_HOME_TEAM_NAME, footballMatchModel.getMatchHomeTeamModel().getName());
        values.put(COLUMN_HOME_SHORT_NAME, footballMatchModel.getMatchHomeTeamModel().getShortName());
        values.put(COLUMN_HOME_TEAM_TLA, footballMatchModel.getMatchHomeTeamModel().getTla());
        values.put(COLUMN_HOME_TEAM_CREST, footballMatchModel.getMatchHomeTeamModel().getCrest());

        // Away team
        values.put(COLUMN_AWAY_TEAM_ID, footballMatchModel.getMatchAwayTeamModel().getId());
        values.put(COLUMN_AWAY_TEAM_NAME, footballMatchModel.getMatchAwayTeamModel().getName());
        values.put(COLUMN_AWAY_SHORT_NAME, footballMatchModel.getMatchAwayTeamModel().getShortName());
        values.put(COLUMN_AWAY_TEAM_TLA, footballMatchModel.getMatchAwayTeamModel().getTla());
        values.put(COLUMN_AWAY_TEAM_CREST, footballMatchModel.getMatchAwayTeamModel().getCrest());

        // Score
        values.put(COLUMN_SCORE_WINNER, footballMatchModel.getMatchScoreModel().getWinner());
        values.put(COLUMN_SCORE_DURATION, footballMatchModel.getMatchScoreModel().getDuration());
        values.put(COLUMN_SCORE_FULL_TIME_HOME, footballMatchModel.getMatchScoreModel().getMatchScoreFullTime().getHome());
        values.put(COLUMN_SCORE_FULL_TIME_AWAY, footballMatchModel.getMatchScoreModel().getMatchScoreFullTime().getAway());
        values.put(COLUMN_SCORE_HALF_TIME_HOME, footballMatchModel.getMatchScoreModel().getMatchScoreHalfTime().getHome());
        values.put(COLUMN_SCORE_HALF_TIME_AWAY, footballMatchModel.getMatchScoreModel().getMatchScoreHalfTime().getAway());

        // Competition
        values.put(COLUMN_COMPETITION_ID, footballMatchModel.getMatchCompetitionModel().getId());
        values.put(COLUMN_COMPETITION_NAME, footballMatchModel.getMatchCompetitionModel().getName());
        values.put(COLUMN_COMPETITION_CODE, footballMatchModel.getMatchCompetitionModel().getCode());
        values.put(COLUMN_COMPETITION_TYPE, footballMatchModel.getMatchCompetitionModel().getType());
        values.put(COLUMN_COMPETITION_EMBLEM, footballMatchModel.getMatchCompetitionModel().getEmblem());

        // Season
        values.put(COLUMN_SEASON_ID, footballMatchModel.getMatchSeasonModel().getId());
        values.put(COLUMN_SEASON_START_DATE, footballMatchModel.getMatchSeasonModel().getStartDate());
        values.put(COLUMN_SEASON_END_DATE, footballMatchModel.getMatchSeasonModel().getEndDate());
        values.put(COLUMN_SEASON_CURRENT_MATCH_DAY, footballMatchModel.getMatchSeasonModel().getCurrentMatchday());
        values.put(COLUMN_SEASON_WINNER, footballMatchModel.getMatchSeasonModel().getWinner());

        // SQLiteDatabase.insert reports a failure such as a duplicate id by returning -1 rather
        // than throwing. That result is discarded here, so a rejected row passes silently.
        db.insert(TABLE_MATCHES, null, values);
        // Closing after each insert means a list of matches inserted one at a time reopens the
        // database for every match.
        db.close();
    }

    /**
     * Empties the table without dropping it, so later inserts work at once without onCreate
     * running again.
     */
    public void deleteAllMatches() {
        SQLiteDatabase db = this.getWritableDatabase();
        // execSQL returns nothing, so the number of rows removed is not known here.
        db.execSQL("DELETE FROM " + TABLE_MATCHES);
        db.close();
    }
    // Delete a single match by ID
    public synchronized void deleteMatch(int matchId) {
        // The id is bound as text. The column's INTEGER affinity converts text such as "42" to the
        // number 42 before comparing, so the match is found. An id with no row removes nothing and
        // raises no error.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MATCHES, COLUMN_ID + " = ?", new String[]{String.valueOf(matchId)});
        db.close();
    }

    // Delete matches by competition ID
    public void deleteMatchesForCompetition(int competitionId) {
        // Removes every match whose competition_id equals the argument. The id is bound the same
        // way as in deleteMatch, and an unknown competition is a no-op.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MATCHES, COLUMN_COMPETITION_ID + " = ?", new String[]{String.valueOf(competitionId)});
        db.close();
    }


    /**
     * Answers whether at least one stored match belongs to the competition, without building any
     * models.
     */
    public synchronized boolean isCompetitionIdExists(int competitionId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // SELECT 1 reads no real columns, and LIMIT 1 stops at the first matching row, so the cost
        // stays small however many matches the competition has.
        String query = "SELECT 1 FROM " + TABLE_MATCHES + " WHERE " + COLUMN_COMPETITION_ID + " = ? LIMIT 1";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(competitionId)});

        // If cursor has rows, return true
        boolean exists = cursor.moveToFirst();

        // Close cursor and DB
        cursor.close();
        // The cursor is closed before the database, because a cursor cannot be read once its
        // database is closed.
        db.close();

        return exists; // Returns true if competition ID exists, false otherwise
    }


    // Get all matches
    public ArrayList<FootballMatchModel> getAllMatches() {
        // Returns every stored match in whatever order SQLite scans the table, since there is
        // neither WHERE nor ORDER BY. An empty table gives an empty list, never null.
        ArrayList<FootballMatchModel> matches = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_MATCHES;
        // Null selection arguments, because the statement has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, which skips the do-while loop entirely. The
        // loop body therefore only ever runs on a valid row.
        if (cursor.moveToFirst()) {
            do {
                FootballMatchModel match = new FootballMatchModel();
                // getColumnIndexOrThrow resolves each column by name and throws
                // IllegalArgumentException if the column is absent. A schema change without a
                // matching table rebuild therefore fails here rather than returning wrong data.
                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UTC_DATE)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_MATCH_DAY)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STAGE)));

                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GROUP)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_UPDATED)));

                // Home team
                MatchHomeTeamModel matchHomeTeam = new MatchHomeTeamModel();
                matchHomeTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_ID)));
                matchHomeTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_NAME)));
                matchHomeTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_SHORT_NAME)));
                matchHomeTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_TLA)));
                matchHomeTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(matchHomeTeam);

                // Away team
                MatchAwayTeamModel matchAwayTeam = new MatchAwayTeamModel();
                matchAwayTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_ID)));
                matchAwayTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_NAME)));
                matchAwayTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_SHORT_NAME)));
                matchAwayTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_TLA)));
                matchAwayTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(matchAwayTeam);

                // Score
                MatchScoreModel matchScore = new MatchScoreModel();
                matchScore.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_WINNER)));
                matchScore.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_DURATION)));

                // FullTime
                MatchScoreFullTimeModel fullTime = new MatchScoreFullTimeModel();
                // Score columns are read with getInt into the full-time model, then attached to
                // the score model together with the half-time model below.
                fullTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_HOME)));
                fullTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_AWAY)));
                matchScore.setMatchScoreFullTime(fullTime);

                // HalfTime
                MatchScoreHalfTimeModel halfTime = new MatchScoreHalfTimeModel();
                halfTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_HOME)));
                halfTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_AWAY)));
                matchScore.setMatchScoreHalfTime(halfTime);

                // The score model is attached only after both its full-time and half-time parts
                // are set, so the match never holds a half-built score.
                match.setMatchScoreModel(matchScore);

                // Competition
                MatchCompetitionModel matchCompetition = new MatchCompetitionModel();
                matchCompetition.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_ID)));
                matchCompetition.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_NAME)));
                matchCompetition.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_CODE)));
                matchCompetition.setType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_TYPE)));
                matchCompetition.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_EMBLEM)));
                match.setMatchCompetitionModel(matchCompetition);

                // Season
                MatchSeasonModel matchSeason = new MatchSeasonModel();
                matchSeason.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_ID)));
                matchSeason.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_START_DATE)));
                matchSeason.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_END_DATE)));
                matchSeason.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_CURRENT_MATCH_DAY)));
                matchSeason.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeason);

                // Each row produces a new, separate set of model objects; no instance is reused
                // across rows.
                matches.add(match);
            } while (cursor.moveToNext());
        }
        // Rows are fully copied into models before the cursor and database are closed, so the
        // returned list stays usable afterwards.
        cursor.close();
        db.close();

        return matches;
    }

    // Get matches by competition ID
    public ArrayList<FootballMatchModel> getMatchesForCompetition(int competitionId) {
        // Uses the same column-to-model mapping as getAllMatches, restricted to one competition.
        // Any column added to or renamed in the schema must be reflected in insertMatch,
        // getAllMatches, this method and getMatchesFromQuery alike. No ORDER BY is applied.
        ArrayList<FootballMatchModel> matches = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The single placeholder receives the competition id as text, which the INTEGER column
        // compares numerically.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES + " WHERE " + COLUMN_COMPETITION_ID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(competitionId)});

        if (cursor.moveToFirst()) {
            do {
                FootballMatchModel match = new FootballMatchModel();
                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UTC_DATE)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_MATCH_DAY)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STAGE)));

                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GROUP)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_UPDATED)));

                // Home team
                MatchHomeTeamModel matchHomeTeam = new MatchHomeTeamModel();
                matchHomeTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_ID)));
                matchHomeTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_NAME)));
                matchHomeTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_SHORT_NAME)));
                matchHomeTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_TLA)));
                matchHomeTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(matchHomeTeam);

                // Away team
                MatchAwayTeamModel matchAwayTeam = new MatchAwayTeamModel();
                matchAwayTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_ID)));
                matchAwayTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_NAME)));
                matchAwayTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_SHORT_NAME)));
                matchAwayTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_TLA)));
                matchAwayTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(matchAwayTeam);

                // Score
                MatchScoreModel matchScore = new MatchScoreModel();
                matchScore.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_WINNER)));
                matchScore.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_DURATION)));

                // FullTime
                MatchScoreFullTimeModel fullTime = new MatchScoreFullTimeModel();
                fullTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_HOME)));
                fullTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_AWAY)));
                matchScore.setMatchScoreFullTime(fullTime);

                // HalfTime
                MatchScoreHalfTimeModel halfTime = new MatchScoreHalfTimeModel();
                halfTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_HOME)));
                halfTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_AWAY)));
                matchScore.setMatchScoreHalfTime(halfTime);

                match.setMatchScoreModel(matchScore);

                // Competition
                MatchCompetitionModel matchCompetition = new MatchCompetitionModel();
                matchCompetition.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_ID)));
                matchCompetition.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_NAME)));
                matchCompetition.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_CODE)));
                matchCompetition.setType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_TYPE)));
                matchCompetition.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_EMBLEM)));
                match.setMatchCompetitionModel(matchCompetition);

                // Season
                MatchSeasonModel matchSeason = new MatchSeasonModel();
                matchSeason.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_ID)));
                matchSeason.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_START_DATE)));
                matchSeason.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_END_DATE)));
                matchSeason.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_CURRENT_MATCH_DAY)));
                matchSeason.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeason);

                matches.add(match);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return matches;
    }


    // Get matches for today by competition ID
    public synchronized ArrayList<FootballMatchModel> getMatchesForToday(int competitionId) {
        // The database opened here is closed by getMatchesFromQuery, not by this method.
        SQLiteDatabase database = this.getReadableDatabase();
        // The right-hand side is the calendar date in the device's local time zone, so the result
        // changes with the phone's zone setting. The literal column names utcDate and
        // competition_id must match COLUMN_UTC_DATE and COLUMN_COMPETITION_ID.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) = date('now', 'localtime')" +
                " AND competition_id = ?";

        // One selection argument fills the one placeholder in the statement.
        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Date modifiers apply left to right: 'now' is UTC, '+1 day' adds a day, then 'localtime'
     * converts, which gives tomorrow's local date. For example, at 23:30 local time in a zone two
     * hours ahead of UTC, 'now' is 21:30 UTC; adding a day and converting gives 23:30 on the day
     * after today, so tomorrow's date is the one compared.
     */
    public ArrayList<FootballMatchModel> getMatchesForTomorrow(int competitionId) {
        SQLiteDatabase database = this.getReadableDatabase();
        // Each stored timestamp is shifted to local time before being cut to a date. In a zone two
        // hours ahead of UTC, a kickoff at 23:00 UTC becomes 01:00 local, so it counts as the
        // following local day.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) = date('now', '+1 day', 'localtime')" +
                " AND competition_id = ?";

        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Selects a Monday-to-Sunday week in local time. 'weekday 0' moves forward to the next Sunday,
     * or stays on today if today is already Sunday, and '-6 days' then lands on that week's
     * Monday. On a Wednesday, the range runs from the Monday two days earlier through the Sunday
     * four days later, so matches already played this week are included.
     */
    public ArrayList<FootballMatchModel> getMatchesForThisWeek(int competitionId) {
        SQLiteDatabase database = this.getReadableDatabase();
        // Both bounds and the match date are YYYY-MM-DD strings, so the inclusive BETWEEN compares
        // them correctly as text.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) BETWEEN " +
                " date('now', 'localtime', 'weekday 0', '-6 days') " +
                " AND date('now', 'localtime', 'weekday 0')" +
                " AND competition_id = ?";

        // Handed to the shared mapper, which runs the query, builds the models and closes the
        // database.
        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    // Get matches for this month by competition ID
    public ArrayList<FootballMatchModel> getMatchesForThisMonth(int competitionId) {
        // strftime('%Y-%m') reduces both sides to a year-month string, so every match in the
        // current local calendar month qualifies. This includes days already past as well as those
        // still to come.
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE strftime('%Y-%m', datetime(utcDate, 'localtime')) =  strftime('%Y-%m', 'now', 'localtime')" +
                " AND competition_id = ?";

        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }


    // Get future matches by competition ID
    public synchronized ArrayList<FootballMatchModel> getUpcomingMatches(int competitionId) {
        // Uses a strict greater-than, so any match on today's local date is excluded even if it
        // has not kicked off yet. Such matches appear only through getMatchesForToday. Results are
        // ordered ascending on the kickoff timestamp, so the next match comes first.
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) > date('now', 'localtime')" +
                " AND competition_id = ?" +
                " ORDER BY datetime(utcDate, 'utc') ASC";

        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    // Get past matches by competition ID
    public synchronized ArrayList<FootballMatchModel> getPastMatches(int competitionId) {
        // Uses a strict less-than against today's local date, so a match played earlier today is
        // not returned here. Results are ordered descending, so the most recent past match comes
        // first.
        SQLiteDatabase database = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) < date('now', 'localtime')" +
                " AND competition_id = ?" +
                " ORDER BY datetime(utcDate, 'utc') DESC";

        return getMatchesFromQuery(database, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    // Helper method to extract data from cursor
    private ArrayList<FootballMatchModel> getMatchesFromQuery(SQLiteDatabase db, String query, String[] selectionArgs) {
        // Shared row mapper for the date-window queries. It closes the database it is given, so a
        // caller must not use that SQLiteDatabase after this returns. selectionArgs must supply
        // one value per placeholder; every caller here passes exactly one, the competition id.
        ArrayList<FootballMatchModel> matches = new ArrayList<>();
        // rawQuery binds the arguments in order to the statement's placeholders.
        Cursor cursor = db.rawQuery(query, selectionArgs);

        // An empty result skips the loop, and the method returns an empty list rather than null.
        if (cursor.moveToFirst()) {
            do {
                // Create a new match model instance
                FootballMatchModel match = new FootballMatchModel();
                // The mapping is the same as in getAllMatches: one FootballMatchModel per row,
                // with nested models rebuilt from their prefixed columns.
                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UTC_DATE)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_MATCH_DAY)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STAGE)));

                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GROUP)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LAST_UPDATED)));

                // Home team
                MatchHomeTeamModel matchHomeTeam = new MatchHomeTeamModel();
                matchHomeTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_ID)));
                matchHomeTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_NAME)));
                matchHomeTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_SHORT_NAME)));
                matchHomeTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_TLA)));
                matchHomeTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(matchHomeTeam);

                // Away team
                MatchAwayTeamModel matchAwayTeam = new MatchAwayTeamModel();
                matchAwayTeam.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_ID)));
                matchAwayTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_NAME)));
                matchAwayTeam.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_SHORT_NAME)));
                matchAwayTeam.setTla(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_TLA)));
                matchAwayTeam.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(matchAwayTeam);

                // Score
                MatchScoreModel matchScore = new MatchScoreModel();
                // Winner and duration are text columns and are copied straight into the score
                // model.
                matchScore.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_WINNER)));
                matchScore.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SCORE_DURATION)));

                // FullTime
                MatchScoreFullTimeModel fullTime = new MatchScoreFullTimeModel();
                fullTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_HOME)));
                fullTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_FULL_TIME_AWAY)));
                matchScore.setMatchScoreFullTime(fullTime);

                // HalfTime
                MatchScoreHalfTimeModel halfTime = new MatchScoreHalfTimeModel();
                halfTime.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_HOME)));
                halfTime.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SCORE_HALF_TIME_AWAY)));
                matchScore.setMatchScoreHalfTime(halfTime);

                match.setMatchScoreModel(matchScore);

                // Competition
                MatchCompetitionModel matchCompetition = new MatchCompetitionModel();
                // The competition id read back here is the same value the query filtered on, so
                // every model in this list shares it.
                matchCompetition.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_ID)));
                matchCompetition.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_NAME)));
                matchCompetition.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_CODE)));
                matchCompetition.setType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_TYPE)));
                matchCompetition.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPETITION_EMBLEM)));
                match.setMatchCompetitionModel(matchCompetition);

                // Season
                MatchSeasonModel matchSeason = new MatchSeasonModel();
                matchSeason.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_ID)));
                matchSeason.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_START_DATE)));
                matchSeason.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_END_DATE)));
                matchSeason.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEASON_CURRENT_MATCH_DAY)));
                matchSeason.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeason);

                // Add match model to list
                matches.add(match);
            } while (cursor.moveToNext());
        }
        // Closing the database here means the helper's next getReadableDatabase or
        // getWritableDatabase call reopens it.
        cursor.close();
        db.close();
        // The list is built independently of the now-closed cursor, so callers may keep and change
        // it freely.
        return matches;
    }

}
