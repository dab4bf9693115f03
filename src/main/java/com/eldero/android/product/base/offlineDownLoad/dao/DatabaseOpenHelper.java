package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ali.fixHelper;

public class DatabaseOpenHelper extends DBHelper {

	/**
	 * There is one shared instance per process. The Context passed on the first call is kept, and
	 * later Context arguments are ignored.
	 */
	private static DatabaseOpenHelper dbHelper2;
	private static final String DATA_NAME = "OfflineDownload.db";
	/**
	 * If the schema changes, this number has to be raised, or onUpgrade will not run on existing
	 * installs.
	 */
	private static final int DATA_VERSION = 1 ;
	
	static {
		fixHelper.fixfunc(new int[]{8488, 8489});
	}
	
	private DatabaseOpenHelper(Context context) {
		super(context, DATA_NAME, null, DATA_VERSION);
	}
	
	public static DatabaseOpenHelper  getInstance(Context context) {
		if (dbHelper2 == null) {
			dbHelper2 = new DatabaseOpenHelper(context);
		}

		return dbHelper2;
	}
	@Override
	public native void onCreate(SQLiteDatabase db);
	@Override
	public native void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion);

}
