package com.eldero.android.product.base.offlineDownLoad.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.offlineDownLoad.adapter.OfflineDownloadSelectAdapter;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for choosing offline download options; its lifecycle and click handlers are declared
 * native, so their bodies are not in this Java source.
 */
public class OfflineSetting extends BaseSwipeBackActivity {

    @ViewInject(R.id.top_title_txt)
    private TextView title;
    @ViewInject(R.id.list)
    private ListView off_select_list;
    private OfflineDownloadSelectAdapter offlineDownloadSelectAdapter;
    /**
     * Backing list for the selection adapter; starts empty rather than null, so it can be read
     * before any data is loaded.
     */
    private ArrayList<OfflineSelectEntity> selectlist = new ArrayList<>();
    /**
     * Second list of entities, kept apart from selectlist; starts empty.
     */
    private ArrayList<OfflineSelectEntity> selectedList2 = new ArrayList<>();
    /**
     * Third entity list, also starts empty, so it can be iterated before it is filled.
     */
    private ArrayList<OfflineSelectEntity> backList = new ArrayList<>();
    @ViewInject(R.id.open_img)
    private ImageView open_img;
    @ViewInject(R.id.setting_wifi)
    private ImageView setting_wifi;
    private OfflinedownloadData offlinedownloadData;
    private OfflineDownloadService offlineDownloadService;
    /**
     * Boxed Boolean with no initializer, so it is null until assigned; unboxing it before then
     * throws NullPointerException.
     */
    private Boolean issetting_all;
    /**
     * Same as issetting_all: null until set, so unboxing it early fails.
     */
    private Boolean issetting_wifi;
    @ViewInject(R.id.top_back_btn)
    private RelativeLayout backBtn;
    private SharedPreferences sharedPreferences;
    private Handler handler;
    static {
        // Runs once when the class is initialized, before any instance exists, so it happens
        // before any native method below can be called.
        fixHelper.fixfunc(new int[]{222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233});
    }


    @Override
    protected native int getContentViewId();

    @Override
    protected native void initData();

    @Override
    public native void setPresenter();

    @Override
    public native void initView();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    private native void findView();

    @Override
    protected native void onResume();

    /**
     * xUtils binds this to the view with this id; the id must match the one injected into backBtn.
     */
    @Event(R.id.top_back_btn)
    private native void top_back_btnOnClick(View view);

    @Event(R.id.open_img)
    private native void open_imgOnClick(View view);

    @Event(R.id.setting_wifi)
    private native void setting_wifiOnClick(View view);

    /**
     * Registered as the ListView item-click listener rather than a plain click listener; position
     * is the tapped row index.
     */
    @Event(value = R.id.list, type = AdapterView.OnItemClickListener.class)
    private native void listchildListener(AdapterView<?> parent, View view, int position, long id);

    private native void preofflineresource();
}
