/*
 * Exhibitor search screen: a search box with a hot-word grid and a history list above a paged
 * result list, all driven by the presenter made in setPresenter. User events arrive through the
 * listener classes and the static access$lambda$ methods. The presenter answers through View
 * callbacks such as showData, showHistory, showHotSearch and showDoSearchView. A new search goes
 * through showSearchShake and resets pagenum to 1, while load-more raises it. isRefresh records
 * which kind of request is pending, so the callbacks end the right list animation, replace or
 * append results, and step pagenum back when a further page yields nothing.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.MyGridView;
import com.eldero.android.platform.widget.MyListView;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.exhibitor.adapter.SoftExpoExhibitorSearchHistoryAdapter;
import com.eldero.android.product.softexpo.function.exhibitor.adapter.SoftExpoExhibitorSearchHotAdapter;
import com.eldero.android.product.softexpo.function.exhibitor.adapter.SoftExpoExhibitorSearchListAdapter;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorImpl;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHistoryEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoExhibitorSearchActivity extends BaseSwipeBackTranBarActivity<SoftExpoExhibitorConstract.Presenter> implements SoftExpoExhibitorConstract.View {

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.rl_right_btn01)
    private RelativeLayout rl_right_btn01;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.colse)
    private ImageView colse;
    @ViewInject(R.id.hot_search_grid)
    private MyGridView hot_search_grid;
    @ViewInject(R.id.history_list)
    private MyListView history_list;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView infolist;
    @ViewInject(R.id.ll_hot_history)
    private ScrollView ll_hot_history;
    @ViewInject(R.id.ll_search_history)
    private LinearLayout ll_search_history;
    @ViewInject(R.id.ll_search_list)
    private LinearLayout ll_search_list;
    @ViewInject(R.id.et_search_zs)
    private EditText et_search_zs;
    @ViewInject(R.id.tv_clear_history)
    private TextView tv_clear_history;
    /**
     * Created by the first showDialog call, then dismissed and cleared in onDestroy.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Set in initData over beanList, which showData edits before each notifyDataSetChanged.
     */
    private SoftExpoExhibitorSearchListAdapter listAdapter;
    private SoftExpoExhibitorSearchHotAdapter hotAdapter;
    private SoftExpoExhibitorSearchHistoryAdapter historyAdapter;

    /**
     * Raised by the text watcher when the typed text contains an emoji. onSearchEditorAction then
     * blocks the search, warns and lowers it.
     */
    private boolean isEmoji = false;
    private String keyword = "";
    /**
     * Trimmed box text captured at each editor action. showData and the two showDo...View
     * callbacks write it back into the box.
     */
    private String tmp;
    /**
     * True while the pending request is a page-1 search or refresh, and false for load-more.
     */
    private boolean isRefresh = true;
    /**
     * The page last requested, starting at 1; it is sent to the presenter as a decimal string such
     * as 2.
     */
    private int pagenum = 1;
    /**
     * Rows shown in infolist: cleared for a page-1 answer and extended for load-more.
     */
    private List<SoftExpoExhibitorEntity.InfosBean> beanList = new ArrayList<>();

    // Method table registration required by the packer runtime
    static {
        fixHelper.fixfunc(new int[]{4863, 4864, 4865, 4866, 4867, 4868, 4869, 4870, 4871, 4872, 4873, 4874, 4875, 4876,
                4877, 4878, 4879, 4880, 4881, 4882, 4883, 4884, 4885, 4886, 4887, 4888, 4889, 4890, 4891});
    }

    // Field accessors for the listener classes in this package
    static boolean access$000(SoftExpoExhibitorSearchActivity activity) {
        return activity.isEmoji;
    }

    /**
     * Returns the value it stores, so the call can stand in for an assignment expression.
     */
    static boolean access$002(SoftExpoExhibitorSearchActivity activity, boolean value) {
        activity.isEmoji = value;
        return value;
    }

    static String access$100(SoftExpoExhibitorSearchActivity activity) {
        return activity.tmp;
    }

    static String access$102(SoftExpoExhibitorSearchActivity activity, String value) {
        activity.tmp = value;
        return value;
    }

    static EditText access$200(SoftExpoExhibitorSearchActivity activity) {
        return activity.et_search_zs;
    }

    static String access$300(SoftExpoExhibitorSearchActivity activity) {
        return activity.keyword;
    }

    static String access$302(SoftExpoExhibitorSearchActivity activity, String value) {
        activity.keyword = value;
        return value;
    }

    static ImageView access$400(SoftExpoExhibitorSearchActivity activity) {
        return activity.colse;
    }

    /**
     * Opens this screen from the given activity, putting hint under the extra key hint.
     */
    public static void intentActivity(Activity activity, String hint){
        Intent intent = new Intent(activity,SoftExpoExhibitorSearchActivity.class);
        intent.putExtra("hint",hint);
        activity.startActivity(intent);
    }

    // Entry points for the listener classes in this package
    static void access$lambda$0(SoftExpoExhibitorSearchActivity activity, View view) {
        activity.onClearHistoryClick(view);
    }

    static void access$lambda$1(SoftExpoExhibitorSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    static void access$lambda$2(SoftExpoExhibitorSearchActivity activity, View view) {
        activity.onRightClick(view);
    }

    static void access$lambda$3(SoftExpoExhibitorSearchActivity activity, View view) {
        activity.onCloseClick(view);
    }

    static void access$lambda$4(SoftExpoExhibitorSearchActivity activity) {
        activity.onListRefresh();
    }

    static void access$lambda$5(SoftExpoExhibitorSearchActivity activity) {
        activity.onListLoadMore();
    }

    static void access$lambda$6(SoftExpoExhibitorSearchActivity activity, AdapterView parent, View view, int position, long id) {
        activity.onListItemClick(parent, view, position, id);
    }

    static boolean access$lambda$7(SoftExpoExhibitorSearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.onSearchEditorAction(view, actionId, event);
    }

    static void access$lambda$8(SoftExpoExhibitorSearchActivity activity, List list, AdapterView parent, View view,
            int position, long id) {
        activity.onHistoryItemClick(list, parent, view, position, id);
    }

    static void access$lambda$9(SoftExpoExhibitorSearchActivity activity, List list, AdapterView parent, View view,
            int position, long id) {
        activity.onHotItemClick(list, parent, view, position, id);
    }

    @Override
    protected void initData() {
        // The adapter is given beanList itself, which showData later edits before calling
        // notifyDataSetChanged.
        listAdapter = new SoftExpoExhibitorSearchListAdapter(this,beanList);
        infolist.setAdapter(listAdapter);
        // on entry: the hot words and the history kept from before, then the server's hot words
        presenter.getHotSearch();
        presenter.getHistorySearch();
        presenter.requestHotSearch();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.softexpo_activity_search;
    }

    @Override
    protected void initView() {
        // Each listener holds only this activity and forwards to one private handler below through
        // a static access$lambda$ method.
        tv_clear_history.setOnClickListener(SoftExpoExhibitorSearchActivity$$Lambda$1.lambdaFactory$(this));
        rl_left_back_btn.setOnClickListener(SoftExpoExhibitorSearchActivity$$Lambda$2.lambdaFactory$(this));
        rl_right_btn01.setOnClickListener(SoftExpoExhibitorSearchActivity$$Lambda$3.lambdaFactory$(this));
        colse.setOnClickListener(SoftExpoExhibitorSearchActivity$$Lambda$4.lambdaFactory$(this));
        setEditView();
        setListView();
    }

    /**
     * The presenter clears the stored history, and the list view gets a new adapter and item
     * listener over one fresh empty list. The rows therefore vanish at once without waiting for
     * showHistory, while the history section itself stays visible.
     */
    private void onClearHistoryClick(View view) {
        presenter.clearHistory();
        List<SoftExpoSearchHistoryEntity> list = new ArrayList<>();
        historyAdapter = new SoftExpoExhibitorSearchHistoryAdapter(SoftExpoExhibitorSearchActivity.this, list);
        history_list.setAdapter(historyAdapter);
        history_list.setOnItemClickListener(SoftExpoExhibitorSearchActivity$$Lambda$9.lambdaFactory$(this, list));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View view) {
        finish();
    }

    /**
     * Setting empty text fires the text watcher, which hides the close icon again.
     */
    private void onCloseClick(View view) {
        et_search_zs.setText("");
    }

    // 设置listview
    private void setListView() {
        infolist.setCanRefresh(true);
        infolist.init();
        infolist.setOnRefreshListener(SoftExpoExhibitorSearchActivity$$Lambda$5.lambdaFactory$(this));
        infolist.setOnLoadMoreListener(SoftExpoExhibitorSearchActivity$$Lambda$6.lambdaFactory$(this));
        infolist.setOnItemClickListener(SoftExpoExhibitorSearchActivity$$Lambda$7.lambdaFactory$(this));
    }

    /**
     * showSearchShake resets pagenum to 1 and requests that page; setSelection(0) then scrolls
     * back to the first row.
     */
    private void onListRefresh() {
        isRefresh=true;
        showSearchShake();
        infolist.setSelection(0);
    }

    /**
     * For example, with pagenum 1 this requests page 2. If showData receives an empty page, it
     * moves pagenum back to 1, so the next load-more asks for 2 again.
     */
    private void onListLoadMore() {
        isRefresh=false;
        pagenum=pagenum+1;
        presenter.getStayExitorData(pagenum+"");
    }

    /**
     * The position is shifted down by one before indexing beanList, so position 1 opens the first
     * loaded exhibitor.
     */
    private void onListItemClick(AdapterView adapterView, View view, int position, long id) {
        SoftExpoStayExhibitorDetailActivity.intentActivity(this,beanList.get(position-1));
    }

    // 设置ed
    private void setEditView() {
        et_search_zs.setOnEditorActionListener(SoftExpoExhibitorSearchActivity$$Lambda$8.lambdaFactory$(this));
        et_search_zs.addTextChangedListener(new SoftExpoExhibitorSearchActivity$1(this));
    }

    /**
     * A search action with the emoji flag down starts the search and consumes the event, and the
     * checks below apply only when that branch is not taken. In that case, empty text shows a
     * toast, a raised flag shows a toast and is lowered, and false is returned so the TextView
     * handles the action as usual.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        tmp = et_search_zs.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !isEmoji) {
            showSearchShake();
            return true;
        }
        if (tmp.equals("") || tmp == null) {
            showToast("请输入企业名称");
        }
        if (isEmoji) {
            showToast("无法正确输入。请调整您的输入法");
            // Lowering the flag lets the next search action through, unless a later text change
            // with an emoji raises it again.
            isEmoji = false;
        }
        return false;
    }

    /**
     * 由输入框中的键盘点击搜索调的状况
     */
    @Override
    public void showSearchShake() {
        // Every new search asks for page 1 with isRefresh set, so showData replaces beanList
        // instead of appending. No query is passed here; getSearchKey is the View method that
        // exposes the box's trimmed text.
        isRefresh =true;
        pagenum=1;
        presenter.getStayExitorData(pagenum+"");
        colseSoftInput();
    }

    @Override
    public void setPresenter() {
        presenter = new SoftExpoExhibitorImpl(this,this);
    }

    @Override
    public String getSearchKey() {
        // The text is trimmed, so a box holding only spaces yields an empty key.
        return et_search_zs.getText().toString().trim();
    }

    @Override
    public void colseSoftInput() {
        // getSystemService may return null, hence the check before hiding the keyboard for the
        // search box's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_search_zs.getWindowToken(), 0);
        }
    }

    @Override
    public void showDialog() {
        // Only the first call builds and shows the dialog; later calls leave it as it is.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * A null or empty list leaves whatever grid adapter and listener were set before.
     */
    @Override
    public void showHotSearch(List<SoftExpoSearchHotEntity> list) {
        // 热门推荐
        if (list != null && list.size() > 0) {
            hotAdapter = new SoftExpoExhibitorSearchHotAdapter(this, list);
            hot_search_grid.setAdapter(hotAdapter);
            // The listener gets the same list as the adapter, so a clicked position picks the word
            // shown there.
            hot_search_grid.setOnItemClickListener(SoftExpoExhibitorSearchActivity$$Lambda$10.lambdaFactory$(this, list));
        }
    }

    private void onHotItemClick(List<SoftExpoSearchHotEntity> list, AdapterView parent, View view, int pos, long id) {
        // Setting the text fires the watcher, which shows the close icon, and then a page-1 search
        // runs. Any exception, such as a position outside the list, is printed and dropped.
        try {
            et_search_zs.setText(list.get(pos).getSearchKey());
            showSearchShake();
            colseSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showHotExhibitor(List<SoftExpoExhibitorEntity.InfosBean> list, String key) {
        // Swaps the hot/history panel for the result panel and asks the presenter to add key to
        // the history.
        ll_hot_history.setVisibility(View.GONE);
        ll_search_list.setVisibility(View.VISIBLE);
        infolist.setVisibility(View.VISIBLE);
        presenter.insertHistory(key);
    }

    /**
     * With no entries the whole history section is hidden. Otherwise it is shown with a new
     * adapter and a listener over the same list.
     */
    @Override
    public void showHistory(List<SoftExpoSearchHistoryEntity> list) {
        // 历史记录
        if (list != null && list.size() > 0) {
            ll_search_history.setVisibility(View.VISIBLE);
            historyAdapter = new SoftExpoExhibitorSearchHistoryAdapter(this, list);
            history_list.setAdapter(historyAdapter);
            history_list.setOnItemClickListener(SoftExpoExhibitorSearchActivity$$Lambda$9.lambdaFactory$(this, list));
        } else {
            ll_search_history.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索历史result点击
     */
    private void onHistoryItemClick(List<SoftExpoSearchHistoryEntity> list, AdapterView parent, View view, int pos, long id) {
        try {
            // Same flow as a hot-word click: the chosen key fills the box, firing the watcher, and
            // then a page-1 search runs; errors are printed and dropped.
            et_search_zs.setText(list.get(pos).getSearchKey());
            showSearchShake();
            colseSoftInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteSuccess() {
    }

    @Override
    public void showData(List<SoftExpoExhibitorEntity.InfosBean> beans) {
        // An empty first page clears the old results and shows the right button.
        if(beans.size()==0&&isRefresh){
            infolist.onRefreshComplete();
            beanList.clear();
            listAdapter.notifyDataSetChanged();
            showNoData();
            return;
        }
        // An empty load-more page steps pagenum back so the next load-more asks for that page
        // again. For example, an empty page 3 gives pagenum 2, and the next request is for page 3
        // once more.
        if(beans.size()==0&&!isRefresh){
            pagenum=pagenum-1;
            if(isRefresh){
                beanList.clear();
            }
            listAdapter.notifyDataSetChanged();
            infolist.onLoadMoreComplete();
            showToast("没有更多数据");
            return;
        }
        // A non-empty page 1 replaces the old rows, shows the close icon and writes tmp back into
        // the box. A further page only ends the load-more animation.
        if(isRefresh){
            infolist.onRefreshComplete();
            beanList.clear();
            colse.setVisibility(View.VISIBLE);
            et_search_zs.setText(tmp);
            et_search_zs.requestFocus();
        }else{
            infolist.onLoadMoreComplete();
        }
        // New rows are appended in the order received, after any rows already kept.
        for(int i=0;i<beans.size();i++){
            beanList.add(beans.get(i));
        }
        listAdapter.notifyDataSetChanged();

    }

    @Override
    public void showDoSearchView() {
        // Hides the loading view and ends whichever list animation isRefresh says is running.
        loading.setVisibility(View.GONE);
        if(isRefresh){
            infolist.onRefreshComplete();
        }else{
            infolist.onLoadMoreComplete();
        }
        // For page 1 (pagenum below 2), the result views are hidden and the hot/history panel
        // comes back; on later pages the loaded rows stay.
        if(pagenum<2){
            infolist.setVisibility(View.GONE);
            ll_hot_history.setVisibility(View.VISIBLE);
            ll_search_list.setVisibility(View.GONE);
        }
        if(!isRefresh){
            // For load-more, pagenum steps back, for example from 3 to 2, so the next load-more
            // asks for page 3 again.
            pagenum=pagenum-1;
        }
        colse.setVisibility(View.VISIBLE);
        et_search_zs.setText(tmp);
        et_search_zs.requestFocus();
        colseSoftInput();
    }

    @Override
    public void showDoNotSearchView() {
        loading.setVisibility(View.GONE);
        if(isRefresh){
            infolist.onRefreshComplete();
        }else{
            infolist.onLoadMoreComplete();
        }
        // Unlike showDoSearchView, this hides the result list on every page and leaves pagenum as
        // it is.
        infolist.setVisibility(View.GONE);
        if(pagenum<2){
            ll_hot_history.setVisibility(View.VISIBLE);
            ll_search_list.setVisibility(View.GONE);
        }
        colse.setVisibility(View.VISIBLE);
        et_search_zs.setText(tmp);
        et_search_zs.requestFocus();
        colseSoftInput();
    }

    public  void showNoData() {
        // The only place that reveals the right button, whose click finishes the activity;
        // showData calls it for an empty page 1.
        rl_right_btn01.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
