package com.eldero.android.product.softexpo.function.friend.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.friend.adapter.SoftExpoFriendListAdapter;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Paged friend list with pull-to-refresh, load-more, long-press delete and a reload button for
 * network errors.
 */
public class SoftExpoFriendListFragment extends BaseFragment<SoftExpoFriendConstract.Presenter> implements SoftExpoFriendConstract.View {

	private SoftExpoFriendListAdapter adapter;//列表适配器
	@ViewInject(R.id.infolist)
	private SingleLayoutListView listView;
	@ViewInject(R.id.loading)
	private LinearLayout loading;   //加载中ll
	@ViewInject(R.id.ll_net_bad)
	private LinearLayout ll_net_bad;  //网络错误ll
	@ViewInject(R.id.btn_reload)
	private Button btn_reload;   //刷新按钮
	private ProgressDialog mProgressDialog;
	/**
	 * Paging starts at 1, and isRefresh starts true, so the first load is treated as a refresh
	 * rather than an append.
	 */
	private int pagenum = 1;//分页
	private boolean isRefresh = true;//是否是刷新
	/**
	 * Package-private and initialised empty, so the list is never null before the first page
	 * arrives.
	 */
	List<SoftExpoFriendEntity.FriendsBean> list = new ArrayList<SoftExpoFriendEntity.FriendsBean>();
	private SoftExpoUserEntity.UserBean user;
	/**
	 * Empty until set; newInstance puts the caller's name under "from" in the arguments.
	 */
	private String from="";

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{6374, 6375, 6376, 6377, 6378, 6379, 6380, 6381, 6382, 6383, 6384, 6385, 6386, 6387});
	}

	@Override
	protected native int getContentViewId();

	/**
	 * The name is stored under "from" in the arguments so it is kept when the fragment is
	 * recreated.
	 */
	public static SoftExpoFriendListFragment newInstance(String name){
		SoftExpoFriendListFragment columnScrollFragment=new SoftExpoFriendListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("from",name);
		columnScrollFragment.setArguments(bundle);
		return columnScrollFragment;
	}

	@Override
	protected native void initView();

	@Override
	protected native void initData();

	@Override
	public native void setPresenter();

	@Override
	public native void showFriendList(List<SoftExpoFriendEntity.FriendsBean> friendlistfriendsBeans, String name);

	private native void setListView();

	/**
	 * The static dispatch methods let the listener classes reach the private handlers, forwarding
	 * their arguments unchanged.
	 */
	static void dispatchItemClick(AdapterView<?> parent, View view, int position, long id) {
		onListItemClick(parent, view, position, id);
	}

	static void dispatchRefresh(SoftExpoFriendListFragment fragment) {
		fragment.onRefreshData();
	}

	static void dispatchLoadMore(SoftExpoFriendListFragment fragment) {
		fragment.onLoadMoreData();
	}

	/**
	 * The boolean is passed straight back to the ListView; returning true marks the long press as
	 * consumed, so no item click follows it.
	 */
	static boolean dispatchItemLongClick(SoftExpoFriendListFragment fragment, AdapterView<?> parent,
			View view, int position, long id) {
		return fragment.onItemLongClickHandler(parent, view, position, id);
	}

	static void dispatchReloadClick(SoftExpoFriendListFragment fragment, View view) {
		fragment.onReloadClick(view);
	}

	static void dispatchDismissClick(AlertDialog dialog, View view) {
		onDismissClick(dialog, view);
	}

	/**
	 * The id of the friend to delete travels with the dialog, so the handler knows both what to
	 * remove and which dialog to close.
	 */
	static void dispatchDeleteClick(SoftExpoFriendListFragment fragment, String id, AlertDialog dialog, View view) {
		fragment.onDeleteClick(id, dialog, view);
	}

	private native void onRefreshData();

	private native void onReloadClick(View view);

	private native void onLoadMoreData();

	/**
	 * Intentionally empty; tapping a row does nothing.
	 */
	private static void onListItemClick(AdapterView<?> parent,
			View view, int position, long id) {
	}

	private native boolean onItemLongClickHandler(AdapterView<?> parent,
			View view, int position, long id);

	@Override
	public native void showToast(String msg);

	/**
	 * Shows the confirm-delete dialog built from the five strings; its buttons are wired through
	 * DismissClickListener and DeleteClickListener.
	 */
	public native void showDeleteAlertDialog(String msg1, String msg2, String msg3, String msg4, String msg5);

	/**
	 * Only closes the dialog; nothing is deleted.
	 */
	private static void onDismissClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	private native void onDeleteClick(String id, AlertDialog dialog, View view);

	@Override
	public native void deleteSuccess();
}
