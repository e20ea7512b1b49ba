/*
 * Stores favourite entries in a local SQLite table, one row per entry holding a uid reference, an
 * id reference and a gouvernorat text value. The nested helper creates that table on first open
 * and, when the schema version changes, drops and recreates it. getAllFavourite reads every row
 * and keeps those whose gouvernorat equals the argument; inser adds a row; delete removes rows
 * matching all three values. All three methods open their database through the one helper built in
 * the constructor.
 */
package com.ixdevan.benzaied.aqarat_algerie.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixdevan.benzaied.aqarat_algerie.model.Favorite_Model;

import java.util.ArrayList;

public class DatabaseTable {

    public static final String CODE_TABLE_NAME = "favorittable";
    /**
     * Declared INTEGER PRIMARY KEY, so SQLite assigns this value itself; inser never supplies it.
     */
    public static final String CODE_COLUMN_ID = "_id";
    public static final String REF_ID = "refid";
    public static final String REF_UID = "refuid";
    public static final String GOUVERNORAT = "gouvernorat";


    private final DatabaseHelper mDatabaseOpenHelper;
    public static final String DATABASE_NAME = "favorit.db";
    /**
     * Raising this number makes onUpgrade run, which discards every stored favourite.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseTable(Context context){
        mDatabaseOpenHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper{

        public DatabaseHelper(Context context) {
            super(context,DATABASE_NAME,null,DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // The three text columns carry no NOT NULL or UNIQUE constraint, so the same
            // refuid/refid/gouvernorat triple can be inserted several times.
            String table_commande = "CREATE TABLE " + CODE_TABLE_NAME + "(" +
                    CODE_COLUMN_ID + " INTEGER PRIMARY KEY, " +
                    REF_UID + " TEXT, " + REF_ID + " TEXT, " + GOUVERNORAT + " TEXT)";
            sqLiteDatabase.execSQL(table_commande);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            // No migration: existing rows are dropped before the table is rebuilt.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+ CODE_TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }

    public ArrayList<Favorite_Model> getAllFavourite(String gova){
        ArrayList<Favorite_Model> lFavourite=new ArrayList<>();
        SQLiteDatabase db = mDatabaseOpenHelper.getReadableDatabase();
        // Every row is fetched; filtering by gouvernorat happens in the loop below, not in SQL.
        Cursor res = db.rawQuery( "select * from "+CODE_TABLE_NAME, null );
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        res.moveToFirst();
        while(!res.isAfterLast()){
            // Rows with a null gouvernorat are skipped. equals is case-sensitive, so "Alger" does
            // not match "alger", and a null gova matches no row.
            if (res.getString(res.getColumnIndex(GOUVERNORAT)) != null){
                if(res.getString(res.getColumnIndex(GOUVERNORAT)).equals(gova)){
                    lFavourite.add(new Favorite_Model(res.getString(res.getColumnIndex(REF_UID)),
                            res.getString(res.getColumnIndex(REF_ID))
                            ,res.getString(res.getColumnIndex(GOUVERNORAT))));
                }
            }else {
                Log.e("getColumnIndex","null");
            }
            res.moveToNext();
        }
        res.close();
        return lFavourite;
    }

    public void inser(String refuid, String refid, String gova){
        SQLiteDatabase db=mDatabaseOpenHelper.getReadableDatabase();
        ContentValues cv = new ContentValues(3);
        cv.put(DatabaseTable.REF_UID, refuid);
        cv.put(DatabaseTable.REF_ID, refid);
        cv.put(DatabaseTable.GOUVERNORAT, gova);
        // insert returns the new row id, or -1 on failure; the result is ignored here.
        db.insert(DatabaseTable.CODE_TABLE_NAME, null, cv);
    }

    public void delete(String refuid, String refid, String gova){
        SQLiteDatabase db=mDatabaseOpenHelper.getReadableDatabase();
        // All three values must match, so every duplicate of the triple is removed in one call.
        db.delete(CODE_TABLE_NAME,REF_UID+"=? and "+REF_ID+"=?  and "+GOUVERNORAT+"=?",new String[]{refuid,refid,gova});
    }
}
