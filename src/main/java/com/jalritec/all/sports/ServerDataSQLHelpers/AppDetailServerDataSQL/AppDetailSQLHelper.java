/*
 * Keeps a local SQLite copy of app detail records in a single table of fifteen text columns.
 * addAppDetailModel appends one row per call and deleteAllItems empties the table; the two reads
 * return either every row or the rows matching a package name, each rebuilt as an AppDetailModel.
 * The column names are instance fields shared by table creation, the insert and both queries, and
 * their order in onCreate fixes the cursor positions that the full-table read uses. Inserting
 * never overwrites, so replacing stored data means clearing the table and then adding rows.
 */
package com.jalritec.all.sports.ServerDataSQLHelpers.AppDetailServerDataSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalritec.all.sports.ServerDataModels.AppDetailModel;

import java.util.ArrayList;

public class AppDetailSQLHelper extends SQLiteOpenHelper
{
    /**
     * Table name used by every statement in this class.
     */
    private static final String ls_all_sports_APP_INFO_TABLE = "APP_INFO_TABLE";

    public static final String ls_all_sports_DATABASE_NAME = "app_info_db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops and recreates the table and
     * loses the stored rows.
     */
    public static final int DATABASE_VERSION = 1;

    Context context;

    public AppDetailSQLHelper(Context context) {
        super(context, ls_all_sports_DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the writable database here creates the file and runs onCreate on first use. The
        // column-name fields are already set at this point, because Java runs instance field
        // initialisers right after the super constructor returns and before the rest of the
        // constructor body.
        this.getWritableDatabase();
        this.context = context;
    }

    /**
     * Column names; onCreate declares them in this order, giving cursor positions 0 to 14.
     */
    public String ls_all_sports_packageName_key = "packageName", ls_all_sports_localName_key = "localName",
            ls_all_sports_category_key = "category", ls_all_sports_currentVersion_key = "currentVersion",
            ls_all_sports_update_key = "updateKey", ls_all_sports_newPN_key = "newPN",
            ls_all_sports_liveCricket_key = "liveCricket", ls_all_sports_liveFootball_key = "liveFootball",
            ls_all_sports_liveOtherSport_key = "liveOtherSport", ls_all_sports_outsideLink_key = "outsideLink",
            ls_all_sports_splashImageLink_key = "splashImageLink", ls_all_sports_extraOne_key = "extraOne",
            ls_all_sports_extraTwo_key = "extraTwo", ls_all_sports_extraThree_key = "extraThree",
            ls_all_sports_otherSports_key = "otherSports";

    /**
     * The table has no key or uniqueness constraint, so calling this twice with the same model
     * stores two identical rows.
     */
    public void addAppDetailModel(AppDetailModel appDetailModel){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ls_all_sports_packageName_key, appDetailModel.getPackageName());
        values.put(ls_all_sports_localName_key, appDetailModel.getLocalName());
        values.put(ls_all_sports_category_key, appDetailModel.getCategory());
        values.put(ls_all_sports_currentVersion_key, appDetailModel.getCurrentVersion());
        values.put(ls_all_sports_update_key, appDetailModel.getUpdateRequired());
        values.put(ls_all_sports_newPN_key, appDetailModel.getNewPN());
        values.put(ls_all_sports_liveCricket_key, appDetailModel.getLiveCricket());
        values.put(ls_all_sports_liveFootball_key, appDetailModel.getLiveFootball());
        values.put(ls_all_sports_liveOtherSport_key, appDetailModel.getLiveOtherSports());
        values.put(ls_all_sports_outsideLink_key, appDetailModel.getOutsideLink());
        values.put(ls_all_sports_splashImageLink_key, appDetailModel.getSplashImageLink());
        values.put(ls_all_sports_extraOne_key, appDetailModel.getExtraOne());
        values.put(ls_all_sports_extraTwo_key, appDetailModel.getExtraTwo());
        values.put(ls_all_sports_extraThree_key, appDetailModel.getExtraThree());
        values.put(ls_all_sports_otherSports_key, appDetailModel.getOtherSports());
        db.insert(ls_all_sports_APP_INFO_TABLE, null, values);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Every column is TEXT and there is no primary key; a column added anywhere but the end
        // would shift the positions read in getAllRemoteAppDetailModel.
        String CREATE_APP_INFO_TABLE = "CREATE TABLE "+ls_all_sports_APP_INFO_TABLE+" ("
                +ls_all_sports_packageName_key+" TEXT, "+ls_all_sports_localName_key+" TEXT, "
                +ls_all_sports_category_key+" TEXT, "+ls_all_sports_currentVersion_key+" TEXT, "
                +ls_all_sports_update_key+" TEXT,"+ls_all_sports_newPN_key+" TEXT,"
                +ls_all_sports_liveCricket_key+" TEXT,"+ls_all_sports_liveFootball_key+" TEXT,"
                +ls_all_sports_liveOtherSport_key+" TEXT,"+ls_all_sports_outsideLink_key+" TEXT,"
                +ls_all_sports_splashImageLink_key+" TEXT,"+ls_all_sports_extraOne_key+" TEXT,"
                +ls_all_sports_extraTwo_key+" TEXT,"+ls_all_sports_extraThree_key+" TEXT,"
                +ls_all_sports_otherSports_key+" TEXT);";
        db.execSQL(CREATE_APP_INFO_TABLE);
    }

