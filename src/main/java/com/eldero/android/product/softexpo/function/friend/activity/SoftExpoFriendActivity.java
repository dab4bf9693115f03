package com.eldero.android.product.softexpo.function.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.friend.fragment.SoftExpoFriendListFragment;

import org.xutils.view.annotation.ViewInject;

/**
 * Screen that opens with a "title" extra and hosts the friend list of the saved user.
 */
public class SoftExpoFriendActivity extends BaseSwipeBackTranBarActivity {

	@ViewInject(R.id.rl_left_back_btn)
	private RelativeLayout rl_left_back_btn;  //返回按钮

	@ViewInject(R.id.top_bar_rl)
	private RelativeLayout top_bar_rl;

	@ViewInject(R.id.top_title)
	private TextView top_title;   //标题

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{2430, 2431, 2432, 2433, 2434});
	}

	/**
	 * Only "title" is put in the intent, so any other data this screen needs must come from
	 * elsewhere.
	 */
	public static void intentActivity(Activity activity,String title){
		Intent intent=new Intent(activity,SoftExpoFriendActivity.class);
		intent.putExtra("title", title);
		activity.startActivity(intent);
	}

	/**
	 * Static entry point that forwards to the private onBackClick, which other classes in the
	 * package cannot call directly.
	 */
	static void dispatchBackClick(SoftExpoFriendActivity activity, View view) {
		activity.onBackClick(view);
	}

	private void onBackClick(View view) {
		finish();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_softexpo_friend;
	}

	@Override
	protected void initData() {
		// the list of the saved user's friends
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.friend_content, SoftExpoFriendListFragment.newInstance(getIntent().getStringExtra("title")))
				.commit();
	}

	@Override
	protected void initView() {
		top_title.setText(getIntent().getStringExtra("title"));
		rl_left_back_btn.setOnClickListener(BackClickListener.lambdaFactory$(this));
	}

	@Override
	public void setPresenter() {
		// the list fragment has the presenter
	}
}
