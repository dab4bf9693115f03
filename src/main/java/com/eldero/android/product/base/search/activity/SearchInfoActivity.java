/*
 * Runs a keyword search over info items, showing the saved search history and the hot words until
 * a search runs, then a paged list of results. A typed keyword, a tapped history row, a tapped hot
 * word or a what 0 message all go through search_txtClick, which saves the word via blf, resets
 * paging to page 1 and calls requestData. The SearchService callback either replaces arrayList
 * with the first page or appends a later page, and the load-more listener asks for the next page
 * while more is true. blf and searchService report back through the shared handler, and initData
 * relies on both, which are built in initView.
 */
package com.eldero.android.product.base.search.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.search.adapter.HistoryHotAdapter;
import com.eldero.android.product.base.search.adapter.Serch_history_listAdapter;
import com.eldero.android.product.base.search.entity.HotsearchEntity;
import com.eldero.android.product.base.search.model.SearchHistoryBlf;
import com.eldero.android.product.base.search.model.SearchService;
import com.eldero.android.product.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;

/**
 * 搜索页面
 */
public class SearchInfoActivity extends BaseSwipeBackActivity {

    /**
     * Its hint also serves as the toast text shown when a search is started with an empty box.
     */
    @ViewInject(R.id.search_et)
    protected EditText keywordEdit;

    @ViewInject(R.id.list)
    public SingleLayoutListView list;

    /**
     * Built over arrayList itself, so requestData changes that list in place and then only needs
     * to notify this adapter.
     */
    protected InfoListAdapter listsAdapter;
    /**
     * All result rows shown so far, across every loaded page; the item click listener indexes into
     * it.
     */
    protected ArrayList<InfoListEntity.InfoEntity> arrayList = new ArrayList<>();
    /**
     * Only the rows of the latest later page; it is cleared before each request and again before
     * it is refilled.
     */
    protected ArrayList<InfoListEntity.InfoEntity> moreList = new ArrayList<>();

    @ViewInject(R.id.proRelLayout)
    private LinearLayout proRelLayout;

    @ViewInject(R.id.please_message)
    private TextView please_message;

    @ViewInject(R.id.history_list)
    private ListView history_list;

    @ViewInject(R.id.history_gridview)
    private GridView history_gridview;

    @ViewInject(R.id.clearhistory)
    private TextView clearhistory;

    private SearchHistoryBlf blf;
    /**
     * Both lists are replaced wholesale when data arrives; the click listeners guard positions
     * against their current size.
     */
    private List<HotsearchEntity> hotlist = new ArrayList<HotsearchEntity>();
    private List<HotsearchEntity> historywordlist = new ArrayList<HotsearchEntity>();
    private HistoryHotAdapter hotAdapter;
    private Serch_history_listAdapter serch_history_adapter;
    protected SearchService searchService;

    @ViewInject(R.id.history_lin)
    private LinearLayout historylayout;
    @ViewInject(R.id.searchhistory_txt)
    private TextView searchhistory_txt;

    /**
     * Index into arrayList of the last tapped result row, after header rows are subtracted.
     */
    protected int poi;

    /**
     * refresh is true from a new search until its first non-failing result arrives; after that
     * every response is treated as a next page and goes to moreList, and is added to the list.
     */
    protected boolean refresh = true;
    /**
     * The hasmore flag from the last response; the load-more listener asks for a new page only
     * while it is true.
     */
    protected boolean more = false;
    /**
     * Page number sent as pagenum, starting at 1; a new search resets it and each load-more adds
     * one.
     */
    protected int nowpage = 1;
    /**
     * resourceid stays empty here; keyword holds the last non-empty trimmed search and is read by
     * getBaseParams.
     */
    private String resourceid = "",
            keyword="";

