package com.eldero.android.product.base.offlineDownLoad.dao;

import android.content.Context;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;

public class OfflinedownloadData {

	/**
	 * This is static, so each constructor call reassigns it, always to the same singleton.
	 */
	private static DatabaseOpenHelper dbOpenHelper;

	static {
		fixHelper.fixfunc(new int[]{1478, 1479, 1480, 1481, 1482, 1483, 1484, 1485, 1486, 1487, 1488, 1489, 1490, 1491});
	}

	public OfflinedownloadData(Context context) {
		dbOpenHelper = DatabaseOpenHelper.getInstance(context);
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
	public native void addDownloadSelectList(
			ArrayList<OfflineSelectEntity> list);

	/**
	 * 保存列表写入数据库
	 * 
	 * @param list 待新增的资源信息
	 */
	public native void addDownloadList(ArrayList<OfflineSelectEntity> list);

	/**
	 * 更新选择信息
	 */
	public native boolean updateSelectlist(ArrayList<OfflineSelectEntity> list);

	/**
	 * 更新离线下载状态
	 */
	public native boolean updateSelectlist1(String state, String resid);

	/**
	 * 更新选择信息
	 */
	public native boolean updateSelectlist2(ArrayList<OfflineSelectEntity> list);

	/**
	 * 删除离线下载资源
	 */
	public native void deletDownloadRes();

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
	public native ArrayList<OfflineSelectEntity> getSelectList();

	/**
	 * 获取离线下载内页信息
	 */
	public native ArrayList<OfflineSelectEntity> getDownloadList(String id);

	/**
	 * 获取离线下载列表信息
	 */
	public native ArrayList<OfflineSelectEntity> getList();

	/**
	 * 判断是否存在
	 * 
	 * @param ID 传入的资源ID
	 * @return 传入的资源信息在离线资源列表中，返回true，否则返回false
	 */
	public native boolean isExist(String ID);

}
