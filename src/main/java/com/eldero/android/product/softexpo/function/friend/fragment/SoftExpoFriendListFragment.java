/*
 * Shows the saved user's friends in a paged pull-to-refresh list and lets a long press delete one.
 * initView wires the adapter and listeners, initData reads the user and starts the first load, and
 * the presenter answers through showFriendList, showToast or deleteSuccess. The listener classes
 * reach the private handlers through the static dispatch methods. isRefresh, set before each
 * request, tells showFriendList whether to replace the list or add a page.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.friend.adapter.SoftExpoFriendListAdapter;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendPresenter;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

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
	/**
	 * Spinner for a delete; non-cancelable, and closed by showToast or deleteSuccess.
	 */
	private ProgressDialog mProgressDialog;
	/**
	 * Last page shown: reset to 1 on a refresh and raised only when a further page arrives with
	 * rows, so load-more asks for pagenum + 1.
	 */
	private int pagenum = 1;//分页
	/**
	 * Read by showFriendList to replace or append; it stays true until the first load-more, so the
	 * first answer replaces the list.
	 */
	private boolean isRefresh = true;//是否是刷新
	/**
	 * The adapter holds this same list after dataChange, so clearing or adding here changes what
	 * it draws on the next redraw.
	 */
	List<SoftExpoFriendEntity.FriendsBean> list = new ArrayList<SoftExpoFriendEntity.FriendsBean>();
	private SoftExpoUserEntity.UserBean user;
	private String from="";

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{6374, 6375, 6376, 6377, 6378, 6379, 6380, 6381, 6382, 6383, 6384, 6385, 6386, 6387});
	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_softexpo_friend_list;
	}

	/**
	 * The name is stored as the "from" argument, which Android keeps when it recreates the
	 * fragment.
	 */
	public static SoftExpoFriendListFragment newInstance(String name){
		SoftExpoFriendListFragment columnScrollFragment=new SoftExpoFriendListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("from",name);
		columnScrollFragment.setArguments(bundle);
		return columnScrollFragment;
	}

	@Override
	protected void initView() {
		adapter = new SoftExpoFriendListAdapter(getActivity());
		setListView();
		btn_reload.setOnClickListener(ReloadClickListener.lambdaFactory$(this));
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setCancelable(false);
		ll_net_bad.setVisibility(View.GONE);
		loading.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {
		from = getArguments().getString("from");
		// the saved user: the user home, which opens this list, is there only for a logged-in user
		user = new SoftExpoUserModel().getSoftExpoUser();
		// The first load goes through getFriendsList rather than a page request; isRefresh is
		// still true, so its answer replaces the list.
		presenter.getFriendsList(user.getPhone());
	}

	@Override
	public void setPresenter() {
		presenter = new SoftExpoFriendPresenter();
		presenter.attachView(this);
	}

	/**
	 * One page of friends: a refresh replaces the list, a further page is added to it; an empty
	 * page means there is no more.
	 */
	@Override
	public void showFriendList(List<SoftExpoFriendEntity.FriendsBean> friendlistfriendsBeans, String name) {
		loading.setVisibility(View.GONE);
		ll_net_bad.setVisibility(View.GONE);
		// An empty page ends paging, and on a refresh it still empties the list. Example: pagenum
		// 2, load-more brings 10 rows, pagenum becomes 3; it brings 0 rows, pagenum stays 2 and
		// the view is told there is no more.
		boolean noMore = friendlistfriendsBeans.isEmpty();
		if (isRefresh) {
			list.clear();
			pagenum = 1;
		} else if (!noMore) {
			pagenum++;
		}
		list.addAll(friendlistfriendsBeans);
		adapter.dataChange(list);
		if (isRefresh) {
			listView.onRefreshComplete(noMore);
		} else {
			listView.onLoadMoreComplete(noMore);
		}
		if (list.isEmpty()) {
			ToastUtils.showToast(getActivity(), "暂无好友");
		}
	}

	private void setListView() {
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(RefreshListener.lambdaFactory$(this));
		listView.setOnLoadMoreListener(LoadMoreListener.lambdaFactory$(this));
		listView.setOnItemClickListener(ItemClickListener.lambdaFactory$());
		listView.setOnItemLongClickListener(ItemLongClickListener.lambdaFactory$(this));
	}

	/**
	 * Static bridges through which the listener classes reach the private handlers below.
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

	static void dispatchDeleteClick(SoftExpoFriendListFragment fragment, String id, AlertDialog dialog, View view) {
		fragment.onDeleteClick(id, dialog, view);
	}

	/**
	 * Also run after a delete, so the list restarts from page 1.
	 */
	private void onRefreshData() {
		isRefresh = true;
		presenter.requestFriendsList(user.getPhone(), 1);
	}

	private void onReloadClick(View view) {
		ll_net_bad.setVisibility(View.GONE);
		loading.setVisibility(View.VISIBLE);
		isRefresh = true;
		presenter.getFriendsList(user.getPhone());
	}

	private void onLoadMoreData() {
		// pagenum moves on when the page has come
		isRefresh = false;
		// Example: pages 1 and 2 shown, pagenum 2, so page 3 is asked for; if that fails, pagenum
		// stays 2 and the next try asks for 3 again.
		presenter.requestFriendsList(user.getPhone(), pagenum + 1);
	}

	private static void onListItemClick(AdapterView<?> parent,
			View view, int position, long id) {
	}

	private boolean onItemLongClickHandler(AdapterView<?> parent,
			View view, int position, long id) {
		// The row is taken from the parent; anything there that is not a friend returns false,
		// leaving the press unconsumed.
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof SoftExpoFriendEntity.FriendsBean)) {
			return false;
		}
		SoftExpoFriendEntity.FriendsBean friend = (SoftExpoFriendEntity.FriendsBean) item;
		showDeleteAlertDialog("提示", "确定删除好友" + friend.getName() + "吗？", "取消", "删除", friend.getId());
		return true;
	}

	/**
	 * A failure: its message, and the reload view when there is nothing to show.
	 */
	@Override
	public void showToast(String msg) {
		// Dismissing does nothing when no delete is running, and closes the spinner when the
		// failure was a delete.
		mProgressDialog.dismiss();
		ToastUtils.showToast(getActivity(), msg);
		loading.setVisibility(View.GONE);
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
		// Rows already shown stay, and the reload view stays hidden.
		if (list.isEmpty()) {
			ll_net_bad.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * msg1 to msg4 fill the title, message and the cancel and delete buttons; msg5 is the friend
	 * id for the delete listener. The dialog is created before the buttons so both listeners can
	 * hold it.
	 */
	public void showDeleteAlertDialog(String msg1, String msg2, String msg3, String msg4, String msg5) {
		AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.softexpo_friend_delete_hint, null);
		((TextView) view.findViewById(R.id.title)).setText(msg1);
		((TextView) view.findViewById(R.id.message)).setText(msg2);
		TextView btn1 = view.findViewById(R.id.btn1);
		btn1.setText(msg3);
		btn1.setOnClickListener(DismissClickListener.lambdaFactory$(dialog));
		TextView btn2 = view.findViewById(R.id.btn2);
		btn2.setText(msg4);
		btn2.setOnClickListener(DeleteClickListener.lambdaFactory$(this, msg5, dialog));
		dialog.setView(view);
		dialog.show();
	}

	private static void onDismissClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	/**
	 * The confirm dialog closes before the spinner shows; removal goes by the user's id, while
	 * list requests go by phone.
	 */
	private void onDeleteClick(String id, AlertDialog dialog, View view) {
		dialog.dismiss();
		mProgressDialog.show();
		presenter.removeFriend(user.getId(), id);
	}

	/**
	 * The friend is gone: the list again from its first page.
	 */
	@Override
	public void deleteSuccess() {
		mProgressDialog.dismiss();
		ToastUtils.showToast(getActivity(), "删除成功");
		onRefreshData();
	}
}
