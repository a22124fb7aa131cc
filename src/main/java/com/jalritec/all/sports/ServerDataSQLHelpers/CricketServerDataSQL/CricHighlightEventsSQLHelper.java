/*
 * Caches cricket highlight event records in a separate SQLite database, cric_highlight_events_db,
 * in one five-column TEXT table with no key. Building the helper opens the database right away, so
 * the table exists before any other method runs. Records are appended one by one, cleared as a
 * whole by deleteAllItems, and read back either in full or by exact event name. Nothing
 * deduplicates rows, so a refill is expected to clear the table first.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

import java.util.ArrayList;

public class CricHighlightEventsSQLHelper extends SQLiteOpenHelper
{
    /**
     * Any increase here sends the next open through onUpgrade, which throws away all stored
     * highlight events.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "cric_highlight_events_db";
    private static final String CRIC_HIGHLIGHT_EVENTS_TABLE = "CRIC_HIGHLIGHT_EVENTS_TABLE";

    Context context;

    /**
     * These names define both the CREATE TABLE columns and the keys used for insert and lookup.
     * Unlike the plain events table there is no visibility column, so extraOne and extraTwo sit
     * one position earlier.
     */
    public String ls_all_sports_eventID_key = "eventID";
    public String ls_all_sports_eventName_key = "eventName";
    public String ls_all_sports_eventURL_key = "eventURL";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key = "extraTwo";

    public CricHighlightEventsSQLHelper(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        // Runs after super(), so the column name fields are already set when this call reaches
        // onCreate on a fresh install.
        this.getWritableDatabase();
        this.context = context;
    }

    // TABLE CREATION & UPGRADATION
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        String CREATE_LS_ALL_SPORTS_EVENTS_TABLE = "CREATE TABLE " + CRIC_HIGHLIGHT_EVENTS_TABLE + " ("
                + ls_all_sports_eventID_key + " TEXT, "
                + ls_all_sports_eventName_key + " TEXT, "
                + ls_all_sports_eventURL_key + " TEXT, "
                + ls_all_sports_extraOne_key + " TEXT,"
                + ls_all_sports_extraTwo_key + " TEXT);";

        sqLiteDatabase.execSQL(CREATE_LS_ALL_SPORTS_EVENTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        // A plain drop and recreate: no data is carried across versions.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CRIC_HIGHLIGHT_EVENTS_TABLE);
        onCreate(sqLiteDatabase);
    }

    // CRUD Functions
    public void addCricHighlightEventModel(CricHighlightEventModel ls_all_sports_eventModel)
    {
        // Appends a new row on every call with no duplicate check. A null field in the model is
        // written as SQL NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ls_all_sports_eventID_key, ls_all_sports_eventModel.getId());
        values.put(ls_all_sports_eventName_key, ls_all_sports_eventModel.getEventName());
        values.put(ls_all_sports_eventURL_key, ls_all_sports_eventModel.getEventThumbUrl());
        values.put(ls_all_sports_extraOne_key, ls_all_sports_eventModel.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, ls_all_sports_eventModel.getExtraTwo());

        // The result of insert, -1 on failure, is not checked.
        db.insert(CRIC_HIGHLIGHT_EVENTS_TABLE, null, values);
    }

    public void deleteAllItems()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            // A failure here is caught and only printed. Because setTransactionSuccessful is then
            // never reached, the finally block rolls the transaction back and the table keeps its
            // old contents.
            db.delete(CRIC_HIGHLIGHT_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally {
            db.endTransaction();
        }
    }

    public ArrayList<CricHighlightEventModel> getAllCricHighlightEventsModels()
    {
        ArrayList<CricHighlightEventModel> ls_all_sports_eventModelList = new ArrayList<CricHighlightEventModel>();
        String selectQuery = "SELECT  * FROM " + CRIC_HIGHLIGHT_EVENTS_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns columns in CREATE TABLE order, so index 3 is extraOne and index 4 is
        // extraTwo below. Adding a column before them would shift these reads.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table skips the loop, and an empty list is returned, not null.
        if (cursor.moveToFirst())
        {
            do
            {
                String ls_all_sports_eventID = cursor.getString(0);
                String ls_all_sports_eventName = cursor.getString(1);
                String ls_all_sports_eventURL = cursor.getString(2);
                String ls_all_sports_eventEx1 = cursor.getString(3);
                String ls_all_sports_eventEx2 = cursor.getString(4);
                ls_all_sports_eventModelList.add(new CricHighlightEventModel(ls_all_sports_eventID, ls_all_sports_eventName, ls_all_sports_eventURL, ls_all_sports_eventEx1, ls_all_sports_eventEx2));
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_eventModelList;
    }

    public ArrayList<CricHighlightEventModel> getCricHighlightEventModelForEventName(String name)
    {
        ArrayList<CricHighlightEventModel> ls_all_sports_eventModelList = new ArrayList<CricHighlightEventModel>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The projection fixes the column order for the getString indices below, independent of
        // how the table is laid out.
        Cursor cursor = db.query(CRIC_HIGHLIGHT_EVENTS_TABLE, new String[]{ls_all_sports_eventID_key,ls_all_sports_eventName_key,ls_all_sports_eventURL_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key},
                ls_all_sports_eventName_key + "=?",new String[]{String.valueOf(name)},null,null,null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                CricHighlightEventModel ls_all_sports_eventModel_obj = new CricHighlightEventModel();
                ls_all_sports_eventModel_obj.setId(cursor.getString(0));
                ls_all_sports_eventModel_obj.setEventName(cursor.getString(1));
                ls_all_sports_eventModel_obj.setEventThumbUrl(cursor.getString(2));
                ls_all_sports_eventModel_obj.setExtraOne(cursor.getString(3));
                ls_all_sports_eventModel_obj.setExtraTwo(cursor.getString(4));

                ls_all_sports_eventModelList.add(ls_all_sports_eventModel_obj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_eventModelList;
    }
}
