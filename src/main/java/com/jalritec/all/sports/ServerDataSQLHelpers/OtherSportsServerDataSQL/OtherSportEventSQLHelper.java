/*
 * Caches tournament and event records for sports other than football in a third SQLite database,
 * other_sport_tournaments_db, which holds one nine-column TEXT table. Building the helper opens
 * the database and creates or rebuilds the table. Rows are added singly or from a list, and
 * deleteAllItems clears them together. They are read back as OtherSportEventModel lists: all rows,
 * or only those matching a sport name or an event name exactly. All readers fetch columns by
 * index, so the column order must stay in step across every method.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;

import java.util.ArrayList;

public class OtherSportEventSQLHelper extends SQLiteOpenHelper {



    Context context;
    public static final String DATABASE_NAME = "other_sport_tournaments_db";
    public static final int DATABASE_VERSION =3;


    /**
     * Opening the database here runs onCreate or onUpgrade during construction. The column-name
     * instance fields are already set, since Java initializes them right after super(...) returns.
     */
    public OtherSportEventSQLHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.getWritableDatabase();
        this.context=context;
    }

    private static final String OTHER_SPORTS_EVENTS_TABLE = "OTHER_SPORTS_EVENTS_TABLE";
    /**
     * The sport_name column is what getOtherSportEventModelForSportName filters on. eventName is
     * the filter for getOtherSportEventModelForEventName.
     */
    public String ls_all_sports_id_key ="id";
    public String ls_all_sports_name_key ="sport_name";
    public String ls_all_sports_eventName_key ="eventName";
    public String ls_all_sports_eventThumbURL_key ="eventURL";
    public String ls_all_sports_eventVisible_key ="eventVisible";
    public String ls_all_sports_event_sport_image_key ="sportImage";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key ="extraTwo";
    public String ls_all_sports_extraThree_key ="extraThree";


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is nullable TEXT with no key, so the same record can be stored more than
        // once.
        String createTable ="CREATE TABLE " + OTHER_SPORTS_EVENTS_TABLE + " ("
                + ls_all_sports_id_key + " TEXT, "
                + ls_all_sports_name_key + " TEXT, "
                + ls_all_sports_eventName_key + " TEXT, "
                + ls_all_sports_eventThumbURL_key + " TEXT, "
                + ls_all_sports_eventVisible_key + " TEXT,"
                + ls_all_sports_event_sport_image_key + " TEXT,"
                + ls_all_sports_extraOne_key + " TEXT,"
                + ls_all_sports_extraTwo_key + " TEXT,"
                + ls_all_sports_extraThree_key + " TEXT);";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With DATABASE_VERSION at 3, raising it drops all cached rows and recreates the table
        // empty.
        db.execSQL("DROP TABLE IF EXISTS "+OTHER_SPORTS_EVENTS_TABLE);
        onCreate(db);
    }


    public void addOtherSportEventModel(OtherSportEventModel modelData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Getter names use underscores and do not always match the columns: the sportImage column
        // holds getSport_image_link and the eventURL column holds getEvent_thumb_url. Null values
        // become SQL NULL.
        values.put(ls_all_sports_id_key, modelData.getId());
        values.put(ls_all_sports_name_key, modelData.getSport_name());
        values.put(ls_all_sports_eventName_key, modelData.getEvent_name());
        values.put(ls_all_sports_eventThumbURL_key, modelData.getEvent_thumb_url());
        values.put(ls_all_sports_eventVisible_key, modelData.getEvent_visible());
        values.put(ls_all_sports_event_sport_image_key, modelData.getSport_image_link());
        values.put(ls_all_sports_extraOne_key, modelData.getExtra_one());
        values.put(ls_all_sports_extraTwo_key, modelData.getExtra_two());
        values.put(ls_all_sports_extraThree_key, modelData.getExtra_three());
        db.insert(OTHER_SPORTS_EVENTS_TABLE, null, values);
    }

    public void addOtherSportEventsModelList(ArrayList<OtherSportEventModel> modelArrayList){
        // Each element is inserted through addOtherSportEventModel with no surrounding
        // transaction, so every insert commits on its own. An empty list adds nothing, and a
        // failure partway through keeps the rows already written.
        for(int i=0;i<modelArrayList.size();i++){
            addOtherSportEventModel(modelArrayList.get(i));
        }
    }

    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The delete is committed only if it finishes; an exception is printed and endTransaction
        // rolls back, leaving the rows as they were.
        db.beginTransaction();
        try {
            // A null where clause removes every row; the table stays.
            db.delete(OTHER_SPORTS_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }





    public ArrayList<OtherSportEventModel> getOtherSportEventModelForSportName(String sportName) {
        ArrayList<OtherSportEventModel> modelArrayList = new ArrayList<OtherSportEventModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Filters on the sport_name column, matching the given sport name exactly. A null
        // argument becomes the text "null" through String.valueOf and matches no NULL rows.
        Cursor cursor = db.query(OTHER_SPORTS_EVENTS_TABLE, new String[] {ls_all_sports_id_key, ls_all_sports_name_key,  ls_all_sports_eventName_key, ls_all_sports_eventThumbURL_key, ls_all_sports_eventVisible_key,ls_all_sports_event_sport_image_key,
        ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key, ls_all_sports_extraThree_key }, ls_all_sports_name_key+"=?", new String[] {String.valueOf(sportName)}, null,  null, null,  null);
        // An empty result skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                OtherSportEventModel model = new OtherSportEventModel();
                // Indexes 0 to 8 follow the column array passed to query, so that array and these
                // setters must change together.
                model.setId(cursor.getString(0));
                model.setSport_name(cursor.getString(1));
                model.setEvent_name(cursor.getString(2));
                model.setEvent_thumb_url(cursor.getString(3));
                model.setEvent_visible(cursor.getString(4));
                model.setSport_image_link(cursor.getString(5));
                model.setExtra_one(cursor.getString(6));
                model.setExtra_two(cursor.getString(7));
                model.setExtra_three(cursor.getString(8));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return modelArrayList;
    }


    public ArrayList<OtherSportEventModel> getOtherSportEventModelForEventName(String eventName) {
        ArrayList<OtherSportEventModel> modelArrayList = new ArrayList<OtherSportEventModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // This works like the sport-name lookup but filters on eventName. The same String.valueOf
        // conversion turns a null argument into the text "null".
        Cursor cursor = db.query(OTHER_SPORTS_EVENTS_TABLE, new String[] {ls_all_sports_id_key, ls_all_sports_name_key,  ls_all_sports_eventName_key, ls_all_sports_eventThumbURL_key, ls_all_sports_eventVisible_key,ls_all_sports_event_sport_image_key,
                ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key, ls_all_sports_extraThree_key }, ls_all_sports_eventName_key+"=?", new String[] {String.valueOf(eventName)}, null,  null, null,  null);
        if (cursor.moveToFirst()) {
            do {
                OtherSportEventModel model = new OtherSportEventModel();
                model.setId(cursor.getString(0));
                model.setSport_name(cursor.getString(1));
                model.setEvent_name(cursor.getString(2));
                model.setEvent_thumb_url(cursor.getString(3));
                model.setEvent_visible(cursor.getString(4));
                model.setSport_image_link(cursor.getString(5));
                model.setExtra_one(cursor.getString(6));
                model.setExtra_two(cursor.getString(7));
                model.setExtra_three(cursor.getString(8));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return modelArrayList;
    }

    public ArrayList<OtherSportEventModel> getAllOtherSportEventModels() {
        ArrayList<OtherSportEventModel> otherSportEventModels = new ArrayList<OtherSportEventModel>();
        String selectQuery = "SELECT  * FROM " + OTHER_SPORTS_EVENTS_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in CREATE TABLE order, so index 0 is id, 1 is
                // sport_name and 5 is sportImage, through 8 for extraThree. NULL cells are read as
                // null.
                String id = cursor.getString(0);
                String sport_name = cursor.getString(1);
                String eventName = cursor.getString(2);
                String eventThumbURL = cursor.getString(3);
                String eventVisible = cursor.getString(4);
                String sportImageLink = cursor.getString(5);
                String extraOne = cursor.getString(6);
                String extraTwo = cursor.getString(7);
                String extraThree = cursor.getString(8);
                otherSportEventModels.add(new OtherSportEventModel(id, sport_name, eventName, eventThumbURL, eventVisible,
                        sportImageLink, extraOne, extraTwo, extraThree));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return otherSportEventModels;
    }

}
