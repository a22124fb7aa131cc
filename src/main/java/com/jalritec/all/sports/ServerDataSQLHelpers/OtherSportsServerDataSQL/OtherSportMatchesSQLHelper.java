package com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the links for each event in its own database file. The table has no primary key or unique
 * constraint, so several rows can share the same id or eventID.
 */
public class OtherSportMatchesSQLHelper extends SQLiteOpenHelper {
    //database version
    public static final int DATABASE_VERSION = 1;
    //database name
    public static final String DATABASE_NAME = "other_sport_matches_db";
    private static final String OTHER_SPORTS_MATCHES_TABLE = "OTHER_SPORTS_MATCHES_TABLE";
    /**
     * These names are used both for the schema and for the queries. A renamed column reaches
     * existing databases only after DATABASE_VERSION is raised, and onUpgrade then drops every
     * stored row.
     */
    public String ls_all_sports_id_key = "id";
    public String ls_all_sports_eventID_key = "eventID";
    public String ls_all_sports_eventName_key = "eventName";
    public String ls_all_sports_link_name_key = "linkName";
    public String ls_all_sports_link_url_key = "linkUrl";
    public String ls_all_sports_mpdLink_key = "mpdLink";
    public String ls_all_sports_mpdKey_key = "mpdKey";
    public String ls_all_sports_link_image_key = "linkImage";
    public String ls_all_sports_link_visible_key = "linkVisible";
    public String ls_all_sports_countryFlags_key = "countryFlags";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key = "extraTwo";
    public String ls_all_sports_extraThree_key = "extraThree";
    Context context;

    public OtherSportMatchesSQLHelper(Context paramContext) {
        super(paramContext, DATABASE_NAME, (SQLiteDatabase.CursorFactory) null, DATABASE_VERSION);
        // Opening the database here runs onCreate when the file is new, so the table exists as
        // soon as the helper is built. This does disk work on the calling thread.
        getWritableDatabase();
        this.context = paramContext;
    }

    // Adding new OtherSport match
    public void addOtherSportMatchesModel(OtherSportMatchesModel paramOtherSportMatchesModel) {
        // Each call appends one row. Adding the same model twice stores it twice.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ls_all_sports_id_key, paramOtherSportMatchesModel.getId());
        values.put(ls_all_sports_eventID_key, paramOtherSportMatchesModel.getEvent_id());
        values.put(ls_all_sports_eventName_key, paramOtherSportMatchesModel.getEvent_name());
        values.put(ls_all_sports_link_name_key, paramOtherSportMatchesModel.getLink_name());
        values.put(ls_all_sports_link_url_key, paramOtherSportMatchesModel.getLink_url());
        values.put(ls_all_sports_mpdLink_key, paramOtherSportMatchesModel.getMpdLink());
        values.put(ls_all_sports_mpdKey_key, paramOtherSportMatchesModel.getMpdKey());
        values.put(ls_all_sports_link_image_key, paramOtherSportMatchesModel.getLink_image());
        values.put(ls_all_sports_link_visible_key, paramOtherSportMatchesModel.getLink_visible());
        values.put(ls_all_sports_countryFlags_key, paramOtherSportMatchesModel.getCounty_flags());
        values.put(ls_all_sports_extraOne_key, paramOtherSportMatchesModel.getExtra_one());
        values.put(ls_all_sports_extraTwo_key, paramOtherSportMatchesModel.getExtra_two());
        values.put(ls_all_sports_extraThree_key, paramOtherSportMatchesModel.getExtra_three());
        // Inserting Row
        db.insert(OTHER_SPORTS_MATCHES_TABLE, null, values);
    }

    public void deleteAllItems() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction(); // start a transaction
        // If delete throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // Either every row is removed or none is, and the error is only printed.
        try {
            db.delete(OTHER_SPORTS_MATCHES_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction(); // end the transaction
        }
    }

