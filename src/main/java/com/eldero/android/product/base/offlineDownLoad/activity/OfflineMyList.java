package com.eldero.android.product.base.offlineDownLoad.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.offlineDownLoad.adapter.OfflineMYListAdapter;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadSelectService;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineStartDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineUpdateService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import org.xutils.view.annotation.ViewInject;

/**
 * Activity listing offline downloads. Its behaviour methods are native and are bound through
 * fixHelper.fixfunc in the static block below.
 */
public class OfflineMyList extends BaseSwipeBackActivity implements View.OnClickListener {
    @ViewInject(R.id.my_offline_add)
    private TextView offdownload_add;
    @ViewInject(R.id.updatedownload)
    private Button update;
    @ViewInject(R.id.top_offline_set)
    private Button settingBtn;
    @ViewInject(R.id.my_offline_info_list)
    private ListView offListView;
    @ViewInject(R.id.my_offline_progressbar)
    private ProgressBar progressBar;
    @ViewInject(R.id.top_back_btn)
    private RelativeLayout backBtn;
    @ViewInject(R.id.top_title_txt)
    private TextView offdownload_title;
    @ViewInject(R.id.download_setting)
    private RelativeLayout download_setting;
    @ViewInject(R.id.download_clear)
    private RelativeLayout download_clear;
    @ViewInject(R.id.nodata_layout)
    private LinearLayout nodatalayout;
    @ViewInject(R.id.popwin)
    private LinearLayout popwin;
    @ViewInject(R.id.startdownload_state)
    private RelativeLayout startdownload_state;
    @ViewInject(R.id.startdownload_text)
    private TextView startdownload_text;
    @ViewInject(R.id.startdownload_progress)
    private ProgressBar startdownload_progress;
    @ViewInject(R.id.startdownload_pro)
    private TextView startdownload_pro;
    @ViewInject(R.id.startdownload_explode)
    private TextView startdownload_explode;
    @ViewInject(R.id.startdownload_no)
    private TextView startdownload_no;
    @ViewInject(R.id.startdownload_cancel)
    private TextView startdownload_cancel;
    /**
     * These lists are separate ArrayLists, each created empty, so they never start null.
     */
    private ArrayList<OfflineSelectEntity> downloadList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> resList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> resdownloadList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> updateList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> redownList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> uplist = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> loadList = new ArrayList<OfflineSelectEntity>();
    private OfflineUpdateService offlineUpdateService;
    private OfflineDownloadSelectService offlineDownloadSelectService;
    private OfflineDownloadService offlineDownloadService;
    private OfflineStartDownloadService offlineStartDownloadService;
    private OfflinedownloadData offlinedownloadData;
    private OfflineMYListAdapter offlineMYListAdapter;
    /**
     * currentIndex starts at 0.
     */
    private int currentIndex = 0;
    /**
     * positionUpdate is public and can be written from outside this class.
     */
    public int positionUpdate = 0;
    private boolean downLoadFlag = false;
    private boolean stopFlag = false;
    private boolean upzipFile = false;
    private SharedPreferences sharedPreferences;
    private boolean isExist = false;
    private boolean isgoon = true;
    /**
     * These Boolean flags are static, so every instance of this activity shares them and they keep
     * their values after an activity closes.
     */
    public static Boolean isWhere = false;
    public static Boolean isUpdate = true;
    public static Boolean isUp = false;
    public static Boolean updateAll = false;
    public static Boolean updateSingle = false;
    public static Boolean isLoading = false;
    public static Boolean isShow = false;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog md;
    /**
     * FileLength is a long and DownedFileLength is an int, so the two can hold different ranges.
     */
    private long FileLength;
    private int DownedFileLength;
    public int downloadNum = 0;
    private String downlist1;
    private String idlist1;
    private String timelist1;
    private ArrayList<String> idlist = new ArrayList<String>();
    private ArrayList<String> timelist = new ArrayList<String>();
    private OfflineSelectEntity downEntity = new OfflineSelectEntity();
    private ArrayList<OfflineSelectEntity> downlist = new ArrayList<OfflineSelectEntity>();


    private Timer timer1;
    private File file;
    private String date;
    private Handler handler;
    /**
     * Progress is kept as a string and starts at "0".
     */
    private String progress = "0";
    private Timer timer;
    /**
     * issetting_wifi is a boxed Boolean with no initial value, so it is null until assigned.
     */
    private Boolean issetting_wifi;
    private OfflineDownLoad offlineLoader;
    private Handler mHandler;
    private ProgressDialog mProgressDialog;
    private int resDownloadSize;
    /**
     * Item click listener for the list. The static block binds its native onItemClick before the
     * listener can be used.
     */
    private AdapterView.OnItemClickListener childListener = new AdapterView.OnItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3546, 1});
        }

        @Override
        public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
    };

    static {
        // Runs once when the class loads, before any native method here can be called. Calling a
        // native method that was never bound throws UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{7732, 7733, 7734, 7735, 7736, 7737, 7738, 7739, 7740, 7741, 7742, 7743, 7744, 7745,
                7746, 7747, 7748, 7749});
    }

    @Override
    public native void setPresenter();

    @Override
    protected native int getContentViewId();

    @Override
    public native void initView();

    @Override
    protected native void initData();


    /**
     * Raw AsyncTask, so the Object overloads below are the real overrides. The String overloads
     * are not called by AsyncTask itself.
     */
    private class OfflineDownLoad extends AsyncTask {
        private OfflineSelectEntity homeEntity;

        static {
            fixHelper.fixfunc(new int[]{409, 410, 411, 412});
        }

        /**
         * Each new task replaces the activity's handler field. A handler made by an earlier task
         * is no longer reachable through that field.
         */
        private OfflineDownLoad(OfflineSelectEntity homeEntity) {
            this.homeEntity = homeEntity;
            // Bound to the main looper, so handleMessage runs on the UI thread even when messages
            // are posted from doInBackground.
            handler = new Handler(getMainLooper()) {
                static {
                    fixHelper.fixfunc(new int[]{8895, 1});
                }

                @Override
                public native void handleMessage(Message msg);
            };
        }

        /**
         * The String-typed overload is separate from the Object override that AsyncTask invokes.
         */
        protected native String doInBackground(String... arg0);

        @Override
        protected native Object doInBackground(Object[] params);

        protected native void onPostExecute(String arg0);

        @Override
        protected native void onPostExecute(Object result);

    }

    /**
     * The parameter name differs from the downloadList field, so calls can pass any list.
     */
    private native void downRes(ArrayList<OfflineSelectEntity> downloadList2);


    /**
     * Receives results of activities started from this screen.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void reDown();

    /**
     * 更新
     */
    public native void updateData();

    /**
     * The parameter shadows the downloadList field inside these methods.
     */
    public native void zipFile(ArrayList<OfflineSelectEntity> downloadList);

    public native void OffDownloadOff(ArrayList<OfflineSelectEntity> downloadList);

    public native void OffDownloadOn(ArrayList<OfflineSelectEntity> downloadList);

    /**
     * 文件校验
     */
    public native void offlineCheck(ArrayList<OfflineSelectEntity> downloadList);

    /**
     * view初始化
     */
    private native void findView();

    /**
     * 展示view
     */
    private native void showView();

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public native void onClick(View v);


    /**
     * 返回
     */
    public native void onBack();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

}
