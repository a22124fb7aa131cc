/*
 * Stores cricket highlight match links in their own SQLite database, cricket_highlights_db, in one
 * eight-column TEXT table with no key. The constructor opens the database immediately, which
 * creates the table on first run. Rows are appended through addCricHighlightModel, wiped by
 * deleteAllItems, and read back either in full or limited to one value of linkEventName.
 * Duplicates are never detected, so reloading the data means deleting everything first and then
 * inserting each link.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;

import java.util.ArrayList;

public class CricHighlightMatchesSQLHelper extends SQLiteOpenHelper
{
    /**
     * Increasing this value makes the next open drop and recreate the highlights table, losing all
     * stored links.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "cricket_highlights_db";
    private static final String CRICKET_HIGHLIGHTS_TABLE = "CRICKET_HIGHLIGHTS_TABLE";

    Context context;

    /**
     * The declaration order here differs from the table: linkImageUrl is declared before linkURL,
     * but onCreate puts linkURL at index 3 and linkImageUrl at index 4. The read methods follow
     * the table order, not this list.
     */
    public String ls_all_sports_linkID_key = "linkID";
    public String ls_all_sports_linkEventName_key = "linkEventName";
    public String ls_all_sports_linkName_key = "linkName";
    public String ls_all_sports_linkImageUrl_key = "linkImageUrl";
    public String ls_all_sports_linkURL_key = "linkURL";
    public String ls_all_sports_linkCountryFlags_key = "linkCountryFlags";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key = "extraTwo";

    public CricHighlightMatchesSQLHelper(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        // Must follow super(): instance field initialisers run only after the superclass
        // constructor returns, and onCreate needs these column names.
        this.getWritableDatabase();
        this.context = context;
    }

    // TABLE CREATION & UPGRADATION
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        // This column order is what getAllCricHighlightsModels reads by position, from 0 for
        // linkID to 7 for extraTwo. Reordering or inserting a column here means moving those
        // indices too.
        String CREATE_LS_ALL_SPORTS_LINKS_TABLE = "CREATE TABLE " + CRICKET_HIGHLIGHTS_TABLE + " ("
                    + ls_all_sports_linkID_key + " TEXT, "
                    + ls_all_sports_linkEventName_key + " TEXT, "
                    + ls_all_sports_linkName_key + " TEXT, "
                    + ls_all_sports_linkURL_key + " TEXT,"
                    + ls_all_sports_linkImageUrl_key + " TEXT,"
                    + ls_all_sports_linkCountryFlags_key + " TEXT,"
                    + ls_all_sports_extraOne_key + " TEXT,"
                    + ls_all_sports_extraTwo_key + " TEXT);";

        sqLiteDatabase.execSQL(CREATE_LS_ALL_SPORTS_LINKS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        // No migration is done; every stored link is lost on a version change.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CRICKET_HIGHLIGHTS_TABLE);
        onCreate(sqLiteDatabase);
    }

    // CRUD Functions
    public void addCricHighlightModel(CricHighlightMatchesModel ls_all_sports_linksModel)
    {
        // One new row per call, even for a link that is already stored. A null model value becomes
        // SQL NULL and reads back as null.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ls_all_sports_linkID_key, ls_all_sports_linksModel.getId());
        values.put(ls_all_sports_linkEventName_key, ls_all_sports_linksModel.getHighlightEventName());
        values.put(ls_all_sports_linkName_key, ls_all_sports_linksModel.getName());
        values.put(ls_all_sports_linkURL_key, ls_all_sports_linksModel.getVideoLink());
        values.put(ls_all_sports_linkImageUrl_key, ls_all_sports_linksModel.getImageLink());
        values.put(ls_all_sports_linkCountryFlags_key, ls_all_sports_linksModel.getCountryFlags());
        values.put(ls_all_sports_extraOne_key, ls_all_sports_linksModel.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, ls_all_sports_linksModel.getExtraTwo());

        // The -1 that insert returns on failure is ignored, so the caller cannot tell whether the
        // link was saved.
        db.insert(CRICKET_HIGHLIGHTS_TABLE, null, values);
    }

    public void deleteAllItems()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            // If this throws, the catch only prints the error. Since setTransactionSuccessful
            // never runs, endTransaction in the finally block rolls back and the existing links
            // remain.
            db.delete(CRICKET_HIGHLIGHTS_TABLE, null, null);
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

    public ArrayList<CricHighlightMatchesModel> getAllCricHighlightsModels()
    {
        ArrayList<CricHighlightMatchesModel> ls_all_sports_linksModelList = new ArrayList<CricHighlightMatchesModel>();
        String selectQuery = "SELECT  * FROM " + CRICKET_HIGHLIGHTS_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        // Without ORDER BY the rows come back in no guaranteed order. For example, index 3 is read
        // as the video link and index 4 as the image link, matching linkURL and linkImageUrl in
        // the CREATE statement.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table makes moveToFirst return false, so the method returns an empty list
        // rather than null.
        if (cursor.moveToFirst())
        {
            do
            {
                String ls_all_sports_linksID = cursor.getString(0);
                String ls_all_sports_linksEventName = cursor.getString(1);
                String ls_all_sports_linksName = cursor.getString(2);
                String ls_all_sports_linksURL = cursor.getString(3);
                String ls_all_sports_linksImageUrl = cursor.getString(4);
                String ls_all_sports_linksCountryFlags = cursor.getString(5);
                String ls_all_sports_linksEx1 = cursor.getString(6);
                String ls_all_sports_linksEx2 = cursor.getString(7);
                ls_all_sports_linksModelList.add(new CricHighlightMatchesModel(ls_all_sports_linksID, ls_all_sports_linksEventName, ls_all_sports_linksName, ls_all_sports_linksURL, ls_all_sports_linksImageUrl, ls_all_sports_linksCountryFlags, ls_all_sports_linksEx1, ls_all_sports_linksEx2));
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_linksModelList;
    }

    public ArrayList<CricHighlightMatchesModel> getCricHighlightForEventName(String name)
    {
        ArrayList<CricHighlightMatchesModel> ls_all_sports_linksModelList = new ArrayList<CricHighlightMatchesModel>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Here the indices come from this projection, which lists linkURL before linkImageUrl just
        // as the table does, so setVideoLink gets index 3 and setImageLink gets index 4.
        Cursor cursor = db.query(CRICKET_HIGHLIGHTS_TABLE, new String[]{ls_all_sports_linkID_key,ls_all_sports_linkEventName_key,ls_all_sports_linkName_key,ls_all_sports_linkURL_key, ls_all_sports_linkImageUrl_key, ls_all_sports_linkCountryFlags_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key},
                ls_all_sports_linkEventName_key + "=?",new String[]{String.valueOf(name)},null,null,null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                CricHighlightMatchesModel ls_all_sports_linksModel_obj = new CricHighlightMatchesModel();
                ls_all_sports_linksModel_obj.setId(cursor.getString(0));
                ls_all_sports_linksModel_obj.setHighlightEventName(cursor.getString(1));
                ls_all_sports_linksModel_obj.setName(cursor.getString(2));
                ls_all_sports_linksModel_obj.setVideoLink(cursor.getString(3));
                ls_all_sports_linksModel_obj.setImageLink(cursor.getString(4));
                ls_all_sports_linksModel_obj.setCountryFlags(cursor.getString(5));
                ls_all_sports_linksModel_obj.setExtraOne(cursor.getString(6));
                ls_all_sports_linksModel_obj.setExtraTwo(cursor.getString(7));

                ls_all_sports_linksModelList.add(ls_all_sports_linksModel_obj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_linksModelList;
    }
}