    // Getting all other sport matches
    public ArrayList<OtherSportMatchesModel> getAllOtherSportMatchesModels() {
        ArrayList<OtherSportMatchesModel> OtherSportsList1 = new ArrayList();
        // Select All Query
        String selectQuery = "SELECT * FROM " + OTHER_SPORTS_MATCHES_TABLE;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in table definition order, so index 0 is id and index
                // 12 is extraThree only while onCreate keeps that order.
                String str1 = cursor.getString(0);
                String str2 = cursor.getString(1);
                String str3 = cursor.getString(2);
                String str4 = cursor.getString(3);
                String str5 = cursor.getString(4);
                String str6 = cursor.getString(5);
                String str7 = cursor.getString(6);
                String str8 = cursor.getString(7);
                String str9 = cursor.getString(8);
                String str10 = cursor.getString(9);
                String str11 = cursor.getString(10);
                String str12 = cursor.getString(11);
                String str13 = cursor.getString(12);
                // The model constructor takes the values by position, so columns 0 to 12 must stay
                // in the same order as in onCreate. Adding or moving a column shifts every later
                // argument.
                OtherSportMatchesModel logo = new OtherSportMatchesModel(str1, str2, str3, str4, str5, str6,
                        str7, str8, str9, str10, str11, str12, str13);
                // Adding OtherSports to list
                OtherSportsList1.add(logo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return OtherSportsList1;
    }

    // Ids of all links stored for the given event; non-numeric ids are skipped
    public List<Integer> getLinksIdsForEventID(String str) {
        List<Integer> list = new ArrayList<Integer>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String str2 = ls_all_sports_id_key;
        // The eventID match is exact text equality, so "12" and "012" count as different events.
        Cursor query = readableDatabase.query(OTHER_SPORTS_MATCHES_TABLE, new String[]{str2},
                ls_all_sports_eventID_key + "=?", new String[]{str},
                null, null, null);
        if (query != null) {
            // getString returns null for a NULL id and parseInt throws on it, so such rows are
            // skipped like non-numeric ones. When nothing matches, the list is empty. The ids come
            // in no set order because the query has no ORDER BY.
            while (query.moveToNext()) {
                try {
                    list.add(Integer.parseInt(query.getString(0)));
                } catch (Exception ignored) {
                }
            }
            query.close();
        }

        return list;
    }

    // Getting other sport matches for an event ID
    public ArrayList<OtherSportMatchesModel> getOtherSportMatchesModelForEventID(String paramInt) {
        ArrayList<OtherSportMatchesModel> OtherSportsList1 = new ArrayList<OtherSportMatchesModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a String argument picks valueOf(Object). A null event ID therefore
        // becomes the text "null" and matches only rows holding that literal text, never rows
        // where eventID is SQL NULL.
        Cursor cursor = db.query(OTHER_SPORTS_MATCHES_TABLE, new String[]
                        {ls_all_sports_id_key, ls_all_sports_eventID_key,
                                ls_all_sports_eventName_key, ls_all_sports_link_name_key, ls_all_sports_link_url_key,
                                ls_all_sports_mpdLink_key, ls_all_sports_mpdKey_key, ls_all_sports_link_image_key, ls_all_sports_link_visible_key,
                                ls_all_sports_countryFlags_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key,
                                ls_all_sports_extraThree_key}, ls_all_sports_eventID_key + "=?",
                new String[]{String.valueOf(paramInt)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                OtherSportMatchesModel logo = new OtherSportMatchesModel();
                logo.setId(cursor.getString(0));
                logo.setEvent_id(cursor.getString(1));
                logo.setEvent_name(cursor.getString(2));
                logo.setLink_name(cursor.getString(3));
                logo.setLink_url(cursor.getString(4));
                logo.setMpdLink(cursor.getString(5));
                logo.setMpdKey(cursor.getString(6));
                logo.setLink_image(cursor.getString(7));
                logo.setLink_visible(cursor.getString(8));
                logo.setCounty_flags(cursor.getString(9));
                logo.setExtra_one(cursor.getString(10));
                logo.setExtra_two(cursor.getString(11));
                logo.setExtra_three(cursor.getString(12));
                // Adding OtherSports to list
                OtherSportsList1.add(logo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return OtherSportsList1;
    }
    // Creating Tables

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT, including id and linkVisible, so numbers and flags are read back
        // as strings. The column order here fixes the read indices used by
        // getAllOtherSportMatchesModels.
        String CREATE_BOOK_TABLE = "CREATE TABLE " + OTHER_SPORTS_MATCHES_TABLE + " ("
                + ls_all_sports_id_key + " TEXT, "
                + ls_all_sports_eventID_key + " TEXT, "
                + ls_all_sports_eventName_key + " TEXT, "
                + ls_all_sports_link_name_key + " TEXT, "
                + ls_all_sports_link_url_key + " TEXT, "
                + ls_all_sports_mpdLink_key + " TEXT, "
                + ls_all_sports_mpdKey_key + " TEXT, "
                + ls_all_sports_link_image_key + " TEXT, "
                + ls_all_sports_link_visible_key + " TEXT, "
                + ls_all_sports_countryFlags_key + " TEXT, "
                + ls_all_sports_extraOne_key + " TEXT, "
                + ls_all_sports_extraTwo_key + " TEXT, "
                + ls_all_sports_extraThree_key + " TEXT"
                + ");";
        db.execSQL(CREATE_BOOK_TABLE);
    }
    // Upgrading database

    @Override
    public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
        // Drop older table if existed
        paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_MATCHES_TABLE);
        // Create tables again
        onCreate(paramSQLiteDatabase);
    }
}
