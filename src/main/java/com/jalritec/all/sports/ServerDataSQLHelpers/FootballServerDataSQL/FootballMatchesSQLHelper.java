/*
 * Caches football match links in a separate SQLite database, football_matches_db, which holds one
 * twelve-column TEXT table. Creating the helper opens the database and builds the table.
 * addFootballMatchModel then inserts rows one by one, and deleteAllItems empties the table. Rows
 * come back as FootballMatchesModel lists, either all of them or only those whose eventId column
 * equals a given value. Writers and readers share one fixed column order, and every reader depends
 * on it by index.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;

import java.util.ArrayList;

public class FootballMatchesSQLHelper extends SQLiteOpenHelper {

    Context context;
    public static final String DATABASE_NAME = "football_matches_db";
    public static final int DATABASE_VERSION =1;


    /**
     * Opening the database here runs onCreate or onUpgrade before the constructor returns. The
     * column-name instance fields are already set at that point, because Java initializes them
     * straight after super(...).
     */
    public FootballMatchesSQLHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.getWritableDatabase();
        this.context=context;
    }

    private static final String FOOTBALL_MATCHES_TABLE = "FOOTBALL_MATCHES_TABLE";
    /**
     * These twelve names fix the table layout; their order here matches the CREATE TABLE order,
     * which the positional reads in getAllFootballMatchModels depend on.
     */
    public String ls_all_sports_id ="id";
    public String ls_all_sports_linkEventID_key ="eventId";
    public String ls_all_sports_linkEventName_key ="eventName";
    public String ls_all_sports_linkName_key ="linkName";
    public String ls_all_sports_linkURL_key ="linkURL";
    public String ls_all_sports_mpdLink_key ="mpdLink";
    public String ls_all_sports_mpdKey_key ="mpdKey";
    public String ls_all_sports_linkImageUrl_key ="linkImageUrl";
    public String ls_all_sports_linkVisible_key ="linkVisible";
    public String ls_all_sports_linkCountryFlags_key="linkCountryFlags";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key ="extraTwo";


    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key or uniqueness constraint exists, so inserting a match twice keeps both copies.
        String createTable ="CREATE TABLE " + FOOTBALL_MATCHES_TABLE + " ("
                + ls_all_sports_id + " TEXT, "
                + ls_all_sports_linkEventID_key + " TEXT, "
                + ls_all_sports_linkEventName_key + " TEXT, "
                + ls_all_sports_linkName_key + " TEXT, "
                + ls_all_sports_linkURL_key + " TEXT, "
                + ls_all_sports_mpdLink_key + " TEXT, "
                + ls_all_sports_mpdKey_key + " TEXT, "
                + ls_all_sports_linkImageUrl_key + " TEXT, "
                + ls_all_sports_linkVisible_key + " TEXT, "
                + ls_all_sports_linkCountryFlags_key + " TEXT, "
                + ls_all_sports_extraOne_key + " TEXT, "
                + ls_all_sports_extraTwo_key + " TEXT);";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With DATABASE_VERSION at 1, any raise drops all cached matches and recreates the empty
        // table.
        db.execSQL("DROP TABLE IF EXISTS "+FOOTBALL_MATCHES_TABLE);
        onCreate(db);
    }



    public void addFootballMatchModel(FootballMatchesModel modelData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Column and getter names differ. linkName holds getName, linkURL holds getVideoLink,
        // linkImageUrl holds getImageLink and linkCountryFlags holds getCountryFlags, and the
        // readers reverse this same mapping by position. Null values are stored as SQL NULL.
        values.put(ls_all_sports_id, modelData.getId());
        values.put(ls_all_sports_linkEventID_key, modelData.getEventId());
        values.put(ls_all_sports_linkEventName_key, modelData.getEventName());
        values.put(ls_all_sports_linkName_key, modelData.getName());
        values.put(ls_all_sports_linkURL_key, modelData.getVideoLink());
        values.put(ls_all_sports_mpdLink_key, modelData.getMpdLink());
        values.put(ls_all_sports_mpdKey_key, modelData.getMpdKey());
        values.put(ls_all_sports_linkImageUrl_key, modelData.getImageLink());
        values.put(ls_all_sports_linkVisible_key, modelData.getLinkVisible());
        values.put(ls_all_sports_linkCountryFlags_key, modelData.getCountryFlags());
        values.put(ls_all_sports_extraOne_key, modelData.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, modelData.getExtraTwo());
        db.insert(FOOTBALL_MATCHES_TABLE, null, values);
    }



    public ArrayList<FootballMatchesModel> getAllFootballMatchModels() {
        ArrayList<FootballMatchesModel> matches = new ArrayList<FootballMatchesModel>();
        String selectQuery = "SELECT * FROM " + FOOTBALL_MATCHES_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty table skips the loop and yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Indexes 0 to 11 follow CREATE TABLE order; inserting a column anywhere but the
                // end shifts every later index here.
                String id = cursor.getString(0);
                String eventId = cursor.getString(1);
                String eventName = cursor.getString(2);
                String name = cursor.getString(3);
                String videoLink = cursor.getString(4);
                String mpdLink = cursor.getString(5);
                String mpdKey = cursor.getString(6);
                String imageUrl = cursor.getString(7);
                String linkVisible = cursor.getString(8);
                String linkCountryFlags = cursor.getString(9);
                String extraOne = cursor.getString(10);
                String extraTwo = cursor.getString(11);
                matches.add(new FootballMatchesModel(id,eventId,eventName,name,videoLink,mpdLink,mpdKey,
                        imageUrl,linkVisible,linkCountryFlags,extraOne,extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return matches;
    }

    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only a delete that completes is committed. On an exception the stack trace is printed
        // and endTransaction rolls back, so the old rows remain.
        db.beginTransaction();
        try {
            db.delete(FOOTBALL_MATCHES_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    public ArrayList<FootballMatchesModel> getFootballMatchesModelForEventID(String eventID) {
        ArrayList<FootballMatchesModel> matches = new ArrayList<FootballMatchesModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // This filters on the eventId column with an exact, bound match. The argument is bound as
        // given, without String.valueOf, and this query form takes no limit argument.
        Cursor cursor = db.query(FOOTBALL_MATCHES_TABLE, new String[] {ls_all_sports_id, ls_all_sports_linkEventID_key, ls_all_sports_linkEventName_key, ls_all_sports_linkName_key,ls_all_sports_linkURL_key, ls_all_sports_mpdLink_key,ls_all_sports_mpdKey_key,ls_all_sports_linkImageUrl_key,
                ls_all_sports_linkVisible_key, ls_all_sports_linkCountryFlags_key,ls_all_sports_extraOne_key,ls_all_sports_extraTwo_key }, ls_all_sports_linkEventID_key+"=?", new String[] {eventID}, null,  null, null);
        if (cursor.moveToFirst()) {
            do {
                // Each row is built through the no-argument constructor and setters, with indexes
                // taken from the column array above, not from the table layout.
                FootballMatchesModel model = new FootballMatchesModel();
                model.setId(cursor.getString(0));
                model.setEventId(cursor.getString(1));
                model.setEventName(cursor.getString(2));
                model.setName(cursor.getString(3));
                model.setVideoLink(cursor.getString(4));
                model.setMpdLink(cursor.getString(5));
                model.setMpdKey(cursor.getString(6));
                model.setImageLink(cursor.getString(7));
                model.setLinkVisible(cursor.getString(8));
                model.setCountryFlags(cursor.getString(9));
                model.setExtraOne(cursor.getString(10));
                model.setExtraTwo(cursor.getString(11));
                matches.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return matches;
    }

}
