/*
 * Builds the list of resources stored for offline reading and runs the update batch over them.
 * updateData checks the WiFi-only setting, then sends every chosen resource's id and time to
 * OfflineUpdateService. The replies come back through OfflineMyListHandler into onServiceMessage.
 * That method keeps the resources that have new info ids and starts downRes. The batch fetches one
 * resource at a time: an OfflineDownLoad task fetches and unpacks its zip, then hands its articles
 * to OfflineStartDownloadService, whose INFO_SAVED reply starts the next resource. loadList,
 * currentIndex, stopFlag and downLoadFlag are shared by these steps, and the batch always ends
 * through downloadFinished.
 */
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
import android.support.v7.app.AlertDialog;
import com.eldero.android.platform.utils.NetUtils;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.BaseRequestUrl;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Activity listing the resources chosen for offline reading: the settings choose them, update
 * fetches what is new (a zip per resource, unpacked with its progress shown), clear removes the
 * downloads, a tap opens a resource's saved articles.
 */
public class OfflineMyList extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Tapping it opens the settings screen, the same as the download_setting menu entry.
     */
    @ViewInject(R.id.my_offline_add)
    private TextView offdownload_add;
    @ViewInject(R.id.updatedownload)
    private Button update;
    /**
     * Shows or hides the popwin menu.
     */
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
    /**
     * The menu holding the setting and clear entries; it hides on any menu choice, on a touch
     * reaching the activity or on back.
     */
    @ViewInject(R.id.popwin)
    private LinearLayout popwin;
    /**
     * The progress panel, visible from downRes until downloadFinished.
     */
    @ViewInject(R.id.startdownload_state)
    private RelativeLayout startdownload_state;
    @ViewInject(R.id.startdownload_text)
    private TextView startdownload_text;
    @ViewInject(R.id.startdownload_progress)
    private ProgressBar startdownload_progress;
    @ViewInject(R.id.startdownload_pro)
    private TextView startdownload_pro;
    /**
     * Visible only while zipFile is unpacking.
     */
    @ViewInject(R.id.startdownload_explode)
    private TextView startdownload_explode;
    /**
     * Shows "done/total" for the batch, e.g. "1/3".
     */
    @ViewInject(R.id.startdownload_no)
    private TextView startdownload_no;
    @ViewInject(R.id.startdownload_cancel)
    private TextView startdownload_cancel;
    /**
     * The chosen resources, reread from storage by updateData; the update reply's entries take
     * their names from it.
     */
    private ArrayList<OfflineSelectEntity> downloadList = new ArrayList<OfflineSelectEntity>();
    /**
     * The list the ListView shows; childListener indexes it by position, so it must be the same
     * list the adapter was built with.
     */
    private ArrayList<OfflineSelectEntity> resList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> resdownloadList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> updateList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> redownList = new ArrayList<OfflineSelectEntity>();
    private ArrayList<OfflineSelectEntity> uplist = new ArrayList<OfflineSelectEntity>();
    /**
     * The batch being downloaded; currentIndex points into it.
     */
    private ArrayList<OfflineSelectEntity> loadList = new ArrayList<OfflineSelectEntity>();
    private OfflineUpdateService offlineUpdateService;
    private OfflineDownloadSelectService offlineDownloadSelectService;
    private OfflineDownloadService offlineDownloadService;
    private OfflineStartDownloadService offlineStartDownloadService;
    private OfflinedownloadData offlinedownloadData;
    private OfflineMYListAdapter offlineMYListAdapter;
    /**
     * Index in loadList of the resource being fetched; it is reset by downRes and advanced by each
     * INFO_SAVED message.
     */
    private int currentIndex = 0;
    public int positionUpdate = 0;
    /**
     * Set from the update request until downloadFinished; while it is true, further taps on update
     * are ignored.
     */
    private boolean downLoadFlag = false;
    /**
     * Set by the cancel button and cleared by downRes; the download loop checks it between reads,
     * and INFO_SAVED checks it before starting the next resource.
     */
    private boolean stopFlag = false;
    private boolean upzipFile = false;
    /**
     * Set by zipFile when a zip cannot be read; onPostExecute then ends the batch as failed.
     */
    private boolean unzipFailed = false;
    private SharedPreferences sharedPreferences;
    private boolean isExist = false;
    private boolean isgoon = true;
    public static Boolean isWhere = false;
    public static Boolean isUpdate = true;
    public static Boolean isUp = false;
    public static Boolean updateAll = false;
    public static Boolean updateSingle = false;
    public static Boolean isLoading = false;
    /**
     * Passed to every adapter that showView builds.
     */
    public static Boolean isShow = false;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog md;
    /**
     * Content-Length of the zip being fetched; it is -1 when the server gives none, and then no
     * progress is sent.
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
    /**
     * Replaced by each new OfflineDownLoad; it carries progress per cent from the background loop
     * to the main thread.
     */
    private Handler handler;
    private String progress = "0";
    private Timer timer;
    private Boolean issetting_wifi;
    private OfflineDownLoad offlineLoader;
    /**
     * The OfflineMyListHandler that every service reports to; it is built in initView before the
     * services.
     */
    private Handler mHandler;
    private ProgressDialog mProgressDialog;
    private int resDownloadSize;
    private AdapterView.OnItemClickListener childListener = new AdapterView.OnItemClickListener() {
        static {
            fixHelper.fixfunc(new int[]{3546, 1});
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // a resource's saved articles
            OfflineSelectEntity entity = resList.get(position);
            Intent intent = new Intent(OfflineMyList.this, OfflineInfolist.class);
            intent.putExtra(OfflineInfolist.RESID, entity.getResid());
            intent.putExtra(OfflineInfolist.TITLE, entity.getResname());
            startActivity(intent);
        }
    };

    static {
        fixHelper.fixfunc(new int[]{7732, 7733, 7734, 7735, 7736, 7737, 7738, 7739, 7740, 7741, 7742, 7743, 7744, 7745,
                7746, 7747, 7748, 7749});
    }

    /** The setting screen's request. */
    private static final int REQUEST_SETTING = 1;

    /**
     * Lets the message handler reach the screen.
     */
    static void access$000(OfflineMyList activity, Message msg) {
        // OfflineMyListHandler calls this for each message because onServiceMessage is private.
        activity.onServiceMessage(msg);
    }

    /**
     * What the services report: the resources' list, what is new, a resource's articles saved,
     * the downloads cleared.
     */
    private void onServiceMessage(Message msg) {
        // Runs on the looper of the thread that built mHandler in initView.
        switch (msg.what) {
            case OfflineDownloadSelectService.OFFLINE_LIST:
                progressBar.setVisibility(View.GONE);
                // arg1 of 1 means the list arrived; only then is it stored, and showView redraws
                // either way, so on failure the stored list stays shown.
                if (msg.arg1 == 1) {
                    offlinedownloadData.addDownloadSelectList((ArrayList<OfflineSelectEntity>) msg.obj);
                }
                showView();
                break;
            case OfflineUpdateService.UPDATE_LIST:
                progressBar.setVisibility(View.GONE);
                // A failed update ends the batch through downloadFinished, which also clears the
                // downLoadFlag that updateData set.
                if (msg.arg1 != 1) {
                    downloadFinished(getString(R.string.offline_download_failed));
                    break;
                }
                updateList = new ArrayList<>();
                // Only entries with info ids have something new. E.g. a reply {resid 7, infoids
                // "3,4"}, {resid 9, infoids ""} leaves just resid 7, named after the chosen
                // resource 7; an entry with no match keeps its own name.
                for (OfflineSelectEntity entity : (ArrayList<OfflineSelectEntity>) msg.obj) {
                    if (!StringUtils.isEmpty(entity.getInfoids())) {
                        for (OfflineSelectEntity chosen : downloadList) {
                            if (chosen.getResid().equals(entity.getResid())) {
                                entity.setResname(chosen.getResname());
                            }
                        }
                        updateList.add(entity);
                    }
                }
                // An empty updateList must not reach downRes, which reads element 0.
                if (updateList.isEmpty()) {
                    downloadFinished(getString(R.string.offline_up_to_date));
                } else {
                    downRes(updateList);
                }
                break;
            case OfflineStartDownloadService.INFO_SAVED:
                // arg1 is the index whose articles were just saved and arg2 the batch size. With 3
                // resources, arg1 0 gives "1/3" and fetches loadList.get(1); arg1 2 gives 3, which
                // is not below 3, so the batch ends as done.
                currentIndex = msg.arg1 + 1;
                startdownload_no.setText(currentIndex + "/" + msg.arg2);
                // A cancel that comes after a resource's download finished still takes effect
                // here, before the next one starts.
                if (currentIndex < msg.arg2 && !stopFlag) {
                    startdownload_text.setText(loadList.get(currentIndex).getResname());
                    offlineLoader = new OfflineDownLoad(loadList.get(currentIndex));
                    offlineLoader.execute();
                } else {
                    downloadFinished(getString(stopFlag ? R.string.offline_cancelled : R.string.offline_download_done));
                }
                break;
            case OfflineDownloadService.CLEARED:
                // progressDialog is the one that clearDownloads opened.
                progressDialog.dismiss();
                ToastUtils.showToast(this, getString(R.string.offline_cleared));
                showView();
                break;
            default:
                break;
        }
    }

    /**
     * The batch has ended (done, cancelled or failed).
     */
    private void downloadFinished(String message) {
        // Clearing the flag lets update run again; showView reloads the list so the saved states
        // show.
        downLoadFlag = false;
        startdownload_state.setVisibility(View.GONE);
        ToastUtils.showToast(this, message);
        showView();
    }

    /**
     * Clears the downloads once the user has confirmed.
     */
    void clearDownloads() {
        // The dialog stays up until the CLEARED message dismisses it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.offline_clearing));
        offlineDownloadService.clearResDownload(new Timer(), this, mHandler);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_my;
    }

    @Override
    public void initView() {
        findView();
        // OfflineSetting writes the same settings file; updateData reads WIFI_ONLY from it.
        sharedPreferences = getSharedPreferences(OfflineSetting.SETTINGS, MODE_PRIVATE);
        // The services below take this handler at construction, so it must exist first.
        mHandler = new OfflineMyListHandler(this);
        offlinedownloadData = new OfflinedownloadData(this);
        offlineDownloadService = new OfflineDownloadService(this, mHandler);
        offlineDownloadSelectService = new OfflineDownloadSelectService(this, mHandler);
        offlineUpdateService = new OfflineUpdateService(this, mHandler);
        // This service gets mHandler with each Parserdownloadinfo call rather than here.
        offlineStartDownloadService = new OfflineStartDownloadService(this);
    }

    @Override
    protected void initData() {
        // The stored list is shown at once; the server's list replaces it when OFFLINE_LIST
        // arrives.
        showView();
        // the resources one can choose, as the server has them now
        progressBar.setVisibility(View.VISIBLE);
        offlineDownloadSelectService.getofflinelist();
    }


    /**
     * Fetches one resource's zip on a background thread. Then, on the main thread, it unpacks the
     * zip and passes the resource's articles on. An AsyncTask runs once, so downRes and INFO_SAVED
     * each build a new one.
     */
    private class OfflineDownLoad extends AsyncTask {
        private OfflineSelectEntity homeEntity;

        static {
            fixHelper.fixfunc(new int[]{409, 410, 411, 412});
        }

        private OfflineDownLoad(OfflineSelectEntity homeEntity) {
            this.homeEntity = homeEntity;
            // Bound to the main looper, so the progress views can be set from messages sent by
            // doInBackground.
            handler = new Handler(getMainLooper()) {
                static {
                    fixHelper.fixfunc(new int[]{8895, 1});
                }

                @Override
                public void handleMessage(Message msg) {
                    // the download's progress, in per cent
                    startdownload_progress.setProgress(msg.arg1);
                    startdownload_pro.setText(msg.arg1 + "%");
                }
            };
        }

        protected native String doInBackground(String... arg0);

        /**
         * Fetches the resource's zip of new articles into SYSTEM_ZIP/<resid>.zip: "ok", "cancel"
         * or "error".
         */
        @Override
        protected Object doInBackground(Object[] params) {
            File zip = new File(BaseConfig.SYSTEM_ZIP, homeEntity.getResid() + ".zip");
            // If the folder cannot be made, opening the output stream throws and the task returns
            // "error".
            zip.getParentFile().mkdirs();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        BaseRequestUrl.getInstance().offlinedownload(homeEntity.getInfoids())).openConnection();
                // A status other than 200 fails at once without reading the body.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "error";
                }
                FileLength = connection.getContentLength();
                DownedFileLength = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Returning here leaves a partial zip; try-with-resources still closes
                        // both streams.
                        if (stopFlag) {
                            return "cancel";
                        }
                        out.write(buffer, 0, n);
                        DownedFileLength += n;
                        // The 100L makes the product long, so it cannot overflow. E.g. 50000 of
                        // 200000 bytes gives 5000000 / 200000 = 25 per cent.
                        if (FileLength > 0) {
                            handler.obtainMessage(0, (int) (DownedFileLength * 100L / FileLength), 0).sendToTarget();
                        }
                    }
                }
                return "ok";
            } catch (IOException e) {
                return "error";
            }
        }

        protected native void onPostExecute(String arg0);

        @Override
        protected void onPostExecute(Object result) {
            // "cancel" and "error" both end the batch, with different messages.
            if (!"ok".equals(result)) {
                downloadFinished(getString("cancel".equals(result) ? R.string.offline_cancelled : R.string.offline_download_failed));
                return;
            }
            ArrayList<OfflineSelectEntity> done = new ArrayList<>();
            done.add(homeEntity);
            // zipFile runs here on the main thread and sets unzipFailed before it returns.
            zipFile(done);
            if (unzipFailed) {
                downloadFinished(getString(R.string.offline_download_failed));
                return;
            }
            // State "1" marks the resource downloaded; updateSelectlist2 saves it.
            homeEntity.setState("1");
            offlinedownloadData.updateSelectlist2(done);
            // its articles are saved next; the batch ends when the last one's are
            offlineStartDownloadService.Parserdownloadinfo(homeEntity.getInfolist(), mHandler, currentIndex, loadList.size());
        }

    }

    /**
     * Starts a batch; the list must not be empty. Resetting stopFlag keeps an earlier cancel from
     * stopping this batch.
     */
    private void downRes(ArrayList<OfflineSelectEntity> downloadList2) {
        loadList = downloadList2;
        currentIndex = 0;
        stopFlag = false;
        startdownload_state.setVisibility(View.VISIBLE);
        startdownload_text.setText(loadList.get(0).getResname());
        startdownload_no.setText("0/" + loadList.size());
        offlineLoader = new OfflineDownLoad(loadList.get(0));
        offlineLoader.execute();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The choices may have changed in the settings screen, so the list is reloaded.
        if (requestCode == REQUEST_SETTING) {
            showView();
        }
    }

    public native void reDown();

    /**
     * 更新
     */
    public void updateData() {
        // A batch is already running.
        if (downLoadFlag) {
            return;
        }
        // WiFi-only holds unless the user turned it off.
        issetting_wifi = sharedPreferences.getBoolean(OfflineSetting.WIFI_ONLY, true);
        if (issetting_wifi && !"WIFI".equals(NetUtils.getNetType(this))) {
            ToastUtils.showToast(this, getString(R.string.offline_wifi_only));
            return;
        }
        // Nothing is chosen until the settings screen stores a choice.
        downloadList = offlinedownloadData.getList();
        if (downloadList.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.offline_choose_first));
            return;
        }
        // what is new since each resource's newest article
        StringBuilder resids = new StringBuilder();
        StringBuilder times = new StringBuilder();
        // Ids and times are joined in the same order, so they pair up by position. E.g. resources
        // 3 and 8 give "3,8" and "t3,t8".
        for (OfflineSelectEntity entity : downloadList) {
            if (resids.length() > 0) {
                resids.append(',');
                times.append(',');
            }
            resids.append(entity.getResid());
            times.append(entity.getTime());
        }
        // Set before the request is sent, so a second tap does nothing until downloadFinished.
        downLoadFlag = true;
        progressBar.setVisibility(View.VISIBLE);
        offlineUpdateService.getofflineupdate(resids.toString(), times.toString());
    }

    /**
     * Unpacks each resource's zip into its folder and then deletes the zip, even after a failure.
     * A failure on one zip sets unzipFailed but does not stop the others.
     */
    public void zipFile(ArrayList<OfflineSelectEntity> downloadList) {
        // each zip unpacks into its resource's folder: res<id>/info<id>/<id>.html
        upzipFile = true;
        unzipFailed = false;
        startdownload_explode.setVisibility(View.VISIBLE);
        for (OfflineSelectEntity entity : downloadList) {
            File zip = new File(BaseConfig.SYSTEM_ZIP, entity.getResid() + ".zip");
            File dir = new File(BaseConfig.OFFLINE_FILEDOWNLOAD, "res" + entity.getResid());
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File out = new File(dir, entry.getName());
                    // Skips entries that resolve outside the resource folder, such as "../a.html".
                    // The added separator stops a folder "res12" from passing as "res1".
                    if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    // Copies only up to the end of the current entry; an older copy of the same
                    // file is overwritten.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException e) {
                e.printStackTrace();
                unzipFailed = true;
            }
            zip.delete();
        }
        upzipFile = false;
        startdownload_explode.setVisibility(View.GONE);
    }

    public native void OffDownloadOff(ArrayList<OfflineSelectEntity> downloadList);

    public native void OffDownloadOn(ArrayList<OfflineSelectEntity> downloadList);

    /**
     * 文件校验
     */
    public native void offlineCheck(ArrayList<OfflineSelectEntity> downloadList);

    /**
     * view初始化
     */
    private void findView() {
        // Every click goes to onClick, which tells the sources apart by view id.
        offdownload_title.setText(R.string.offline_title);
        offdownload_add.setOnClickListener(this);
        update.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        download_setting.setOnClickListener(this);
        download_clear.setOnClickListener(this);
        startdownload_cancel.setOnClickListener(this);
        offListView.setOnItemClickListener(childListener);
    }

    /**
     * 展示view
     */
    private void showView() {
        // A new adapter is built over the freshly read list each time, keeping resList and the
        // adapter in step.
        resList = offlinedownloadData.getList();
        offlineMYListAdapter = new OfflineMYListAdapter(resList, this, mHandler, isShow);
        offListView.setAdapter(offlineMYListAdapter);
        // The empty-state layout shows only when nothing is stored.
        nodatalayout.setVisibility(resList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_offline_set) {
            popwin.setVisibility(popwin.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.my_offline_add || id == R.id.download_setting) {
            popwin.setVisibility(View.GONE);
            // onActivityResult matches REQUEST_SETTING and reloads the list.
            startActivityForResult(new Intent(this, OfflineSetting.class), REQUEST_SETTING);
        } else if (id == R.id.download_clear) {
            popwin.setVisibility(View.GONE);
            // The confirm button goes through OfflineMyListDialogListener to clearDownloads;
            // cancel just closes the dialog.
            new AlertDialog.Builder(this).setMessage(R.string.offline_clear_confirm)
                    .setPositiveButton(R.string.offline_confirm, new OfflineMyListDialogListener(this))
                    .setNegativeButton(R.string.offline_cancel, null).show();
        } else if (id == R.id.updatedownload) {
            updateData();
        } else if (id == R.id.startdownload_cancel) {
            // Only sets the flag; the running download stops at its next read, or the next
            // resource is not started, and downloadFinished reports it.
            stopFlag = true;
        } else if (id == R.id.top_back_btn) {
            onBack();
        }
    }


    /**
     * 返回
     */
    public void onBack() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back closes the menu first
        if (keyCode == KeyEvent.KEYCODE_BACK && popwin.getVisibility() == View.VISIBLE) {
            // Returning true consumes back, so the screen stays open.
            popwin.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes the menu before normal handling.
        popwin.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }

}
