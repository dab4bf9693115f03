/*
 * Defines the single database file with its two tables and hands out one shared helper for it
 * through getInstance. The schema is at version 1; an upgrade drops both tables and rebuilds them,
 * discarding all stored rows.
 */
package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;

public class DatabaseOpenHelper extends DBHelper {

	private static DatabaseOpenHelper dbHelper2;
	private static final String DATA_NAME = "OfflineDownload.db";
	private static final int DATA_VERSION = 1 ;
	/** The resources one can read offline (chosen or not, downloaded or not). */
	public static final String TABLE_SELECT = "offlineselect";
	/** The downloaded articles. */
	public static final String TABLE_INFO = "offlineinfo";
	
	static {
		fixHelper.fixfunc(new int[]{8488, 8489});
	}
	
	private DatabaseOpenHelper(Context context) {
		super(context, DATA_NAME, null, DATA_VERSION);
	}
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards, so the context
	 * given on the first call is the one kept.
	 */
	public static DatabaseOpenHelper  getInstance(Context context) {
		if (dbHelper2 == null) {
			dbHelper2 = new DatabaseOpenHelper(context);
		}

		return dbHelper2;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// resid and infoid are primary keys, so a second insert with the same key fails; the data
		// classes check existence first and update instead.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SELECT + " (resid TEXT PRIMARY KEY, resname TEXT, imgurl TEXT,"
		        + " orderid INTEGER, isselect TEXT, state TEXT, time TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_INFO + " (infoid TEXT PRIMARY KEY, resid TEXT, title TEXT,"
		        + " subtext TEXT, time TEXT, source TEXT, url TEXT, isread TEXT)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SELECT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_INFO);
		onCreate(db);
	}

}
