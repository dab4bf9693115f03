/*
 * Reads an article saved for offline reading and hands its text to the caller's Handler as a
 * message. getArticle builds the file path from the resource id and the article id.
 * requestSingleContent reads that file on the calling thread, then posts CONTENT with the text, or
 * NO_CONTENT when the read fails.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.ContentEntity;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import com.eldero.android.product.config.BaseConfig;

import org.json.JSONObject;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OfflineContentService {

	private Activity activity;
	private Handler handler;
	private double scale;
	private int windowWidth;
	private JSONObject jsonObject;
	private ContentEntity contentEntity;

	/** The message of an article's saved page: obj its text (CONTENT), or NO_CONTENT when it is not saved. */
	public static final int CONTENT = 141;
	public static final int NO_CONTENT = 142;

	public OfflineContentService(Activity activity, Handler handler) {
		this.handler = handler;
		this.activity = activity;
	}
	static {
		fixHelper.fixfunc(new int[]{5496, 5497, 5498, 5499, 5500});
	}

	/**
	 * This is a plain substring test, and a null result throws NullPointerException.
	 */
	public static boolean isContain(String result, String host) {
		return result.contains(host);
	}

	/**
	 * The path layout is the download root, then res<resID>, then info<info_id>, then
	 * <info_id>.html; for resID 3 and info_id "88" this gives OFFLINE_FILEDOWNLOAD +
	 * "/res3/info88/88.html".
	 */
	public static String getArticle(int resID, String info_id) {
		return BaseConfig.OFFLINE_FILEDOWNLOAD + "/res" + resID + "/info"
				+ info_id + "/" + info_id + ".html";
	}

	/**
	 * 获取分享所需数据
	 * @param infoEntity
	 */
	public native String getShareInfo(OfflineInfoEntity infoEntity);
	/**
	 * 获取文章基本信息
	 * */
	public native ContentEntity Parserdownloadcontent(String strs);

	/**
	 * 获取文章内容
	 * */
	private native String getContent(String realUrl, OfflineInfoEntity infoEntity);

	private native void getWidth();

	public void requestSingleContent(OfflineInfoEntity offlineInfoEntity, ContentEntity contentEntity2) {
		// getResid must parse as an int, or NumberFormatException escapes before any message is
		// sent.
		File page = new File(getArticle(Integer.parseInt(offlineInfoEntity.getResid()), offlineInfoEntity.getInfoid()));
		try {
		    // The whole file is read and decoded as UTF-8 on the calling thread, so a large page
		    // blocks that thread until it is done.
		    String text = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
		    handler.obtainMessage(CONTENT, text).sendToTarget();
		} catch (IOException e) {
		    // A missing or unreadable file is reported rather than thrown: the handler gets
		    // NO_CONTENT with no obj.
		    handler.sendEmptyMessage(NO_CONTENT);
		}
	}

}
