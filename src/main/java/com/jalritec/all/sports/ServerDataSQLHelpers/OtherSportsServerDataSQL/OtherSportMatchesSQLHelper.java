/*
 * Keeps match link rows in one SQLite table of thirteen TEXT columns and converts them to and from
 * OtherSportMatchesModel objects. The constructor opens a writable database straight away, so the
 * table is built by onCreate the first time the helper is constructed. Callers then add one row
 * per model, wipe the whole table, or read rows back, either all of them or only those for one
 * event id. The table has no key or unique constraint, so deleteAllItems is the only way rows are
 * removed, and adding a model twice stores it twice. Both read methods rely on column positions
 * matching the order used in onCreate.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;

import java.util.ArrayList;
import java.util.List;

public class OtherSportMatchesSQLHelper extends SQLiteOpenHelper {
    //database version
    public static final int DATABASE_VERSION = 1;
    //database name
    public static final String DATABASE_NAME = "other_sport_matches_db";
    /**
     * The column-name fields below are used both to build the CREATE TABLE statement and in every
     * query, so changing one renames the column everywhere. A database that already exists keeps
     * its old columns until DATABASE_VERSION rises and onUpgrade drops and recreates the table.
     */
    private static final String OTHER_SPORTS_MATCHES_TABLE = "OTHER_SPORTS_MATCHES_TABLE";
    /**
     * The id is stored as TEXT, and getLinksIdsForEventID parses it back into an int.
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

    public OtherSportMatchesSQLHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here makes SQLiteOpenHelper run onCreate or onUpgrade during
        // construction rather than on the first read or write.
        getWritableDatabase();
        this.context = context;
    }

    // Adding new OtherSport match
    public void addOtherSportMatchesModel(OtherSportMatchesModel otherSportMatchesModel) {
        // Each model getter fills the column of the same position, and every value is stored as
        // TEXT in one new row.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ls_all_sports_id_key, otherSportMatchesModel.getId());
        values.put(ls_all_sports_eventID_key, otherSportMatchesModel.getEvent_id());
        values.put(ls_all_sports_eventName_key, otherSportMatchesModel.getEvent_name());
        values.put(ls_all_sports_link_name_key, otherSportMatchesModel.getLink_name());
        values.put(ls_all_sports_link_url_key, otherSportMatchesModel.getLink_url());
        values.put(ls_all_sports_mpdLink_key, otherSportMatchesModel.getMpdLink());
        values.put(ls_all_sports_mpdKey_key, otherSportMatchesModel.getMpdKey());
        values.put(ls_all_sports_link_image_key, otherSportMatchesModel.getLink_image());
        values.put(ls_all_sports_link_visible_key, otherSportMatchesModel.getLink_visible());
        values.put(ls_all_sports_countryFlags_key, otherSportMatchesModel.getCounty_flags());
        values.put(ls_all_sports_extraOne_key, otherSportMatchesModel.getExtra_one());
        values.put(ls_all_sports_extraTwo_key, otherSportMatchesModel.getExtra_two());
        values.put(ls_all_sports_extraThree_key, otherSportMatchesModel.getExtra_three());
        // Inserting Row
        db.insert(OTHER_SPORTS_MATCHES_TABLE, null, values);
    }

    public void deleteAllItems() {
        SQLiteDatabase db = getWritableDatabase();
        // The delete runs inside a transaction: setTransactionSuccessful is reached only if the
        // delete does not throw, and endTransaction then commits or rolls back. Exceptions are
        // printed and not rethrown, so the caller cannot tell whether rows were removed.
        db.beginTransaction(); // start a transaction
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
        ArrayList<OtherSportMatchesModel> otherSportMatchesModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + OTHER_SPORTS_MATCHES_TABLE;
        SQLiteDatabase db = getReadableDatabase();
        // SELECT * returns columns in table-definition order, so indexes 0 to 12 below follow the
        // order in onCreate and must change with it.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The do-while runs only after moveToFirst succeeds, so an empty table gives an empty
            // list.
            do {
                String id = cursor.getString(0);
                String eventId = cursor.getString(1);
                String eventName = cursor.getString(2);
                String linkName = cursor.getString(3);
                String linkUrl = cursor.getString(4);
                String mpdLink = cursor.getString(5);
                String mpdKey = cursor.getString(6);
                String linkImage = cursor.getString(7);
                String linkVisible = cursor.getString(8);
                String countyFlags = cursor.getString(9);
                String extraOne = cursor.getString(10);
                String extraTwo = cursor.getString(11);
                String extraThree = cursor.getString(12);
                // The arguments follow the column order, and their order must match the model
                // constructor's parameters.
                OtherSportMatchesModel otherSportMatchesModel = new OtherSportMatchesModel(id, eventId, eventName, linkName, linkUrl, mpdLink,
                        mpdKey, linkImage, linkVisible, countyFlags, extraOne, extraTwo, extraThree);
                // Adding OtherSports to list
                otherSportMatchesModels.add(otherSportMatchesModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return otherSportMatchesModels;
    }

    // Ids of all links stored for the given event; non-numeric ids are skipped
    public List<Integer> getLinksIdsForEventID(String eventId) {
        List<Integer> list = new ArrayList<Integer>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Only the id column is fetched, and the event id is bound through the ? placeholder
        // rather than joined into the SQL text.
        Cursor cursor = readableDatabase.query(OTHER_SPORTS_MATCHES_TABLE, new String[]{ls_all_sports_id_key},
                ls_all_sports_eventID_key + "=?", new String[]{eventId},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    // A stored id of "12" adds 12, while "abc" or a null id makes parseInt throw
                    // NumberFormatException, and that row is skipped.
                    list.add(Integer.parseInt(cursor.getString(0)));
                } catch (Exception ignored) {
                }
            }
            cursor.close();
        }

        return list;
    }

    // Getting other sport matches for an event ID
    public ArrayList<OtherSportMatchesModel> getOtherSportMatchesModelForEventID(String eventId) {
        ArrayList<OtherSportMatchesModel> otherSportMatchesModels = new ArrayList<OtherSportMatchesModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Here the indexes follow this projection array rather than the table order.
        // String.valueOf turns a null eventId into the text "null", so only rows whose eventID
        // holds that text would match.
        Cursor cursor = db.query(OTHER_SPORTS_MATCHES_TABLE, new String[]
                        {ls_all_sports_id_key, ls_all_sports_eventID_key,
                                ls_all_sports_eventName_key, ls_all_sports_link_name_key, ls_all_sports_link_url_key,
                                ls_all_sports_mpdLink_key, ls_all_sports_mpdKey_key, ls_all_sports_link_image_key, ls_all_sports_link_visible_key,
                                ls_all_sports_countryFlags_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key,
                                ls_all_sports_extraThree_key}, ls_all_sports_eventID_key + "=?",
                new String[]{String.valueOf(eventId)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // This path fills the model through its no-argument constructor and setters, while
                // getAllOtherSportMatchesModels uses the full constructor.
                OtherSportMatchesModel otherSportMatchesModel = new OtherSportMatchesModel();
                otherSportMatchesModel.setId(cursor.getString(0));
                otherSportMatchesModel.setEvent_id(cursor.getString(1));
                otherSportMatchesModel.setEvent_name(cursor.getString(2));
                otherSportMatchesModel.setLink_name(cursor.getString(3));
                otherSportMatchesModel.setLink_url(cursor.getString(4));
                otherSportMatchesModel.setMpdLink(cursor.getString(5));
                otherSportMatchesModel.setMpdKey(cursor.getString(6));
                otherSportMatchesModel.setLink_image(cursor.getString(7));
                otherSportMatchesModel.setLink_visible(cursor.getString(8));
                otherSportMatchesModel.setCounty_flags(cursor.getString(9));
                otherSportMatchesModel.setExtra_one(cursor.getString(10));
                otherSportMatchesModel.setExtra_two(cursor.getString(11));
                otherSportMatchesModel.setExtra_three(cursor.getString(12));
                // Adding OtherSports to list
                otherSportMatchesModels.add(otherSportMatchesModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return otherSportMatchesModels;
    }
    // Creating Tables

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT with no primary key or constraint, so duplicate and null values are
        // all accepted.
        String createTable = "CREATE TABLE " + OTHER_SPORTS_MATCHES_TABLE + " ("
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
        db.execSQL(createTable);
    }
    // Upgrading database

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_MATCHES_TABLE);
        // Create tables again
        onCreate(db);
    }
}
