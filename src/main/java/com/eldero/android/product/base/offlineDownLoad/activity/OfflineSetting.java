/*
 * Lets the user pick which offline resources to download and whether downloads wait for wifi.
 * initView builds the preferences, the OfflinedownloadData store and an adapter over selectlist.
 * initData depends on those: it fills selectlist from the store and works out the all-selected
 * switch. Taps on rows or on the all switch only change the entries' isselect flags in memory.
 * Those flags reach the store when the screen is left through the back key or the top back button,
 * and both go through preofflineresource.
 */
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
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Screen for choosing offline download options: which resources (each, or all at once) and
 * whether to download on wifi only. Back keeps the choice.
 */
public class OfflineSetting extends BaseSwipeBackActivity {

    @ViewInject(R.id.top_title_txt)
    private TextView title;
    @ViewInject(R.id.list)
    private ListView off_select_list;
    private OfflineDownloadSelectAdapter offlineDownloadSelectAdapter;
    /**
     * Entries shown by the list. An entry is chosen when its isselect is "1" and not chosen for
     * any other value, and the toggles below change the entries in place.
     */
    private ArrayList<OfflineSelectEntity> selectlist = new ArrayList<>();
    private ArrayList<OfflineSelectEntity> selectedList2 = new ArrayList<>();
    private ArrayList<OfflineSelectEntity> backList = new ArrayList<>();
    @ViewInject(R.id.open_img)
    private ImageView open_img;
    @ViewInject(R.id.setting_wifi)
    private ImageView setting_wifi;
    private OfflinedownloadData offlinedownloadData;
    private OfflineDownloadService offlineDownloadService;
    /**
     * Null until initData sets it, so open_imgOnClick, which negates it, depends on initData
     * having run first.
     */
    private Boolean issetting_all;
    private Boolean issetting_wifi;
    @ViewInject(R.id.top_back_btn)
    private RelativeLayout backBtn;
    private SharedPreferences sharedPreferences;
    private Handler handler;
    static {
        fixHelper.fixfunc(new int[]{222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233});
    }


    /** The offline settings' preferences, and the wifi-only one (on unless the user turns it off). */
    public static final String SETTINGS = "offline_setting";
    public static final String WIFI_ONLY = "issetting_wifi";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_setting;
    }

    @Override
    protected void initData() {
        // The list is refilled in place rather than reassigned, so the object handed to the
        // adapter in initView stays the one that is edited and saved here.
        selectlist.clear();
        selectlist.addAll(offlinedownloadData.getSelectList());
        offlineDownloadSelectAdapter.notifyDataSetChanged();
        // Starts false for an empty list and is then ANDed with each entry, so it is true only
        // when every entry is "1"; entries "1","1","0" give false.
        issetting_all = !selectlist.isEmpty();
        for (OfflineSelectEntity entity : selectlist) {
            issetting_all &= "1".equals(entity.getIsselect());
        }
        open_img.setSelected(issetting_all);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    public void initView() {
        findView();
        handler = new OfflineSetting$1(this);
        sharedPreferences = getSharedPreferences(SETTINGS, MODE_PRIVATE);
        offlinedownloadData = new OfflinedownloadData(this);
        offlineDownloadSelectAdapter = new OfflineDownloadSelectAdapter(selectlist, this);
        off_select_list.setAdapter(offlineDownloadSelectAdapter);
        issetting_wifi = sharedPreferences.getBoolean(WIFI_ONLY, true);
        setting_wifi.setSelected(issetting_wifi);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the choice is saved and the result set before finishing,
            // instead of passing the key on to the default handling.
            preofflineresource();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void findView() {
        title.setText(R.string.offline_setting_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Event(R.id.top_back_btn)
    private void top_back_btnOnClick(View view) {
        preofflineresource();
    }

    @Event(R.id.open_img)
    private void open_imgOnClick(View view) {
        // all or none
        issetting_all = !issetting_all;
        // Every entry gets the same value whatever it was before; with two of three chosen and the
        // switch off, one tap sets all three to "1".
        for (OfflineSelectEntity entity : selectlist) {
            entity.setIsselect(issetting_all ? "1" : "0");
        }
        open_img.setSelected(issetting_all);
        offlineDownloadSelectAdapter.notifyDataSetChanged();
    }

    @Event(R.id.setting_wifi)
    private void setting_wifiOnClick(View view) {
        issetting_wifi = !issetting_wifi;
        // Written at once with apply, unlike the resource choices, which are only saved when the
        // screen is left.
        sharedPreferences.edit().putBoolean(WIFI_ONLY, issetting_wifi).apply();
        setting_wifi.setSelected(issetting_wifi);
    }

    @Event(value = R.id.list, type = AdapterView.OnItemClickListener.class)
    private void listchildListener(AdapterView<?> parent, View view, int position, long id) {
        // position indexes selectlist directly, which relies on the adapter's rows being in
        // selectlist order. Any flag other than "1", null included, becomes "1".
        OfflineSelectEntity entity = selectlist.get(position);
        entity.setIsselect("1".equals(entity.getIsselect()) ? "0" : "1");
        offlineDownloadSelectAdapter.notifyDataSetChanged();
    }

    private void preofflineresource() {
        // the choice is kept, and the list screen shows it
        offlinedownloadData.updateSelectlist(selectlist);
        // Both exit paths reach here, so RESULT_OK is returned whether or not anything changed.
        setResult(RESULT_OK);
        finish();
    }
}
