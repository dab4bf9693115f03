/*
 * Receives the reply to the version request, reads its JSON object into a string map and compares
 * "version" with the app's version code, then asks CheckVersion for the optional or forced update
 * dialog. The captured from decides whether failures and an up-to-date result are reported, and
 * pDialog is closed once the request ends either way.
 */
package com.eldero.android.product.base.versionUpdate;

import android.app.Activity;
import android.app.ProgressDialog;

import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.common.Callback;

//版本检测请求的回调
class CheckVersion$1 implements Callback.CommonCallback<String> {

    final CheckVersion this$0;

    final  ProgressDialog val$pDialog;

    final String val$from;

    final Activity val$context;

    static {
        fixHelper.fixfunc(new int[]{3989, 3990, 3991, 3992, 3993});
    }

    CheckVersion$1(CheckVersion checkversion, ProgressDialog progressdialog, String s, Activity activity) {
        this$0 = checkversion;
            val$pDialog = progressdialog;
            val$from = s;
            val$context = activity;
    }


    @Override
    public void onCancelled(Callback.CancelledException arg0) {
    }


    @Override
    public void onError(Throwable arg0, boolean arg1) {
        if (!"splash".equals(val$from)) {
            Toast.makeText(val$context, "检查更新失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFinished() {
        if (val$pDialog != null) {
            val$pDialog.dismiss();
        }
    }


    /**
     * A version code above the app's prompts, "ismust" 1 without a way to skip.
     */
    @Override
    public void onSuccess(String result) {
        HashMap<String, String> hashMap = new HashMap<>();
        int version;
        try {
            JSONObject json = new JSONObject(result);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString stores every value, nested ones included, as a string.
                hashMap.put(key, json.optString(key));
            }
            // A missing "version" gives parseInt(null), which throws NumberFormatException, so
            // such a reply is reported like bad JSON.
            version = Integer.parseInt(hashMap.get("version"));
        } catch (JSONException | NumberFormatException e) {
            onError(e, false);
            return;
        }
        // The reply can arrive after the activity began closing; no dialog is shown then.
        if (val$context.isFinishing()) {
            return;
        }
        // Example: server 12 against VERSION_CODE 10 prompts; 10 against 10 only reports the app
        // as current.
        if (version > BuildConfig.VERSION_CODE) {
            if ("1".equals(hashMap.get("ismust"))) {
                CheckVersion.access$100(this$0, val$context, hashMap);
            } else {
                CheckVersion.access$000(this$0, val$context, hashMap);
            }
        } else if (!"splash".equals(val$from)) {
            Toast.makeText(val$context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
