/*
 * Caches cricket event records in a private SQLite database named cric_events_db, holding one
 * table of six TEXT columns with no key or uniqueness constraint. The constructor opens the
 * database at once, so onCreate builds the table the first time any instance is made. Rows go in
 * one at a time through addCricEventModel and come back either all together or filtered by exact
 * event name, and each read builds fresh model objects from a cursor. Inserts never replace an
 * existing row, so refreshing the cache without duplicates depends on calling deleteAllItems
 * before adding the new set.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.CricEventModel;

import java.util.ArrayList;

public class CricEventsSQLHelper extends SQLiteOpenHelper
{
    /**
     * Raising this number makes the next open run onUpgrade, which drops the table and every
     * cached event with it.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "cric_events_db";
    private static final String CRIC_EVENTS_TABLE = "CRIC_EVENTS_TABLE";

    Context context;

    /**
     * Column names shared by onCreate, the insert and the name query. They must still match the
     * stored table, because changing one after the table exists makes those statements name a
     * column that is not there.
     */
    public String ls_all_sports_eventID_key = "eventID";
    public String ls_all_sports_eventName_key = "eventName";
    public String ls_all_sports_eventURL_key = "eventURL";
    public String ls_all_sports_eventVisible_key = "eventVisible";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key = "extraTwo";

    public CricEventsSQLHelper(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        // Opening here triggers onCreate on first use. It works only because it runs after super()
        // returns, when the instance field initialisers have set the column names that onCreate
        // reads.
        this.getWritableDatabase();
        this.context = context;
    }

    // TABLE CREATION & UPGRADATION
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        // This column order is the order getAllCricEventsModels reads back by index (0 =
        // eventID through 5 = extraTwo). Adding or reordering a column means changing those
        // indices as well.
        String CREATE_LS_ALL_SPORTS_EVENTS_TABLE = "CREATE TABLE " + CRIC_EVENTS_TABLE + " ("
                    + ls_all_sports_eventID_key + " TEXT, "
                    + ls_all_sports_eventName_key + " TEXT, "
                    + ls_all_sports_eventURL_key + " TEXT, "
                    + ls_all_sports_eventVisible_key + " TEXT,"
                    + ls_all_sports_extraOne_key + " TEXT,"
                    + ls_all_sports_extraTwo_key + " TEXT);";

        sqLiteDatabase.execSQL(CREATE_LS_ALL_SPORTS_EVENTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        // The table is dropped rather than migrated, so after any version change the cache stays
        // empty until it is filled again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CRIC_EVENTS_TABLE);
        onCreate(sqLiteDatabase);
    }

    // CRUD Functions
    public void addCricEventModel(CricEventModel ls_all_sports_eventModel)
    {
        // Each call adds exactly one new row, even if an identical event is already stored. A null
        // getter value is stored as SQL NULL and comes back as null from both read methods.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ls_all_sports_eventID_key, ls_all_sports_eventModel.getId());
        values.put(ls_all_sports_eventName_key, ls_all_sports_eventModel.getEventName());
        values.put(ls_all_sports_eventURL_key, ls_all_sports_eventModel.getEventThumbUrl());
        values.put(ls_all_sports_eventVisible_key, ls_all_sports_eventModel.getEventVisible());
        values.put(ls_all_sports_extraOne_key, ls_all_sports_eventModel.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, ls_all_sports_eventModel.getExtraTwo());

        // insert reports failure only through its return value, which is ignored here, so a failed
        // write is invisible to the caller.
        db.insert(CRIC_EVENTS_TABLE, null, values);
    }

    /**
     * If delete throws, the exception is printed and swallowed and setTransactionSuccessful is
     * skipped. endTransaction in the finally block then rolls the delete back, so the old rows
     * stay and the caller sees no error.
     */
    public void deleteAllItems()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            db.delete(CRIC_EVENTS_TABLE, null, null);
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

    public ArrayList<CricEventModel> getAllCricEventsModels()
    {
        ArrayList<CricEventModel> ls_all_sports_eventModelList = new ArrayList<CricEventModel>();
        String selectQuery = "SELECT  * FROM " + CRIC_EVENTS_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // On an empty table moveToFirst is false, the loop never runs, and the caller gets an
        // empty list rather than null.
        if (cursor.moveToFirst())
        {
            do
            {
                String ls_all_sports_eventID = cursor.getString(0);
                String ls_all_sports_eventName = cursor.getString(1);
                String ls_all_sports_eventURL = cursor.getString(2);
                String ls_all_sports_eventVisible = cursor.getString(3);
                String ls_all_sports_eventEx1 = cursor.getString(4);
                String ls_all_sports_eventEx2 = cursor.getString(5);
                ls_all_sports_eventModelList.add(new CricEventModel(ls_all_sports_eventID, ls_all_sports_eventName, ls_all_sports_eventURL, ls_all_sports_eventVisible, ls_all_sports_eventEx1, ls_all_sports_eventEx2));
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_eventModelList;
    }

    public ArrayList<CricEventModel> getCricEventModelForEventName(String name)
    {
        ArrayList<CricEventModel> ls_all_sports_eventModelList = new ArrayList<CricEventModel>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The indices 0 to 5 below follow this projection array, not the table layout, so the two
        // must be kept in step. The match is an exact, case-sensitive comparison on eventName.
        Cursor cursor = db.query(CRIC_EVENTS_TABLE, new String[]{ls_all_sports_eventID_key,ls_all_sports_eventName_key,ls_all_sports_eventURL_key, ls_all_sports_eventVisible_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key},
                ls_all_sports_eventName_key + "=?",new String[]{String.valueOf(name)},null,null,null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                CricEventModel ls_all_sports_eventModel_obj = new CricEventModel();
                ls_all_sports_eventModel_obj.setId(cursor.getString(0));
                ls_all_sports_eventModel_obj.setEventName(cursor.getString(1));
                ls_all_sports_eventModel_obj.setEventThumbUrl(cursor.getString(2));
                ls_all_sports_eventModel_obj.setEventVisible(cursor.getString(3));
                ls_all_sports_eventModel_obj.setExtraOne(cursor.getString(4));
                ls_all_sports_eventModel_obj.setExtraTwo(cursor.getString(5));

                ls_all_sports_eventModelList.add(ls_all_sports_eventModel_obj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_eventModelList;
    }
}
