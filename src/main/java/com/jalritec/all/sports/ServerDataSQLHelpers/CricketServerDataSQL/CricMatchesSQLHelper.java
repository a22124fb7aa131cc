/*
 * Keeps cricket match link records in a dedicated SQLite database, cric_links_db, in one
 * eleven-column TEXT table without a key or unique constraint. The helper opens the database
 * during construction, so onCreate creates the table on the first instance. Links are inserted one
 * at a time, removed all together by deleteAllItems, and read back either in full or filtered by
 * exact linkEventName. Inserts never overwrite, so repopulating the table cleanly depends on
 * deleting all rows before adding the fresh list.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.CricketServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;

import java.util.ArrayList;

public class CricMatchesSQLHelper extends SQLiteOpenHelper
{
    /**
     * Bumping this forces onUpgrade on the next open, which discards every stored match link.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "cric_links_db";
    private static final String CRIC_MATCHES_TABLE = "CRIC_MATCHES_TABLE";

    Context context;

    /**
     * These eleven names are the table columns in the same order onCreate declares them. Both read
     * methods rely on that order, index 0 for linkID through index 10 for extraTwo.
     */
    public String ls_all_sports_linkID_key = "linkID";
    public String ls_all_sports_linkEventName_key = "linkEventName";
    public String ls_all_sports_linkName_key = "linkName";
    public String ls_all_sports_linkURL_key = "linkURL";
    public String ls_all_sports_mpdLink_key = "mpdLink";
    public String ls_all_sports_mpdKey_key = "mpdKey";
    public String ls_all_sports_linkImageUrl_key = "linkImageUrl";
    public String ls_all_sports_linkVisible_key = "linkVisible";
    public String ls_all_sports_linkCountryFlags_key = "linkCountryFlags";
    public String ls_all_sports_extraOne_key = "extraOne";
    public String ls_all_sports_extraTwo_key = "extraTwo";

    public CricMatchesSQLHelper(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);
        // Called after super() has returned, so the column name fields are already initialised
        // when onCreate runs on first open.
        this.getWritableDatabase();
        this.context = context;
    }

    // TABLE CREATION & UPGRADATION
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        // The position of each column here is the index getAllCricMatchesModels passes into the
        // model constructor. Adding a column anywhere but the end shifts every later argument.
        String CREATE_LS_ALL_SPORTS_LINKS_TABLE = "CREATE TABLE " + CRIC_MATCHES_TABLE + " ("
                    + ls_all_sports_linkID_key + " TEXT, "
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

        sqLiteDatabase.execSQL(CREATE_LS_ALL_SPORTS_LINKS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        // Drops instead of migrating, so all match links vanish after a version change until they
        // are inserted again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CRIC_MATCHES_TABLE);
        onCreate(sqLiteDatabase);
    }

    // CRUD Functions
    public void addCricMatchModel(CricMatchesModel ls_all_sports_linksModel)
    {
        // Each call inserts a fresh row with no duplicate check. Null model values are stored as
        // SQL NULL and come back as null.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ls_all_sports_linkID_key, ls_all_sports_linksModel.getId());
        values.put(ls_all_sports_linkEventName_key, ls_all_sports_linksModel.getLinkEventName());
        values.put(ls_all_sports_linkName_key, ls_all_sports_linksModel.getLinkName());
        values.put(ls_all_sports_linkURL_key, ls_all_sports_linksModel.getLinkURL());
        values.put(ls_all_sports_mpdLink_key, ls_all_sports_linksModel.getMpdLink());
        values.put(ls_all_sports_mpdKey_key, ls_all_sports_linksModel.getMpdKey());
        values.put(ls_all_sports_linkImageUrl_key, ls_all_sports_linksModel.getLinkImageUrl());
        values.put(ls_all_sports_linkVisible_key, ls_all_sports_linksModel.getLinkVisible());
        values.put(ls_all_sports_linkCountryFlags_key, ls_all_sports_linksModel.getCountryFlags());
        values.put(ls_all_sports_extraOne_key, ls_all_sports_linksModel.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, ls_all_sports_linksModel.getExtraTwo());

        // insert signals failure only by returning -1, and that value is discarded here.
        db.insert(CRIC_MATCHES_TABLE, null, values);
    }

    public void deleteAllItems()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            // A thrown exception is printed and not rethrown. With setTransactionSuccessful
            // skipped, the finally block's endTransaction rolls back, so the table keeps its
            // previous rows.
            db.delete(CRIC_MATCHES_TABLE, null, null);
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

    public ArrayList<CricMatchesModel> getAllCricMatchesModels()
    {
        ArrayList<CricMatchesModel> ls_all_sports_linksModelList = new ArrayList<CricMatchesModel>();
        // SELECT * returns the eleven columns in CREATE TABLE order, and the constructor call
        // below takes them purely by position. The constructor's parameter order therefore has to
        // match the table: index 4 must land on mpdLink and index 5 on mpdKey.
        String selectQuery = "SELECT * FROM " + CRIC_MATCHES_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // On an empty table the loop is skipped and an empty list is returned, never null. The
        // order of the rows is not defined, because there is no ORDER BY.
        if (cursor.moveToFirst())
        {
            do
            {
                CricMatchesModel ls_all_sports_linksModel_obj = new CricMatchesModel(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10));
                ls_all_sports_linksModelList.add(ls_all_sports_linksModel_obj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_linksModelList;
    }


    public ArrayList<CricMatchesModel> getCricMatchModelForEventName(String name)
    {
        ArrayList<CricMatchesModel> ls_all_sports_linksModelList = new ArrayList<CricMatchesModel>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The setter indices below follow this projection, which lists the columns in the same
        // order as the table, from linkID at 0 to extraTwo at 10.
        Cursor cursor = db.query(CRIC_MATCHES_TABLE, new String[]{ls_all_sports_linkID_key, ls_all_sports_linkEventName_key, ls_all_sports_linkName_key, ls_all_sports_linkURL_key,ls_all_sports_mpdLink_key,ls_all_sports_mpdKey_key,ls_all_sports_linkImageUrl_key, ls_all_sports_linkVisible_key,ls_all_sports_linkCountryFlags_key, ls_all_sports_extraOne_key, ls_all_sports_extraTwo_key},
                ls_all_sports_linkEventName_key + "=?",new String[]{name},null,null,null);

        if (cursor.moveToFirst())
        {
            do
            {
                // Fields are filled through setters here rather than the eleven-argument
                // constructor, so each value is tied to a named setter instead of an argument
                // position.
                CricMatchesModel ls_all_sports_linksModel_obj = new CricMatchesModel();
                ls_all_sports_linksModel_obj.setId(cursor.getString(0));
                ls_all_sports_linksModel_obj.setLinkEventName(cursor.getString(1));
                ls_all_sports_linksModel_obj.setLinkName(cursor.getString(2));
                ls_all_sports_linksModel_obj.setLinkURL(cursor.getString(3));
                ls_all_sports_linksModel_obj.setMpdLink(cursor.getString(4));
                ls_all_sports_linksModel_obj.setMpdKey(cursor.getString(5));
                ls_all_sports_linksModel_obj.setLinkImageUrl(cursor.getString(6));
                ls_all_sports_linksModel_obj.setLinkVisible(cursor.getString(7));
                ls_all_sports_linksModel_obj.setCountryFlags(cursor.getString(8));
                ls_all_sports_linksModel_obj.setExtraOne(cursor.getString(9));
                ls_all_sports_linksModel_obj.setExtraTwo(cursor.getString(10));
                ls_all_sports_linksModelList.add(ls_all_sports_linksModel_obj);
            }
            while (cursor.moveToNext());
        }
        cursor.close();

        return ls_all_sports_linksModelList;
    }
}
