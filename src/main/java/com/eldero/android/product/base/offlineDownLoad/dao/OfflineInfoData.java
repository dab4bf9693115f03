/*
 * Stores and reads downloaded articles in the offlineinfo table through the shared
 * DatabaseOpenHelper. Writes go through insertoffinfo, which updates an article already stored
 * under its infoid without touching its read flag, and inserts a new one together with that flag.
 * Reads return OfflineInfoEntity lists one page at a time per resource, newest first. Text columns
 * other than infoid and isread are trimmed, with null turned into an empty string, before they are
 * stored.
 */
package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.ContentValues;
import android.content.Context;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import android.database.Cursor;

public class OfflineInfoData {
	private DatabaseOpenHelper dbOpenHelper;

	private Context context;
	public static boolean isNext = false;

	static {
		fixHelper.fixfunc(new int[]{2745, 2746, 2747, 2748, 2749, 2750, 2751, 2752, 2753, 2754, 2755, 2756, 2757, 2758,
				2759});
	}

	public OfflineInfoData(Context context) {
		this.context = context;
		this.dbOpenHelper = DatabaseOpenHelper.getInstance(this.context);
	}

	/**
	 * Example: null becomes "" and "  a " becomes "a".
	 */
	public static String changNullToString(String str) {
		if (str == null) {
			str = "";
		}
		return str.trim();
	}

	/**
	 * 将离线信息转换为ContentValues
	 * 
	 * @param offinfo
	 *            待处理的info
	 */
	private ContentValues getContentValuesInsertCollection(
			OfflineInfoEntity offinfo) {
		// Starts from the six shared columns, then adds the key and read flag that only a new row
		// needs; isread is stored as given, without changNullToString.
		ContentValues values = getContentValuesUpdateoffinfoNoRead(offinfo);
		values.put("infoid", offinfo.getInfoid());
		values.put("isread", offinfo.getIsread());
		return values;
	}

	/**
	 * 更新离线信息
	 * 
	 * @param resource
	 */
	private native ContentValues getContentValuesUpdateoffinfo(
			OfflineInfoEntity resource);

	/**
	 * 更新离线信息（不含已读状态）
	 * 
	 * @param resource
	 */
	private ContentValues getContentValuesUpdateoffinfoNoRead(
			OfflineInfoEntity resource) {
		// Every column except infoid and isread, each passed through changNullToString, so an
		// update built from this never changes the key or the read state.
		ContentValues values = new ContentValues();
		values.put("resid", changNullToString(resource.getResid()));
		values.put("title", changNullToString(resource.getTitle()));
		values.put("subtext", changNullToString(resource.getSubtext()));
		values.put("time", changNullToString(resource.getTime()));
		values.put("source", changNullToString(resource.getSource()));
		values.put("url", changNullToString(resource.getUrl()));
		return values;
	}

	/**
	 * 设为已读
	 */
	private native ContentValues getContentValuesIsRead();

	/**
	 * 将离线信息写入到数据库
	 * 
	 * @param offinfo
	 *            待新增的离线信息
	 */
	public boolean insertoffinfo(OfflineInfoEntity offinfo) {
		// Checks, then writes, opening the database separately for each step: a row found by
		// infoid is updated, and otherwise one is inserted.
		if (isExist(offinfo.getInfoid())) {
		    // already saved: its read state stays
		    dbOpenHelper.update(DatabaseOpenHelper.TABLE_INFO, getContentValuesUpdateoffinfoNoRead(offinfo), "infoid=?",
		            new String[]{offinfo.getInfoid()});
		    // The update counts as success whatever its row count.
		    return true;
		}
		// True only when insert did not return -1.
		return dbOpenHelper.insert(DatabaseOpenHelper.TABLE_INFO, null, getContentValuesInsertCollection(offinfo)) != -1;
	}

	/**
	 * 将离线信息写入到数据库
	 * 
	 * @param offinfolist
	 *            待新增的批离线信息
	 */
	public boolean insertoffinfo(ArrayList<OfflineInfoEntity> offinfolist) {
		// Every item is written even after a failure; the &= makes the result false if any item
		// failed, and an empty list gives true.
		boolean all = true;
		for (OfflineInfoEntity offinfo : offinfolist) {
		    all &= insertoffinfo(offinfo);
		}
		return all;
	}

	/**
	 * 更新数据库
	 * 
	 * @param offinfo
	 *            待更新离线信息
	 */
	public native boolean updateoffinfo(OfflineInfoEntity offinfo);

	/**
	 * 根据资源ID删除离线资源
	 * 
	 * @param resId
	 */
	public native void deleteoffinfobyResId(int resId);

	/**
	 * 删除离线资源
	 */
	public void deleteoffinfoAll() {
		// A null where clause deletes every article row.
		dbOpenHelper.delete(DatabaseOpenHelper.TABLE_INFO, null, null);
	}

	/**
	 * 根据id查询列表信息
	 * 
	 * @param id
	 * @return 返回查询到的OfflineInfoEntity数据
	 */
	public ArrayList<OfflineInfoEntity> getoffinfoById(String id,int pageIndex,int pageSize) {
		ArrayList<OfflineInfoEntity> list = new ArrayList<>();
		// pageIndex counts from 1; the newest first
		String limit = ((pageIndex - 1) * pageSize) + "," + pageSize;
		// The time column is TEXT, so "time DESC" sorts by string order.
		Cursor cursor = dbOpenHelper.query(DatabaseOpenHelper.TABLE_INFO, null, "resid=?", new String[]{id}, null, null, "time DESC", limit);
		// The finally block closes the cursor even when getColumnIndexOrThrow throws because a
		// column is absent.
		try {
		    while (cursor.moveToNext()) {
		        OfflineInfoEntity entity = new OfflineInfoEntity();
		        entity.setInfoid(cursor.getString(cursor.getColumnIndexOrThrow("infoid")));
		        entity.setResid(cursor.getString(cursor.getColumnIndexOrThrow("resid")));
		        entity.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
		        entity.setSubtext(cursor.getString(cursor.getColumnIndexOrThrow("subtext")));
		        entity.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
		        entity.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source")));
		        entity.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
		        entity.setIsread(cursor.getString(cursor.getColumnIndexOrThrow("isread")));
		        list.add(entity);
		    }
		} finally {
		    cursor.close();
		}
		return list;
	}


	/**
	 * 
	 * @param ID
	 * @return true表示存在该ID数据
	 */
	public boolean isExist(String ID) {
		// Only the key column is fetched; moveToFirst is true when at least one row matches.
		Cursor cursor = dbOpenHelper.query(DatabaseOpenHelper.TABLE_INFO, new String[]{"infoid"}, "infoid=?", new String[]{ID}, null, null, null);
		try {
		    return cursor.moveToFirst();
		} finally {
		    cursor.close();
		}
	}

	/**
	 * 判断资源是否已读
	 * 
	 * @param id
	 */
	public native boolean isRead(String id);

	/**
	 * 判断资源的已读状态
	 * 
	 * @param id
	 */
	public native boolean isReaded(String id);

	/**
	 * 判断是否已经存有数据
	 */
	public native boolean isHaveData();


	/**
	 * 查询所有内容的最后同步时间
	 */
	public native HashMap<String, String> getResSinceoffinfoTimes();
}