    /**
     * Created in initView with the no-argument constructor, so it runs on the looper of the thread
     * that called initView.
     */
    public Handler handler;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_app20_map;
    }

    @Override
    protected void initView() {
        keywordEdit.setHint("关键字");     //子类请重设这里的搜索文字
        // Message what 0 carries a keyword String in obj, which is written into the box and
        // searched as if typed; the history and the hot words arrive as lists.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        keywordEdit.setText((String) msg.obj);
                        search_txtClick();
                        break;
                    case SearchHistoryBlf.HISTORY:
                        showHistory((List<HotsearchEntity>) msg.obj);
                        break;
                    case SearchService.HOT_SEARCH:
                        // The list is replaced by reference, so the grid click listener reads the
                        // same list the adapter shows.
                        hotlist = (List<HotsearchEntity>) msg.obj;
                        // The adapter is created on the first delivery and only given the new list
                        // after that.
                        if (hotAdapter == null) {
                            hotAdapter = new HistoryHotAdapter(hotlist, SearchInfoActivity.this, handler);
                            history_gridview.setAdapter(hotAdapter);
                        } else {
                            hotAdapter.notifyDataSetChanged(hotlist);
                        }
                        break;
                }
            }
        };
        // Both receive the handler, so history and hot-word results come back through
        // handleMessage.
        blf = new SearchHistoryBlf(this, handler);
        searchService = new SearchService(this, handler);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout may lack a toolbar; menu handling is then skipped.
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.app14_search:
                        search_txtClick();
                        break;
                    case R.id.activity_info_goback:
                        SearchInfoActivity.this.finish();
                        break;
                }
                // Returning true consumes every menu click, including ids not handled above.
                return true;
            });
        }
        list.setOnItemClickListener(infolistitemClickListener);
        listsAdapter = new InfoListAdapter(SearchInfoActivity.this, arrayList);
        list.setAdapter(listsAdapter);
        // 上拉加载
        list.setOnLoadMoreListener(() -> {
            // The next page is asked for; its rows, in moreList, are added to the shown ones when
            // they arrive.
            list.completeLoad();
            // When the last response said there are no more pages, the end-of-list layout is shown
            // and nothing is requested.
            if (more) {
                nowpage += 1;
                requestData();
            } else {
                list.setSingleLayout(true, "已到最底部", null);
                list.completeLoad();
            }
        });
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search_txtClick();
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        history_list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < historywordlist.size()) {
                String word = historywordlist.get(position).getName();
                keywordEdit.setText(word);
                keywordEdit.setSelection(keywordEdit.getText().toString().trim().length());  //移动光标到最后
                search_txtClick();
            }
        });
        history_gridview.setOnItemClickListener((parent, view, position, id) -> {
            if (position < hotlist.size()) {
                String word = hotlist.get(position).getName();
                keywordEdit.setText(word);
                keywordEdit.setSelection(keywordEdit.getText().toString().trim().length());
                search_txtClick();
            }
        });
        // 清空搜索记录
        clearhistory.setOnClickListener(v -> {
            // A failed delete is ignored; showView still reloads the history either way.
            try {
                blf.deleteall();
            } catch (DbException e) {
            }
            showView();
        });
    }

    @Override
    protected void initData() {
        // The history block starts hidden; showView only toggles its title and its clear button.
        historylayout.setVisibility(View.GONE);
        showView();
        // Hot words arrive later as a HOT_SEARCH message.
        searchService.reqestHotsearch();
    }

    /**
     * 1.搜索事件
     */
    private void search_txtClick() {
        String keyword = keywordEdit.getText().toString().trim();
        // An empty or spaces-only entry only shows the hint as a toast; the paging state and the
        // list stay as they were.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(SearchInfoActivity.this, keywordEdit.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in the field because getBaseParams reads the keyword from there, including for
        // later pages.
        this.keyword = keyword;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0); //强制隐藏键盘
        keywordEdit.clearFocus();
        // Hook called before the request is built; it does nothing in this class.
        prepareParams();
        HotsearchEntity sh = new HotsearchEntity();
        sh.setName(keyword);
        // The word is saved to history before showView reloads the history list.
        blf.insertCollection(sh);
        showView();
        // a new search starts at the first page
        refresh = true;
        nowpage = 1;
        requestData();
    }

    @Override
    public void setPresenter() {

    }

    protected AdapterView.OnItemClickListener infolistitemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list position counts header rows; with one header, a tap at position 3 gives poi
            // 2, the third result.
            poi = position - list.getHeaderViewsCount();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(poi).getUrl()));
            startActivity(intent);
        }
    };

    protected void showView() {

        // The raw, untrimmed text is checked, so a box holding only spaces also hides the history
        // title and the clear button.
        if (!TextUtils.isEmpty(keywordEdit.getText().toString())) {
            searchhistory_txt.setVisibility(View.GONE);
            clearhistory.setVisibility(View.GONE);
        } else {
            searchhistory_txt.setVisibility(View.VISIBLE);
            clearhistory.setVisibility(View.VISIBLE);
        }

        // blf reads the history on a thread of its own; the handler passes it to showHistory.
        blf.getInfoList();
    }

    /**
     * The list is kept by reference so the row click listener and the adapter read the same words.
     */
    private void showHistory(List<HotsearchEntity> words) {
        historywordlist = words;
        if (serch_history_adapter == null) {
            serch_history_adapter = new Serch_history_listAdapter(SearchInfoActivity.this, handler, historywordlist);
            history_list.setAdapter(serch_history_adapter);
        } else {
            serch_history_adapter.notifyDataSetChanged(historywordlist);
        }

    }

    public void prepareParams() {

    }

    /**
     * The search of the keyword in column resourceid (none: all), page nowpage.
     */
    protected RequestParams getBaseParams() {
        // The endpoint comes from a new BaseConfig instance; the values below go into the query
        // string.
        RequestParams params = new RequestParams(new BaseConfig().searchinfolist);
        params.addQueryStringParameter("siteid", BuildConfig.SITEID);
        params.addQueryStringParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addQueryStringParameter("keyword", keyword);
        params.addQueryStringParameter("resourceid", resourceid);
        params.addQueryStringParameter("pagenum", String.valueOf(nowpage));
        // Page size; together with pagenum it picks which slice of results the server returns.
        params.addQueryStringParameter("listnum", String.valueOf(BaseConfig.LIST_COUNT));
        return params;
    }

    public void requestData() {
        moreList.clear();
        searchService.getInfoList(refresh, getBaseParams(),false,"Search", new SearchService.InfoListMoreListener() {
            @Override
            public void getList(ArrayList<InfoListEntity.InfoEntity> frlist, boolean hasmore) {
                // A first row whose infoId is "jump" means the search resolves to one link: it is
                // opened and this screen closes.
                if (frlist != null && !frlist.isEmpty() && "jump".equals(frlist.get(0).getInfoId())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(frlist.get(0).getJumpUrl()));
                    startActivity(intent);
                    finish();
                } else {
                    if (frlist != null && !frlist.isEmpty()) {
                        // First page of a new search: the previous results are dropped and the
                        // list is replaced.
                        if (refresh) {
                            arrayList.clear();
                            refresh = false;
                            more = hasmore;
                            arrayList.addAll(frlist);
                        } else {
                            moreList.clear();
                            more = hasmore;
                            moreList.addAll(frlist);
                            arrayList.addAll(moreList);
                        }
                    } else {
                        // An empty response still updates more; on a first page it empties the
                        // list.
                        more = hasmore;
                        if (refresh) arrayList.clear();
                        // refresh is still true here for a first page, so the no-more toast
                        // appears only for a later page that returns nothing.
                        if (!refresh && arrayList.size() > 0) {
                            Toast.makeText(SearchInfoActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Cleared even after an empty first page, so any further response is appended.
                    refresh = false;
                    listsAdapter.notifyDataSetChanged();
                    // An empty arrayList switches the list to its single empty-state layout;
                    // otherwise the normal rows show.
                    if (arrayList.size() == 0) {
                        list.setSingleLayout(true, "暂无数据", null);
                    } else {
                        list.setSingleLayout(false, "", null);
                    }
                }
            }

            @Override
            public void getList_fail(String message) {
                // A failure shows the single layout with a retry click that repeats the request
                // with the same refresh and nowpage.
                list.setSingleLayout(true, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }
}
