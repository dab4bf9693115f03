package com.eldero.android.product.application.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.application.adapter.OpinionAdapter;
import com.eldero.android.product.application.mvp.OpinionConstract;
import com.eldero.android.product.application.mvp.OpinionEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.util.ContainsEmojiEditText;

import java.util.List;

import org.xutils.view.annotation.ViewInject;


/**
 * Feedback screen and the view side of OpinionConstract. The submit result arrives through
 * toastSuccessed or toastFailed. List pages arrive through showRefresh or showMore, each with its
 * own error callback.
 */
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
     * Despite its name, this field is bound to R.id.et_contact.
     */
    @ViewInject(R.id.et_contact)
    private ContainsEmojiEditText et_number;
    @ViewInject(R.id.et_opinion)
    private EditText et_opinion;
    @ViewInject(R.id.tv_opinionsize)
    private TextView tv_opinionsize;

    private String tmp;
    /**
     * False for every new instance until changed.
     */
    private boolean isEmoji = false;


    private OpinionAdapter mAdapter;

    private ProgressDialog progressDialog;

    // native method bindings
    static {
        // Runs once when the class is initialized. That is before any instance exists, so before
        // the native methods below can run.
        fixHelper.fixfunc(new int[]{7750, 7751, 7752, 7753, 7754, 7755, 7756, 7757, 7758, 7759, 7760, 7761, 7762, 7763,
                7764});
    }

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void setPresenter();

    private native void _lambda$initView$3(View view);

    private native void _lambda$initView$4(View view);

    private native void _lambda$initView$5();

    private native void _lambda$initView$6();

    private native void submitClick();


    @Override
    public native void toastSuccessed(String msg);

    @Override
    public native void toastFailed(String msg);


    @Override
    public native void showRefresh(List<OpinionEntity> data);

    @Override
    public native void showRefreshError();

    @Override
    public native void showMore(List<OpinionEntity> data);

    @Override
    public native void showMoreError();

    /**
     * A new watcher is created with each activity instance. Its own static block runs once, when
     * the anonymous class is first initialized.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // native method bindings
        static {
            fixHelper.fixfunc(new int[]{5357, 5358, 5359});
        }

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        public native void afterTextChanged(Editable s);

    };
}
