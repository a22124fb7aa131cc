/*
 * Keeps a list of sports in one SQLite table of six TEXT columns and converts rows to and from
 * OtherSportsModel objects. The constructor opens the database, which makes onCreate build the
 * table on first use. Rows are added one at a time or from a list, and deleteAllItems removes them
 * all. Rows can be read back in full, by exact sport name, filtered to visible sports only, or
 * reduced to a yes/no check that any sport is visible. Visibility is a text flag matched against
 * "true". Every read relies on column positions matching the order in onCreate.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.OtherSportsServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;

import java.util.ArrayList;

public class OtherSportsSQLHelper extends SQLiteOpenHelper {
    //database version
    public static final int DATABASE_VERSION = 1;
    //database name
    public static final String DATABASE_NAME = "other_sport_db";
    /**
     * The column-name fields below define both the schema in onCreate and every query, so they
     * must stay the same across all of them.
     */
    private static final String OTHER_SPORTS_TABLE = "OTHER_SPORTS_TABLE";
    public String ls_all_sports_id_key = "id";
    public String ls_all_sports_sport_name_key = "sport_name";
    public String ls_all_sports_image_link_key = "image_link";
    public String ls_all_sports_sport_visible_key = "sport_visible";
    public String ls_all_sports_extra_one_key = "extra_one";
    public String ls_all_sports_extra_two_key = "extra_two";
    Context context;

    public OtherSportsSQLHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here runs onCreate or onUpgrade during construction instead of at
        // the first query.
        getWritableDatabase();
        this.context = context;
    }

    //// Adding new OtherSports
    public void addOtherSportModel(OtherSportsModel otherSportsModel) {
        // Each call stores one new row. No uniqueness is checked, so the same sport added twice
        // appears twice.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ls_all_sports_id_key, otherSportsModel.getId());
        values.put(ls_all_sports_sport_name_key, otherSportsModel.getSportName());
        values.put(ls_all_sports_image_link_key, otherSportsModel.getSportImage());
        values.put(ls_all_sports_sport_visible_key, otherSportsModel.getVisible());
        values.put(ls_all_sports_extra_one_key, otherSportsModel.getExtraOne());
        values.put(ls_all_sports_extra_two_key, otherSportsModel.getExtraTwo());
        // Inserting Row
        db.insert(OTHER_SPORTS_TABLE, null, values);
    }

    public void addOtherSportModelsList(ArrayList<OtherSportsModel> otherSportsModels) {
        // Each model goes through addOtherSportModel as a separate insert with no surrounding
        // transaction, so a failure partway leaves the earlier rows stored. An empty list inserts
        // nothing.
        for (int i = 0; i < otherSportsModels.size(); i++)
            addOtherSportModel(otherSportsModels.get(i));
    }

    public void deleteAllItems() {
        SQLiteDatabase db = getWritableDatabase();
        // setTransactionSuccessful is reached only if the delete does not throw, so endTransaction
        // either commits the full wipe or rolls it back. The exception is only printed.
        db.beginTransaction(); // start a transaction
        try {
            db.delete(OTHER_SPORTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction(); // end the transaction
        }
    }

    // Getting all other sports
    public ArrayList<OtherSportsModel> getAllOtherSportsModels() {
        ArrayList<OtherSportsModel> otherSportsModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + OTHER_SPORTS_TABLE;
        // With SELECT *, index 0 is id and index 5 is extra_two, following the column order in
        // onCreate.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(0);
                String sportName = cursor.getString(1);
                String sportImage = cursor.getString(2);
                String visible = cursor.getString(3);
                String extraOne = cursor.getString(4);
                String extraTwo = cursor.getString(5);
                OtherSportsModel otherSportsModel = new OtherSportsModel(id, sportName, sportImage, visible, extraOne, extraTwo);
                // Adding OtherSports to list
                otherSportsModels.add(otherSportsModel);
            } while (cursor.moveToNext());
        }
        return otherSportsModels;
    }

    public ArrayList<OtherSportsModel> getOtherSportsModelForName(String sportName) {
        ArrayList<OtherSportsModel> otherSportsModels = new ArrayList<OtherSportsModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The name must match exactly, and a null sportName becomes the text "null" through
        // String.valueOf.
        Cursor cursor = db.query(OTHER_SPORTS_TABLE, new String[]
                        {ls_all_sports_id_key, ls_all_sports_sport_name_key,
                                ls_all_sports_image_link_key, ls_all_sports_sport_visible_key, ls_all_sports_extra_one_key,
                                ls_all_sports_extra_two_key}, ls_all_sports_sport_name_key + "=?",
                new String[]{String.valueOf(sportName)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                OtherSportsModel otherSportsModel = new OtherSportsModel();
                otherSportsModel.setId(cursor.getString(0));
                otherSportsModel.setSportName(cursor.getString(1));
                otherSportsModel.setSportImage(cursor.getString(2));
                otherSportsModel.setVisible(cursor.getString(3));
                otherSportsModel.setExtraOne(cursor.getString(4));
                otherSportsModel.setExtraTwo(cursor.getString(5));
                // Adding OtherSports to list
                otherSportsModels.add(otherSportsModel);
            } while (cursor.moveToNext());
        }

        return otherSportsModels;
    }

    // Getting all visible sports (sport_visible = "true")
    public ArrayList<OtherSportsModel> getVisibleOtherSportsModels() {
        ArrayList<OtherSportsModel> otherSportsModels = new ArrayList<>();

        // LOWER lets "True" and "TRUE" match, while a NULL flag gives NULL and the row is left
        // out.
        String selectQuery = "SELECT * FROM " + OTHER_SPORTS_TABLE
                + " WHERE LOWER("
                + ls_all_sports_sport_visible_key
                + ") = 'true'";

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(0);
                String sportName = cursor.getString(1);
                String sportImage = cursor.getString(2);
                String visible = cursor.getString(3);
                String extraOne = cursor.getString(4);
                String extraTwo = cursor.getString(5);

                OtherSportsModel sportModel = new OtherSportsModel(id, sportName, sportImage, visible, extraOne, extraTwo);
                otherSportsModels.add(sportModel);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return otherSportsModels;
    }

    // Checks whether at least one sport is visible
    public boolean hasVisibleSports() {
        boolean hasVisible = false;

        // Query that counts the visible sports
        String countQuery = "SELECT COUNT(*) FROM " + OTHER_SPORTS_TABLE 
                          + " WHERE " + ls_all_sports_sport_visible_key + " LIKE ? OR "
                          + ls_all_sports_sport_visible_key + " LIKE ?";

        SQLiteDatabase db = getReadableDatabase();
        // The placeholders have no wildcards, so each LIKE acts as a whole-value match. SQLite's
        // default LIKE ignores ASCII case, so "TRUE" is counted as well.
        Cursor cursor = db.rawQuery(countQuery, new String[]{"true", "True"});

        if (cursor.moveToFirst()) {
            // COUNT(*) always returns exactly one row: for example, 3 gives true and 0 gives
            // false.
            int count = cursor.getInt(0);
            hasVisible = count > 0;
        }

        cursor.close();
        return hasVisible;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order set here is the order the index-based reads above depend on.
        String createTable = "CREATE TABLE " + OTHER_SPORTS_TABLE + " ("
                + ls_all_sports_id_key + " TEXT, "
                + ls_all_sports_sport_name_key + " TEXT, "
                + ls_all_sports_image_link_key + " TEXT, "
                + ls_all_sports_sport_visible_key + " TEXT, "
                + ls_all_sports_extra_one_key + " TEXT, "
                + ls_all_sports_extra_two_key + " TEXT" + ");";
        db.execSQL(createTable);
    }
    // Upgrading database

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_TABLE);
        // Create tables again
        onCreate(db);
    }
}
