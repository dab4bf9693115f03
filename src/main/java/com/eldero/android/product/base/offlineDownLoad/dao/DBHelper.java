/*
 * Wraps SQLiteOpenHelper with insert, update, delete, execSQL and query helpers, leaving the
 * schema to subclasses. Each write helper opens the writable database, runs one statement (or a
 * loop of inserts) and closes it before returning, so no connection is held between writes. The
 * query helpers open the database the same way but return the live Cursor without closing
 * anything, leaving the caller to close the cursor.
 */
package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public abstract class DBHelper extends SQLiteOpenHelper {
	/**
	 * Holds the handle from the latest helper call; each call overwrites it.
	 */
	private SQLiteDatabase sqLiteDatabase;

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	/**
	 * Each ContentValues is inserted on its own with no transaction; a row that fails makes insert
	 * return -1, which is not checked, and the loop moves on.
	 */
	public void insertBatch(String table, String nullColumnHack, ArrayList<ContentValues> list) {
		sqLiteDatabase = getWritableDatabase();
		for (ContentValues values : list) {
			sqLiteDatabase.insert(table, nullColumnHack, values);
		}
		sqLiteDatabase.close();
	}

	public long insert(String table, String nullColumnHack,
			ContentValues values) {
		sqLiteDatabase = getWritableDatabase();
		// -1 means the row was not inserted; otherwise it is the new row id.
		long i = sqLiteDatabase.insert(table, nullColumnHack, values);
		sqLiteDatabase.close();
		return i;
	}

	public long update(String table, ContentValues values,
			String whereClause, String[] whereArgs) {
		sqLiteDatabase = getWritableDatabase();
		// Number of rows changed; 0 when no row matches.
		long i = sqLiteDatabase.update(table, values, whereClause, whereArgs);
		sqLiteDatabase.close();
		return i;
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		sqLiteDatabase = getWritableDatabase();
		// With a null whereClause every row is removed and that count returned.
		int i = sqLiteDatabase.delete(table, whereClause, whereArgs);
		sqLiteDatabase.close();
		return i;
	}

	public void execSQL(String sql) {
		sqLiteDatabase = getWritableDatabase();
		sqLiteDatabase.execSQL(sql);
		sqLiteDatabase.close();
	}

	public void execSQL(String sql, Object[] args) {
		sqLiteDatabase = getWritableDatabase();
		sqLiteDatabase.execSQL(sql, args);
		sqLiteDatabase.close();
	}

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy) {
		// The returned Cursor reads from this database, so the caller must close the cursor when
		// done.
		sqLiteDatabase = getWritableDatabase();
		return sqLiteDatabase.query(table, columns, selection, selectionArgs,
				groupBy, having, orderBy);
	}

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {
		sqLiteDatabase = getWritableDatabase();
		return sqLiteDatabase.query(table, columns, selection, selectionArgs,
				groupBy, having, orderBy, limit);
	}

	/**
	 * Shortcut with no filter, grouping or ordering: returns every row of the table.
	 */
	public Cursor query(String table, String[] columns) {
		return query(table, columns, null, null, null, null, null);
	}
}