    /**
     * Any version change discards all rows rather than migrating them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + ls_all_sports_APP_INFO_TABLE);
        // Create tables again
        onCreate(db);
    }

    public void deleteAllItems(){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // If delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back, leaving the table unchanged.
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.delete(ls_all_sports_APP_INFO_TABLE, null, null);
            sqLiteDatabase.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Reads every row in the order SQLite returns them; an empty table gives an empty list, never
     * null.
     */
    public ArrayList<AppDetailModel> getAllRemoteAppDetailModel(){
        ArrayList<AppDetailModel> appDetailModels = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + ls_all_sports_APP_INFO_TABLE;

        // SELECT * returns columns in table definition order, and the fixed positions 0 to 14
        // below rely on that.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do {

                String packageName = cursor.getString(0), localName = cursor.getString(1),
                        category = cursor.getString(2), currentVersion = cursor.getString(3),
                        updateKey = cursor.getString(4), newPN = cursor.getString(5),
                        liveCricket = cursor.getString(6), liveFootball = cursor.getString(7),
                        liveOtherSport = cursor.getString(8), outsideLink = cursor.getString(9),
                        splashImage = cursor.getString(10), extraOne = cursor.getString(11),
                        extraTwo = cursor.getString(12), extraThree = cursor.getString(13),
                        otherSport = cursor.getString(14);

                // Values are passed to the constructor in the same order as the columns.
                AppDetailModel appDetailModel = new AppDetailModel(packageName, localName,
                        category, currentVersion,
                        updateKey, newPN, liveCricket, liveFootball,
                        liveOtherSport, outsideLink,
                        splashImage, extraOne, extraTwo, extraThree,
                        otherSport);

                appDetailModels.add(appDetailModel);

            } while (cursor.moveToNext());
        }
        // The list holds plain strings copied out of the cursor, so it stays usable after the
        // cursor is closed.
        cursor.close();
        return appDetailModels;
    }

    /**
     * Returns every row whose packageName equals the argument, which can be several rows since
     * duplicates are allowed, or an empty list.
     */
    public ArrayList<AppDetailModel> getAppDetailModelForPackageName(String packageName){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        ArrayList<AppDetailModel> appDetailModelArray = new ArrayList<>();
        // The projection names the columns explicitly, so the positions below follow this array
        // rather than the table. The ? placeholder binds the package name as a value instead of
        // splicing it into the SQL, and String.valueOf turns a null argument into the text "null".
        Cursor cursor = sqLiteDatabase.query(ls_all_sports_APP_INFO_TABLE,
                new String[]{ls_all_sports_packageName_key, ls_all_sports_localName_key,
                        ls_all_sports_category_key, ls_all_sports_currentVersion_key,
                        ls_all_sports_update_key, ls_all_sports_newPN_key,
                        ls_all_sports_liveCricket_key, ls_all_sports_liveFootball_key,
                        ls_all_sports_liveOtherSport_key, ls_all_sports_outsideLink_key,
                        ls_all_sports_splashImageLink_key, ls_all_sports_extraOne_key,
                        ls_all_sports_extraTwo_key, ls_all_sports_extraThree_key,
                        ls_all_sports_otherSports_key},
                ls_all_sports_packageName_key+"=?",
                new String[]{String.valueOf(packageName)}, null, null,
                null, null);
        if (cursor.moveToFirst()){
            do {
                // Each row becomes a fresh model filled through its setters, one per column
                // position.
                AppDetailModel appDetailModel = new AppDetailModel();
                appDetailModel.setPackageName(cursor.getString(0));
                appDetailModel.setLocalName(cursor.getString(1));
                appDetailModel.setCategory(cursor.getString(2));
                appDetailModel.setCurrentVersion(cursor.getString(3));
                appDetailModel.setUpdateRequired(cursor.getString(4));
                appDetailModel.setNewPN(cursor.getString(5));
                appDetailModel.setLiveCricket(cursor.getString(6));
                appDetailModel.setLiveFootball(cursor.getString(7));
                appDetailModel.setLiveOtherSports(cursor.getString(8));
                appDetailModel.setOutsideLink(cursor.getString(9));
                appDetailModel.setSplashImageLink(cursor.getString(10));
                appDetailModel.setExtraOne(cursor.getString(11));
                appDetailModel.setExtraTwo(cursor.getString(12));
                appDetailModel.setExtraThree(cursor.getString(13));
                appDetailModel.setOtherSports(cursor.getString(14));
                appDetailModelArray.add(appDetailModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return appDetailModelArray;
    }
}
