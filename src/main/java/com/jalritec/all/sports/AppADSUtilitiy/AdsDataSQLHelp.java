/*
 * Stores ad-network keys for two networks, AdX and Unity, in a local SQLite database with one
 * table of twelve TEXT columns, six per network. addAdXAndUnityModel writes both networks' keys
 * together as one row. getAdXData and getUnityData each read their own six columns from the first
 * row the query returns, building an AdsSQLModel, or returning null when the table is empty. The
 * table has no key or uniqueness rule, so each add appends a row; calling deleteAllItems before an
 * add keeps the table at one row.
 */
package com.jalritec.all.sports.AppADSUtilitiy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdsDataSQLHelp extends SQLiteOpenHelper
{
    /**
     * Raising this makes onUpgrade run on existing installs, which drops the table and every
     * stored key.
     */
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "ad_keys_model_db";
    private static final String AD_KEYS_TABLE = "AD_KEYS_MODEL_TABLE";

    /**
     * These names are used both to create the table in onCreate and to read it back, so renaming
     * one without a version bump leaves queries pointing at a column the existing table lacks.
     */
    public String COLUMN_AD_X_ADVANCED_KEYS = "AD_X_ADVANCED_AD_KEYS";
    public String COLUMN_AD_X_APP_ID = "AD_X_APP_ID";
    public String COLUMN_AD_X_BANNER_ID =  "AD_X_BANNER_ID";
    public String COLUMN_AD_X_INTERSTITIAL_ID = "AD_X_INTERSTITIAL_ID";
    public String COLUMN_AD_X_OPEN_KEYS = "AD_X_OPEN_AD_KEYS";
    public String COLUMN_AD_X_REWARD_KEYS = "AD_X_REWARD_KEYS";

    /**
     * The Unity half mirrors the AdX order: advanced, app id, banner, interstitial, open, reward.
     */
    public String COLUMN_UNITY_ADVANCED_KEYS = "UNITY_ADVANCED_AD_KEYS";
    public String COLUMN_UNITY_APP_ID = "UNITY_APP_ID";
    public String COLUMN_UNITY_BANNER_ID =  "UNITY_BANNER_ID";
    public String COLUMN_UNITY_INTERSTITIAL_ID = "UNITY_INTERSTITIAL_ID";
    public String COLUMN_UNITY_OPEN_KEYS = "UNITY_OPEN_AD_KEYS";
    public String COLUMN_UNITY_REWARD_KEYS = "UNITY_REWARD_KEYS";

    Context context;

    public AdsDataSQLHelp(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Write-ahead logging lets readers see the last committed data while a write is in
        // progress, instead of waiting on it.
        db.enableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is nullable TEXT with no primary key, so missing values and duplicate rows
        // are both accepted.
        db.execSQL(
                "CREATE TABLE " + AD_KEYS_TABLE + " (" +
                        COLUMN_AD_X_ADVANCED_KEYS + " TEXT, " +
                        COLUMN_AD_X_APP_ID + " TEXT, " +
                        COLUMN_AD_X_BANNER_ID + " TEXT, " +
                        COLUMN_AD_X_INTERSTITIAL_ID + " TEXT, " +
                        COLUMN_AD_X_OPEN_KEYS + " TEXT, " +
                        COLUMN_AD_X_REWARD_KEYS + " TEXT, " +
                        COLUMN_UNITY_ADVANCED_KEYS + " TEXT, " +
                        COLUMN_UNITY_APP_ID + " TEXT, " +
                        COLUMN_UNITY_BANNER_ID + " TEXT, " +
                        COLUMN_UNITY_INTERSTITIAL_ID + " TEXT, " +
                        COLUMN_UNITY_OPEN_KEYS + " TEXT, " +
                        COLUMN_UNITY_REWARD_KEYS + " TEXT);"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all rows rather than migrating them, and onCreate then rebuilds an
        // empty table.
        db.execSQL("DROP TABLE IF EXISTS " + AD_KEYS_TABLE);
        onCreate(db);
    }

    /**
     * Both models must be non-null, since each getter is called on them unconditionally. All
     * twelve values land in the same new row.
     */
    public void addAdXAndUnityModel(AdsSQLModel adsSQLModelAdX , AdsSQLModel adsSQLModelUnity) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_AD_X_ADVANCED_KEYS, adsSQLModelAdX.getAdvanced_ad_keys());
        values.put(COLUMN_AD_X_APP_ID , adsSQLModelAdX.getApp_id());
        values.put(COLUMN_AD_X_BANNER_ID , adsSQLModelAdX.getBanner_id());
        values.put(COLUMN_AD_X_INTERSTITIAL_ID , adsSQLModelAdX.getInterstitial_id());
        values.put(COLUMN_AD_X_OPEN_KEYS , adsSQLModelAdX.getOpen_ad_keys());
        values.put(COLUMN_AD_X_REWARD_KEYS , adsSQLModelAdX.getRewarded_key());

        values.put(COLUMN_UNITY_ADVANCED_KEYS, adsSQLModelUnity.getAdvanced_ad_keys());
        values.put(COLUMN_UNITY_APP_ID , adsSQLModelUnity.getApp_id());
        values.put(COLUMN_UNITY_BANNER_ID , adsSQLModelUnity.getBanner_id());
        values.put(COLUMN_UNITY_INTERSTITIAL_ID , adsSQLModelUnity.getInterstitial_id());
        values.put(COLUMN_UNITY_OPEN_KEYS , adsSQLModelUnity.getOpen_ad_keys());
        values.put(COLUMN_UNITY_REWARD_KEYS , adsSQLModelUnity.getRewarded_key());

        // The insert adds a row alongside any existing ones; it does not replace them.
        db.insert(AD_KEYS_TABLE, null, values);
    }

    public AdsSQLModel getAdXData() {
        String[] columns = {
                COLUMN_AD_X_ADVANCED_KEYS,
                COLUMN_AD_X_APP_ID,
                COLUMN_AD_X_BANNER_ID,
                COLUMN_AD_X_INTERSTITIAL_ID,
                COLUMN_AD_X_OPEN_KEYS,
                COLUMN_AD_X_REWARD_KEYS
        };
        SQLiteDatabase db = getWritableDatabase();
        // The query has no selection and no ORDER BY, so with several rows the one used below is
        // whichever SQLite yields first.
        Cursor cursor = db.query(AD_KEYS_TABLE, columns, null, null, null, null, null);

        AdsSQLModel adsSQLModel = null;

        // moveToFirst is false on an empty table, which leaves the result null.
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a name is not in the
            // projection above.
            int advancedIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_ADVANCED_KEYS);
            int appIdIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_APP_ID);
            int bannerIdIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_BANNER_ID);
            int interstitialIdIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_INTERSTITIAL_ID);
            int openKeysIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_OPEN_KEYS);
            int rewardKeysIndex = cursor.getColumnIndexOrThrow(COLUMN_AD_X_REWARD_KEYS);

            // Values are passed in the same order as the columns array, and a NULL column comes
            // back as a null string.
            adsSQLModel = new AdsSQLModel(
                    cursor.getString(advancedIndex),
                    cursor.getString(appIdIndex),
                    cursor.getString(bannerIdIndex),
                    cursor.getString(interstitialIdIndex),
                    cursor.getString(openKeysIndex),
                    cursor.getString(rewardKeysIndex)
            );
        }
        if (cursor != null) cursor.close();

        // A later getWritableDatabase call on this helper reopens the database.
        db.close();
        return adsSQLModel;
    }

    /**
     * Same steps as getAdXData, but over the six Unity columns of the same row.
     */
    public AdsSQLModel getUnityData() {
        String[] columns = {
                COLUMN_UNITY_ADVANCED_KEYS,
                COLUMN_UNITY_APP_ID,
                COLUMN_UNITY_BANNER_ID,
                COLUMN_UNITY_INTERSTITIAL_ID,
                COLUMN_UNITY_OPEN_KEYS,
                COLUMN_UNITY_REWARD_KEYS
        };
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query(AD_KEYS_TABLE, columns, null, null, null, null, null);

        AdsSQLModel adsSQLModel = null;

        if (cursor != null && cursor.moveToFirst()) {
            int advancedIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_ADVANCED_KEYS);
            int appIdIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_APP_ID);
            int bannerIdIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_BANNER_ID);
            int interstitialIdIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_INTERSTITIAL_ID);
            int openKeysIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_OPEN_KEYS);
            int rewardKeysIndex = cursor.getColumnIndexOrThrow(COLUMN_UNITY_REWARD_KEYS);

            adsSQLModel = new AdsSQLModel(
                    cursor.getString(advancedIndex),
                    cursor.getString(appIdIndex),
                    cursor.getString(bannerIdIndex),
                    cursor.getString(interstitialIdIndex),
                    cursor.getString(openKeysIndex),
                    cursor.getString(rewardKeysIndex)
            );
        }
        if (cursor != null) cursor.close();

        db.close();
        return adsSQLModel;
    }

    /**
     * Removes every row inside a transaction. If delete throws, the trace is printed and
     * setTransactionSuccessful is skipped, so endTransaction rolls back and the rows stay.
     */
    public void deleteAllItems() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(AD_KEYS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success path
            // and the failure path.
            db.endTransaction();
        }
    }
}
