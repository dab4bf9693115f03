/*
 * Feeds a ListView of info entries. It keeps a list of InfoEntity, and getItemViewType picks one
 * of four row layouts for each entry. getView inflates or reuses a row, fills it from the entry
 * and keeps the found views in a per-layout holder. notifyRefresh replaces the list's contents,
 * notifyMore appends, and both then call notifyDataSetChanged. A column head's "more" reaches
 * outside code through onMoreClickListener, and static access methods let the listener, timer and
 * callback classes reach private state.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

@SuppressLint("NewApi")
public class InfoListAdapter extends BaseAdapter {
	// 列表项的布局类型
	private final int mTypeOnlyTitle = 0;
	/**
	 * The entry's type string is matched against these codes' decimal text, so type "14" is a
	 * column head; getViewTypeCount reports 15, which covers every code from 0 to 14.
	 */
	private final int mTypeTime = 1;
	private final int mTypeSubText = 2;
	private final int mTypeLeftPic = 3;
	private final int mTypeRightPic = 4;
	private final int mTypeThreepic = 5;
	private final int mTypeBigpic = 6;
	private final int mTypeLeftOneRightTwo = 7;
	private final int mTypeLeftTwoRightOne = 8;
	private final int mTypeComment = 9;
	private final int mTypeBigVideo = 10;
	private final int mTypeLeftVideo = 11;
	private final int mTypeTitleTimeIcon = 12;
	private final int mTypeLeftVoice = 13;
	private final int mTypeTopColumn = 14;
	
	/**
	 * The list shown; the two-argument constructor replaces it with the caller's list, and getList
	 * returns this same object.
	 */
	private List<InfoEntity> internetlist = new ArrayList<InfoEntity>();
	private Activity activity;

	/**
	 * Static, so one player is shared by every adapter instance; access$6300 hands it to the
	 * helper classes.
	 */
	private static MediaPlayer player;
	private Timer timer;
	private TimerTask task;
	/**
	 * Read by the helper classes through access$6500.
	 */
	private int time;
	/**
	 * Starts at -1, which equals no row position.
	 */
	private int curPlaypos = -1;
	private int playstate = 0;
	/**
	 * Read and written by the helper classes through access$6400 and access$6402.
	 */
	private int num = 0;
	/**
	 * Read once in the constructor, so a later change to the data-saving setting does not reach an
	 * existing adapter; getItemViewType unboxes it, so it must not be null.
	 */
	private Boolean issaveflowopen;
	/**
	 * May stay null; _lambda$getView$42 checks for that before calling it.
	 */
	private onMoreClickListener mListener;
	
	static {
		fixHelper.fixfunc(new int[]{11261, 11262, 11263, 11264, 11265, 11266, 11267, 11268, 11269, 11270, 11271, 11272, 11273, 11274, 11275, 11276, 11277, 11278, 11279, 11280, 11281, 11282, 11283, 11284, 11285});//InfoListAdapter.java
	}

	// 供内部类和 lambda 类调用的访问方法
	static Activity access$6200(InfoListAdapter adapter) {
		return adapter.activity;
	}

	static MediaPlayer access$6300() {
		return player;
	}

	static int access$6400(InfoListAdapter adapter) {
		return adapter.num;
	}

	/**
	 * Stores num and returns the new value, so a caller can assign and use it in one expression.
	 */
	static int access$6402(InfoListAdapter adapter, int num) {
		adapter.num = num;
		return num;
	}

	static int access$6500(InfoListAdapter adapter) {
		return adapter.time;
	}

	/**
	 * Argument order is length first, then current position.
	 */
	static String access$6600(InfoListAdapter adapter, int length, int cur) {
		return adapter.getAudioTime(length, cur);
	}

	static List<InfoEntity> access$6700(InfoListAdapter adapter) {
		return adapter.internetlist;
	}

	static void access$6800(InfoListAdapter adapter) {
		adapter.stopTimer();
	}

	/**
	 * Takes the five values InfoListAdapter$$Lambda$1 holds, plus the clicked view.
	 */
	static void access$lambda$0(InfoListAdapter adapter, String url, int position, ImageView playIcon, TextView statusTxt, View v) {
		adapter._lambda$getView$41(url, position, playIcon, statusTxt, v);
	}

	/**
	 * Reached from InfoListAdapter$$Lambda$2.onClick.
	 */
	static void access$lambda$1(InfoListAdapter adapter, InfoEntity infoEntity, View v) {
		adapter._lambda$getView$42(infoEntity, v);
	}

	/**
	 * Takes InfoListAdapter$$Lambda$3's fields in that class's order, plus the player.
	 */
	static void access$lambda$2(InfoListAdapter adapter, TextView statusTxt, ImageView playIcon, int position, MediaPlayer mp) {
		adapter._lambda$playAudio$43(statusTxt, playIcon, position, mp);
	}

	static boolean access$lambda$3(InfoListAdapter adapter, MediaPlayer mediaPlayer, int what, int extra) {
		return adapter._lambda$playAudio$44(mediaPlayer, what, extra);
	}

	/**
	 * Takes InfoListAdapter$$Lambda$5's fields, plus the player.
	 */
	static void access$lambda$4(InfoListAdapter adapter, int position, MediaPlayer mp) {
		adapter._lambda$playAudio$45(position, mp);
	}

	static boolean access$lambda$5(InfoListAdapter adapter, MediaPlayer mediaPlayer, int what, int extra) {
		return adapter._lambda$playAudio$46(mediaPlayer, what, extra);
	}

	/**
	 * Returns the adapter's own list, not a copy; changes made through it show after the next
	 * notify call.
	 */
	public List<InfoEntity> getList() {
		return internetlist;
	}
	
	public interface onMoreClickListener {
		void onMoreClick(String markid);
	}
	
	/**
	 * Passing null makes "more" clicks do nothing.
	 */
	public void setListener(onMoreClickListener l) {
		mListener = l;
	}
	
	public void notifyRefresh(List<InfoEntity> internetlist) {
		// Same-object check: if the caller passes the list the adapter already shows (from getList
		// or the two-argument constructor), the clear below would empty it before addAll and leave
		// nothing, so it is taken as already updated and only the view is told.
		if (internetlist == this.internetlist) {
			notifyDataSetChanged();
			return;
		}
		// Otherwise the contents are copied, so later changes to the caller's list don't show; a
		// null list leaves the adapter empty.
		this.internetlist.clear();
		if (internetlist != null) {
			this.internetlist.addAll(internetlist);
		}
		notifyDataSetChanged();
	}
	
	public InfoListAdapter(Activity activity) {
		this.activity = activity;
		issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
	}

	/**
	 * Shows the caller's list itself: the caller changes it and notifies.
	 */
	public InfoListAdapter(Activity activity, List<InfoEntity> list) {
		// The list passed in is kept as it is; a null list makes getCount throw
		// NullPointerException.
		this(activity);
		internetlist = list;
	}
	
	public void notifyMore(List<InfoEntity> internetlist) {
		// Appends, and a null list only refreshes; passing the adapter's own list appends a second
		// copy of every entry, so 3 entries become 6.
		if (internetlist != null) {
			this.internetlist.addAll(internetlist);
		}
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return internetlist.size();
	}
	
	@Override
	public Object getItem(int position) {
		return internetlist.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not follow an entry across a refresh.
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must exceed every value getItemViewType returns, and the codes run 0 to 14; only 0, 1, 3
		// and 14 actually come back.
		return 15;
	}
	
	/**
	 * List type "14" is a column's head row (its name and "more"), "0" a title alone; a row with
	 * a picture shows it on the left (unless the data-saving setting is on); the others show the
	 * title, the time and the source.
	 */
	@Override
	public int getItemViewType(int position) {
		// Example: type "14" gives 14 and "0" gives 0; "5" with an image URL gives 3 with data
		// saving off and 1 with it on; a null type matches neither string and falls to the image
		// test.
		InfoEntity entity = internetlist.get(position);
		if (String.valueOf(mTypeTopColumn).equals(entity.getListType())) {
			return mTypeTopColumn;
		}
		if (String.valueOf(mTypeOnlyTitle).equals(entity.getListType())) {
			return mTypeOnlyTitle;
		}
		if (!issaveflowopen && !TextUtils.isEmpty(entity.getImageurl())) {
			return mTypeLeftPic;
		}
		return mTypeTime;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfoEntity entity = internetlist.get(position);
		// The ListView hands back a recycled row of the same type, which keeps the holder casts
		// below valid.
		int type = getItemViewType(position);
		if (type == mTypeTopColumn) {
			// The column row keeps no holder: its title and its "more" listener are set again on
			// each bind, so a reused row always points at the current entity.
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_row_column, parent, false);
			}
			((TextView) convertView.findViewById(R.id.infolist_row_column)).setText(entity.getResName());
			// "more": the column's own list
			convertView.findViewById(R.id.infolist_row_more).setOnClickListener(InfoListAdapter$$Lambda$2.lambdaFactory$(this, entity));
			return convertView;
		}
		if (type == mTypeOnlyTitle) {
			ViewHolder_mTypeOnlyTitle holder;
			// Views are looked up once for a new row; a reused row gets its holder back from its
			// tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_row_title, parent, false);
				holder = new ViewHolder_mTypeOnlyTitle();
				holder.onlytitleTxt = convertView.findViewById(R.id.infolist_row_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder_mTypeOnlyTitle) convertView.getTag();
			}
			holder.onlytitleTxt.setText(entity.getInfotitle());
			return convertView;
		}
		if (type == mTypeLeftPic) {
			ViewHolder_mTypeLeftPic holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_row_leftpic, parent, false);
				holder = new ViewHolder_mTypeLeftPic();
				holder.lefttitleTxt = convertView.findViewById(R.id.infolist_row_title);
				holder.lefttimeTxt = convertView.findViewById(R.id.infolist_row_time);
				holder.leftsourceTxt = convertView.findViewById(R.id.infolist_row_source);
				holder.leftImg = convertView.findViewById(R.id.infolist_row_img);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder_mTypeLeftPic) convertView.getTag();
			}
			holder.lefttitleTxt.setText(entity.getInfotitle());
			holder.lefttimeTxt.setText(entity.getTime());
			holder.leftsourceTxt.setText(entity.getSource());
			// The picture is requested again on each bind, so a reused row asks for the current
			// entry's image.
			loadImage3_2(holder.leftImg, entity.getImageurl());
			return convertView;
		}
		// Every other type, in practice 1, uses the title, time and source row.
		ViewHolder_mTypeTime holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.infolist_row_time, parent, false);
			holder = new ViewHolder_mTypeTime();
			holder.titleTxt = convertView.findViewById(R.id.infolist_row_title);
			holder.timeTxt = convertView.findViewById(R.id.infolist_row_time);
			holder.sourceTxt = convertView.findViewById(R.id.infolist_row_source);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder_mTypeTime) convertView.getTag();
		}
		holder.titleTxt.setText(entity.getInfotitle());
		holder.timeTxt.setText(entity.getTime());
		holder.sourceTxt.setText(entity.getSource());
		return convertView;
	}

	/**
	 * Each holder keeps a row's views, found once and stored as the row's tag.
	 */
	private class ViewHolder_mTypeOnlyTitle {
		private TextView onlytitleTxt = null;
	}

	private class ViewHolder_mTypeTime {
		private TextView titleTxt = null;
		private TextView timeTxt = null;
		private TextView sourceTxt = null;
		private ImageView typePic = null;
	}

	private class ViewHolder_mTypeSubText {
		private TextView nopictitleTxt = null;
		private TextView nopicSubText = null;
		private TextView nopicTimeTxt = null;
		private ImageView nopictypePic = null;
	}

	private class ViewHolder_mTypeLeftPic {
		private TextView lefttitleTxt = null;
		private TextView lefttimeTxt = null;
		private TextView leftsourceTxt = null;
		private ImageView leftImg = null;
		private ImageView lefttypePic = null;
	}

	private class ViewHolder_mTypeRightPic {
		private TextView righttitleTxt = null;
		private TextView righttimeTxt = null;
		private TextView rightsourceTxt = null;
		private ImageView rigthImg = null;
		private ImageView rigthtypePic = null;
	}

	private class ViewHolder_mTypeThreepic {
		private TextView threetitleTxt = null;
		private ImageView imageView1 = null;
		private ImageView imageView2 = null;
		private ImageView imageView3 = null;
		private TextView threetimeTxt = null;
		private TextView threesourceTxt = null;
		private ImageView threetypePic = null;
	}

	private class ViewHolder_mTypeBigpic {
		private TextView bigtitleTxt = null;
		private ImageView bigImg = null;
	}

	private class ViewHolder_mTypeLeftOneRightTwo {
		private TextView leftonetitleTxt = null;
		private TextView leftonetimeTxt = null;
		private ImageView rightbigImg = null;
		private ImageView leftsmallImg1 = null;
		private ImageView leftsmallImg2 = null;
	}

	private class ViewHolder_mTypeLeftTwoRightOne {
		private TextView rightonetitleTxt = null;
		private TextView rightonetimeTxt = null;
		private ImageView rightsmallImg1 = null;
		private ImageView rightsmallImg2 = null;
		private ImageView leftbigImg = null;
	}

	private class ViewHolder_mTypeComment {
		private TextView commenttitleTxt = null;
		private TextView commenttimeTxt = null;
		private TextView commentsourceTxt = null;
		private ImageView commentImg = null;
		private ImageView commenttypePic = null;
	}

	private static class ViewHolder_mTypeBigVideo {
		private TextView bigvideotitleTxt = null;
		private JCVideoPlayerStandard jcVideoPlayerStandard = null;

		static TextView access$5400(ViewHolder_mTypeBigVideo holder) {
			return holder.bigvideotitleTxt;
		}

		/**
		 * Like access$6402, each holder setter returns the value it stores.
		 */
		static TextView access$5402(ViewHolder_mTypeBigVideo holder, TextView textView) {
			holder.bigvideotitleTxt = textView;
			return textView;
		}

		static JCVideoPlayerStandard access$5500(ViewHolder_mTypeBigVideo holder) {
			return holder.jcVideoPlayerStandard;
		}

		static JCVideoPlayerStandard access$5502(ViewHolder_mTypeBigVideo holder, JCVideoPlayerStandard player) {
			holder.jcVideoPlayerStandard = player;
			return player;
		}
	}

	private static class ViewHolder_mTypeLeftVideo {
		private TextView leftvideotitleTxt = null;
		private TextView leftvideotimeTxt = null;
		private TextView leftvideosourceTxt = null;
		private ImageView leftvideoImg = null;
		private ImageView leftvideotypePic = null;

		static TextView access$5700(ViewHolder_mTypeLeftVideo holder) {
			return holder.leftvideotitleTxt;
		}

		static TextView access$5702(ViewHolder_mTypeLeftVideo holder, TextView textView) {
			holder.leftvideotitleTxt = textView;
			return textView;
		}

		static TextView access$5800(ViewHolder_mTypeLeftVideo holder) {
			return holder.leftvideotimeTxt;
		}

		static TextView access$5802(ViewHolder_mTypeLeftVideo holder, TextView textView) {
			holder.leftvideotimeTxt = textView;
			return textView;
		}

		static TextView access$5900(ViewHolder_mTypeLeftVideo holder) {
			return holder.leftvideosourceTxt;
		}

		static TextView access$5902(ViewHolder_mTypeLeftVideo holder, TextView textView) {
			holder.leftvideosourceTxt = textView;
			return textView;
		}

		static ImageView access$6000(ViewHolder_mTypeLeftVideo holder) {
			return holder.leftvideoImg;
		}

		static ImageView access$6002(ViewHolder_mTypeLeftVideo holder, ImageView imageView) {
			holder.leftvideoImg = imageView;
			return imageView;
		}

		static ImageView access$6102(ViewHolder_mTypeLeftVideo holder, ImageView imageView) {
			holder.leftvideotypePic = imageView;
			return imageView;
		}
	}

	private native void setInfotypePic(String markid, String author, String videostr, TextView typePic);

	private native void stopTimer();

	// timer定时器
	public native void runTime(TextView statusTxt);

	private native String getAudioTime(int length, int cur);

	// 停止在线音频播放
	public native void stopAudio();

	private native void playAudio(String url, int position, final ImageView playIcon, final TextView statusTxt);

	/**
	 * The xUtils binder loads the URL for this view, and InfoListAdapter$1 sets the drawable on
	 * success; on failure the view keeps what it showed.
	 */
	private void loadImage3_2(ImageView imageview, String url) {
		x.image().bind(imageview, url, new InfoListAdapter$1(this, imageview));
	}

	private native void loadImage2_1(ImageView imageview, String url);

	public native String getTimeStr(int time);

	private native void _lambda$playAudio$45(int position, MediaPlayer mp);

	private native void _lambda$playAudio$43(final TextView statusTxt, ImageView playIcon, final int position, MediaPlayer mp);

	private native void _lambda$getView$41(String Url, final int position, final ImageView playIcon, final TextView statusTxt, View v);

	// a column head row's "more"
	private void _lambda$getView$42(InfoEntity infoEntity, View v) {
		// Passes the entity's resource id; with no listener set, the click does nothing.
		if (mListener != null) {
			mListener.onMoreClick(infoEntity.getResourceId());
		}
	}

	private native boolean _lambda$playAudio$46(MediaPlayer mediaPlayer, int what, int extra);

	private native boolean _lambda$playAudio$44(MediaPlayer mediaPlayer, int what, int extra);

}
