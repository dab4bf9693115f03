/*
 * Feedback screen with a form for a new opinion plus contact, and a pull-to-refresh, load-more
 * list of earlier feedback. Requests go to OpinionPresenter. Its answers come back through the
 * View methods upDataList, loadError and submitFinish, which all three requests share. The pending
 * field records which request is in flight, so each answer reaches the refresh, load-more or
 * submit handling. Each list and button listener class calls one static access$lambda$ bridge into
 * a private handler. setPresenter must have made the presenter before initData sends the first
 * refresh.
 */
package com.eldero.android.product.application.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.application.adapter.OpinionAdapter;
import com.eldero.android.product.application.mvp.OpinionConstract;
import com.eldero.android.product.application.mvp.OpinionEntity;
import com.eldero.android.product.application.mvp.OpinionPresenter;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.util.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;


public class OpinionActivity extends BaseSwipeBackTranBarActivity<OpinionConstract.Presenter> implements OpinionConstract.View
{
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.top_title)
    private TextView top_title;
    @ViewInject(R.id.rl_right_btn03)
    private RelativeLayout rl_right_btn03;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView opinionlistview;

    /**
     * The contact field. On submit, its trimmed text, when not empty, is appended to the opinion.
     */
    @ViewInject(R.id.et_contact)
    private ContainsEmojiEditText et_number;
    @ViewInject(R.id.et_opinion)
    private EditText et_opinion;
    @ViewInject(R.id.tv_opinionsize)
    private TextView tv_opinionsize;

    /**
     * Copy of the opinion text made in onTextChanged and read in afterTextChanged for the counter.
     */
    private String tmp;
    private boolean isEmoji = false;


    private OpinionAdapter mAdapter;

    /**
     * Created in initView, then shown and hidden through showLoadDialog and dismissLoadDialog.
     */
    private ProgressDialog progressDialog;

    /** What the presenter is busy with: "refresh", "more" or "submit". */
    private String pending = "";

    // native method bindings
    static {
        fixHelper.fixfunc(new int[]{7750, 7751, 7752, 7753, 7754, 7755, 7756, 7757, 7758, 7759, 7760, 7761, 7762, 7763,
                7764});
    }

    public static void intent(Activity activity){
        Intent intent = new Intent(activity,OpinionActivity.class);
        activity.startActivity(intent);
    }

    // Entry points used by the listener classes of this package
    static void access$lambda$3(OpinionActivity activity, View view) {
        // Bridge for the back button's OpinionActivityFirstClickListener.
        activity._lambda$initView$3(view);
    }

    static void access$lambda$4(OpinionActivity activity, View view) {
        // Bridge for the submit button's OpinionActivitySecondClickListener.
        activity._lambda$initView$4(view);
    }

    static void access$lambda$5(OpinionActivity activity) {
        // Bridge for the list's pull-to-refresh listener.
        activity._lambda$initView$5();
    }

    static void access$lambda$6(OpinionActivity activity) {
        // Bridge for the list's load-more listener.
        activity._lambda$initView$6();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.opinion_title);
        rl_left_back_btn.setOnClickListener(OpinionActivityFirstClickListener.create(this));
        rl_right_btn03.setOnClickListener(OpinionActivitySecondClickListener.create(this));
        et_opinion.addTextChangedListener(mTextWatcher);
        mAdapter = new OpinionAdapter(this);
        opinionlistview.setAdapter(mAdapter);
        opinionlistview.setOnRefreshListener(OpinionActivityRefreshListener.create(this));
        opinionlistview.setOnLoadMoreListener(OpinionActivityLoadMoreListener.create(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.opinion_loading));
    }

    /**
     * The feedback given so far.
     */
    @Override
    protected void initData() {
        // The first load reuses the refresh handler. It therefore sets pending to refresh, and its
        // answer fills the list from the top.
        _lambda$initView$5();
    }

    @Override
    public void setPresenter() {
        presenter = new OpinionPresenter();
        presenter.attachView(this);
    }

    // back
    private void _lambda$initView$3(View view) {
        finish();
    }

    // submit
    private void _lambda$initView$4(View view) {
        submitClick();
    }

    // pull to refresh: the first page
    private void _lambda$initView$5() {
        // Set before the request, so the answer is routed as a refresh whenever it arrives.
        pending = "refresh";
        presenter.requestRefresh();
    }

    // load more: the page after those shown, 10 a page
    private void _lambda$initView$6() {
        pending = "more";
        // Integer division of the items shown: 20 items ask for page 3, 0 items for page 1, and 25
        // items also for page 3.
        presenter.requestMore(String.valueOf(mAdapter.getList().size() / 10 + 1));
    }

    /**
     * Sends the text, with the contact when one is given, as a suggestion (classify "1", the list's
     * own); an empty text is refused.
     */
    private void submitClick() {
        // Trimmed first, so text made only of spaces counts as empty and is refused.
        String opinion = et_opinion.getText().toString().trim();
        if (opinion.isEmpty()) {
            toastFailed(getString(R.string.opinion_empty));
            return;
        }
        String contact = et_number.getText().toString().trim();
        if (!contact.isEmpty()) {
            // The contact goes into the text itself through the opinion_contact_suffix format;
            // nothing else carries it.
            opinion = opinion + getString(R.string.opinion_contact_suffix, contact);
        }
        // With pending at submit, a failure shows the submit message instead of touching the list.
        pending = "submit";
        presenter.uploadFeed("1", opinion);
    }


    @Override
    public void toastSuccessed(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void toastFailed(String msg) {
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void showRefresh(List<OpinionEntity> data) {
        mAdapter.notifyRefresh(data);
        // A page of fewer than 10 items tells the list there is no more to load. For example, 7
        // items pass true and 10 items pass false.
        opinionlistview.onRefreshComplete(data.size() < 10);
    }

    @Override
    public void showRefreshError() {
        opinionlistview.onRefreshComplete();
        toastFailed(getString(R.string.opinion_load_failed));
    }

    @Override
    public void showMore(List<OpinionEntity> data) {
        mAdapter.notifyMore(data);
        opinionlistview.onLoadMoreComplete(data.size() < 10);
    }

    @Override
    public void showMoreError() {
        opinionlistview.onLoadMoreComplete();
        toastFailed(getString(R.string.opinion_load_failed));
    }

    @Override
    public void showLoadDialog() {
        progressDialog.show();
    }

    @Override
    public void dismissLoadDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        // Uses the same toast as a success message.
        toastSuccessed(msg);
    }

    /**
     * A page of the list: the first after a refresh, a further one after load more. A reply that
     * is no list counts as an empty page.
     */
    @Override
    public void upDataList(List<OpinionEntity> data) {
        List<OpinionEntity> page = data == null ? new ArrayList<>() : data;
        // Only a load-more answer appends. An answer to a refresh, a submit, or no pending request
        // replaces the list with the page.
        if ("more".equals(pending)) {
            showMore(page);
        } else {
            showRefresh(page);
        }
        // Cleared, so a later answer with no request of its own is handled as a refresh.
        pending = "";
    }

    @Override
    public void loadError(String msg) {
        // Failures are told apart by pending in the same way. A submit failure only toasts, while
        // a more or refresh failure also ends the list's loading state.
        if ("submit".equals(pending)) {
            toastFailed(getString(R.string.opinion_submit_failed));
        } else if ("more".equals(pending)) {
            showMoreError();
        } else {
            showRefreshError();
        }
        pending = "";
    }

    /**
     * The form empties and the list shows the feedback just given.
     */
    @Override
    public void submitFinish() {
        // Clearing the opinion text fires the watcher, so the counter drops to 0.
        et_opinion.setText("");
        et_number.setText("");
        // Reloads from the first page so the new feedback shows.
        _lambda$initView$5();
    }

    /**
     * Created with the activity and attached to et_opinion in initView.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // native method bindings
        static {
            fixHelper.fixfunc(new int[]{5357, 5358, 5359});
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tmp = s.toString();
        }

        /**
         * The counter shows how much of the allowed length the text takes.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged follows onTextChanged, so tmp already holds the new text. For
            // example, 12 characters format opinion_size with 12.
            tv_opinionsize.setText(getString(R.string.opinion_size, tmp.length()));
        }

    };
}
