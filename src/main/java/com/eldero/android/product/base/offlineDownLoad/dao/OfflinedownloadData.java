/*
 * Keeps the offlineselect table, one row per resource keyed by resid, recording whether the user
 * chose it (isselect) and whether and when it was downloaded (state, time). addDownloadSelectList
 * merges a fresh resource list: it refreshes names, images and order for known rows and adds new
 * ones as not chosen and not downloaded. The update methods then change the choice or download
 * columns, and select reads rows back in orderid order. The helper is a static field set by the
 * constructor, so an instance must exist before the static select runs.
 */
package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.Context;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;
import android.content.ContentValues;
import android.database.Cursor;

public class OfflinedownloadData {

	/**
	 * Static: every instance assigns the one shared helper that getInstance returns.
	 */
	private static DatabaseOpenHelper dbOpenHelper;

	static {
		fixHelper.fixfunc(new int[]{1478, 1479, 1480, 1481, 1482, 1483, 1484, 1485, 1486, 1487, 1488, 1489, 1490, 1491});
	}

	public OfflinedownloadData(Context context) {
		dbOpenHelper = DatabaseOpenHelper.getInstance(context);
	}

	/**
	 * Rows come back sorted by orderid, and a null selection with null args returns every row. The
	 * cursor is closed in finally, including when getColumnIndexOrThrow throws for a missing
	 * column.
	 */
	private static ArrayList<OfflineSelectEntity> select(String selection, String[] args) {
		ArrayList<OfflineSelectEntity> list = new ArrayList<>();
		Cursor cursor = dbOpenHelper.query(DatabaseOpenHelper.TABLE_SELECT, null, selection, args, null, null, "orderid");
		try {
			while (cursor.moveToNext()) {
				OfflineSelectEntity entity = new OfflineSelectEntity();
				entity.setResid(cursor.getString(cursor.getColumnIndexOrThrow("resid")));
				entity.setResname(cursor.getString(cursor.getColumnIndexOrThrow("resname")));
				entity.setImgurl(cursor.getString(cursor.getColumnIndexOrThrow("imgurl")));
				entity.setOrderid(cursor.getInt(cursor.getColumnIndexOrThrow("orderid")));
				entity.setIsselect(cursor.getString(cursor.getColumnIndexOrThrow("isselect")));
				entity.setState(cursor.getString(cursor.getColumnIndexOrThrow("state")));
				entity.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
				list.add(entity);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 将下载的资源写入离线下载列表
	 * 
	 * @param entity 待新增的资源信息
	 */
	public native boolean addDownloadRes(OfflineSelectEntity entity);

	/**
	 * 保存选择信息写入数据库
	 * 
	 * @param list 待新增的资源信息
	 */
	public void addDownloadSelectList(
			ArrayList<OfflineSelectEntity> list) {
		// For a known resid only resname, imgurl and orderid change, so the user's choice and the
		// download state survive a refresh of the list.
		for (OfflineSelectEntity entity : list) {
		    ContentValues values = new ContentValues();
		    values.put("resname", entity.getResname());
		    values.put("imgurl", entity.getImgurl());
		    values.put("orderid", entity.getOrderid());
		    if (isExist(entity.getResid())) {
		        dbOpenHelper.update(DatabaseOpenHelper.TABLE_SELECT, values, "resid=?", new String[]{entity.getResid()});
		    } else {
		        // a new resource: not chosen, not downloaded
		        values.put("resid", entity.getResid());
		        values.put("isselect", "0");
		        values.put("state", "0");
		        values.put("time", "");
		        dbOpenHelper.insert(DatabaseOpenHelper.TABLE_SELECT, null, values);
		    }
		}
	}

	/**
	 * 保存列表写入数据库
	 * 
	 * @param list 待新增的资源信息
	 */
	public native void addDownloadList(ArrayList<OfflineSelectEntity> list);

	/**
	 * 更新选择信息
	 */
	public boolean updateSelectlist(ArrayList<OfflineSelectEntity> list) {
		// Writes only isselect, matched by resid; an entity whose resid is not stored matches no
		// row, and the method returns true regardless.
		for (OfflineSelectEntity entity : list) {
		    ContentValues values = new ContentValues();
		    values.put("isselect", entity.getIsselect());
		    dbOpenHelper.update(DatabaseOpenHelper.TABLE_SELECT, values, "resid=?", new String[]{entity.getResid()});
		}
		return true;
	}

	/**
	 * 更新离线下载状态
	 */
	public boolean updateSelectlist1(String state, String resid) {
		// True only when at least one row with that resid had its state changed.
		ContentValues values = new ContentValues();
		values.put("state", state);
		return dbOpenHelper.update(DatabaseOpenHelper.TABLE_SELECT, values, "resid=?", new String[]{resid}) > 0;
	}

	/**
	 * 更新选择信息
	 */
	public boolean updateSelectlist2(ArrayList<OfflineSelectEntity> list) {
		// Copies state and time together for each entity, matched by resid; the method returns
		// true regardless of how many rows changed.
		for (OfflineSelectEntity entity : list) {
		    ContentValues values = new ContentValues();
		    values.put("state", entity.getState());
		    values.put("time", entity.getTime());
		    dbOpenHelper.update(DatabaseOpenHelper.TABLE_SELECT, values, "resid=?", new String[]{entity.getResid()});
		}
		return true;
	}

	/**
	 * 删除离线下载资源
	 */
	public void deletDownloadRes() {
		// the downloads are gone: no resource is downloaded any more
		ContentValues values = new ContentValues();
		values.put("state", "0");
		values.put("time", "");
		// No where clause, so every row is reset; isselect keeps its value.
		dbOpenHelper.update(DatabaseOpenHelper.TABLE_SELECT, values, null, null);
	}

	/**
	 * 删除离线下载列表
	 */
	public native void deletDownloadList();

	/**
	 * 删除离线下载选择列表
	 */
	public native void deletDownloadSelectList();

	/**
	 * 删除离线资源
	 */
	public native void deletDownloadResdown();

	/**
	 * 获取选择的列表信息
	 */
	public ArrayList<OfflineSelectEntity> getSelectList() {
		// All resources, chosen or not, in orderid order.
		return select(null, null);
	}

	/**
	 * 获取离线下载内页信息
	 */
	public native ArrayList<OfflineSelectEntity> getDownloadList(String id);

	/**
	 * 获取离线下载列表信息
	 */
	public ArrayList<OfflineSelectEntity> getList() {
		// Only rows whose isselect is exactly "1".
		return select("isselect=?", new String[]{"1"});
	}

	/**
	 * 判断是否存在
	 * 
	 * @param ID 传入的资源ID
	 * @return 传入的资源信息在离线资源列表中，返回true，否则返回false
	 */
	public boolean isExist(String ID) {
		// Fetches the key column alone; true when at least one row matches.
		Cursor cursor = dbOpenHelper.query(DatabaseOpenHelper.TABLE_SELECT, new String[]{"resid"}, "resid=?", new String[]{ID}, null, null, null);
		try {
		    return cursor.moveToFirst();
		} finally {
		    cursor.close();
		}
	}

}
