/*
 * Caches football event records in a local SQLite database, football_events_db, which holds one
 * table whose columns are all TEXT. Building the helper opens the database at once, so the table
 * is created or rebuilt before any other call. addFootballEventModel writes rows one at a time,
 * and deleteAllItems clears them all together. They are read back as FootballEventModel lists,
 * either in full or filtered by event name, and both readers fetch columns by position.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.FootballServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.FootballEventModel;

import java.util.ArrayList;

public class FootballEventsSQLHelper extends SQLiteOpenHelper {



    Context context;
    public static final String DATABASE_NAME = "football_events_db";
    public static final int DATABASE_VERSION =3;


    /**
     * getWritableDatabase opens the file on the calling thread during construction, which runs
     * onCreate or onUpgrade right away. The column-name fields are instance fields, which Java
     * sets as soon as super(...) returns, so they already hold their names when onCreate reads
     * them here.
     */
    public FootballEventsSQLHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.getWritableDatabase();
        this.context=context;
    }

    private static final String FOOTBALL_EVENTS_TABLE = "FOOTBALL_EVENTS_TABLE";
    public String ls_all_sports_id_key ="id";
    public String ls_all_sports_eventName_key ="eventName";
    public String ls_all_sports_eventThumbURL_key ="eventURL";
    public String ls_all_sports_eventVisible_key ="eventVisible";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key ="extraTwo";



    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no primary key or unique rule, so adding the same event twice stores two rows.
        String createTable ="CREATE TABLE " + FOOTBALL_EVENTS_TABLE + " ("
                + ls_all_sports_id_key + " TEXT, "
                + ls_all_sports_eventName_key + " TEXT, "
                + ls_all_sports_eventThumbURL_key + " TEXT, "
                + ls_all_sports_eventVisible_key + " TEXT,"
                + ls_all_sports_extraOne_key + " TEXT,"
                + ls_all_sports_extraTwo_key + " TEXT);";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change upward drops the table with every cached row and recreates it empty,
        // so raising DATABASE_VERSION from 3 discards stored data.
        db.execSQL("DROP TABLE IF EXISTS "+FOOTBALL_EVENTS_TABLE);
        onCreate(db);
    }

    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The transaction is marked successful only after delete returns. If delete throws, the
        // exception is printed and endTransaction rolls the delete back, leaving the rows in
        // place.
        db.beginTransaction();
        try {
            // A null where clause removes every row but keeps the table.
            db.delete(FOOTBALL_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    public void addFootballEventModel(FootballEventModel modelData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // A null getter result is stored as SQL NULL, because every column is nullable TEXT.
        values.put(ls_all_sports_id_key, modelData.getId());
        values.put(ls_all_sports_eventName_key, modelData.getEventName());
        values.put(ls_all_sports_eventThumbURL_key, modelData.getEventThumbUrl());
        values.put(ls_all_sports_eventVisible_key, modelData.getEventVisible());
        values.put(ls_all_sports_extraOne_key, modelData.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, modelData.getExtraTwo());
        db.insert(FOOTBALL_EVENTS_TABLE, null, values);
    }



    public ArrayList<FootballEventModel> getAllFootballEventsModels() {
        ArrayList<FootballEventModel> events = new ArrayList<FootballEventModel>();
        String selectQuery = "SELECT  * FROM " + FOOTBALL_EVENTS_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst is false, so an empty list is returned, never null.
        if (cursor.moveToFirst()) {
            do {
                // SELECT * yields columns in CREATE TABLE order, so index 0 is id through 5
                // extraTwo; NULL cells come back as null.
                String id = cursor.getString(0);
                String eventName = cursor.getString(1);
                String eventThumbURL = cursor.getString(2);
                String eventVisible = cursor.getString(3);
                String extraOne = cursor.getString(4);
                String extraTwo = cursor.getString(5);
                events.add(new FootballEventModel(id, eventName, eventThumbURL, eventVisible, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return events;
    }



    public ArrayList<FootballEventModel> getFootballEventModelForEventName(String eventName) {
        ArrayList<FootballEventModel> events = new ArrayList<FootballEventModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // This is an exact match on eventName. A null argument becomes the text "null" through
        // String.valueOf and matches no NULL rows. The explicit column list fixes the indexes read
        // below.
        Cursor cursor = db.query(FOOTBALL_EVENTS_TABLE, new String[] {ls_all_sports_id_key, ls_all_sports_eventName_key, ls_all_sports_eventThumbURL_key, ls_all_sports_eventVisible_key,ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key }, ls_all_sports_eventName_key+"=?", new String[] {String.valueOf(eventName)}, null,  null, null,  null);
        if (cursor.moveToFirst()) {
            do {
                FootballEventModel model = new FootballEventModel();
                model.setId(cursor.getString(0));
                model.setEventName(cursor.getString(1));
                model.setEventThumbUrl(cursor.getString(2));
                model.setEventVisible(cursor.getString(3));
                model.setExtraOne(cursor.getString(4));
                model.setExtraTwo(cursor.getString(5));
                events.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return events;
    }

}
