/*
 * Lets the page pick or record a video and upload local videos. chooseVideo prepares a cache file
 * and a VideoHandler, then starts a chooser with request code 2. onActivityResult either hands the
 * recorded file straight to the handler, or first copies the picked content into that file on
 * Cordova's thread pool. jsonarraytoupload turns the page's paths into files, and SubmitRevelation
 * posts them off the UI thread. All answers go through the callbackContext field, which each
 * action replaces.
 */
package com.eldero.android.product.base.jssdk.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;

import com.ali.fixHelper;
import com.eldero.android.product.base.jssdk.JSSDKMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VideoPlugin extends CordovaPlugin{

    public CallbackContext callbackContext ;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5811, 5812, 5813, 5814, 5815});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (("chooseVideo").equals(action)) {
            this.callbackContext = callbackContext;
            chooseVideo();
            return true;
        }
        if (("jsonarraytoupload").equals(action)) {
            this.callbackContext = callbackContext;
            // The raw args array is passed through unparsed, and its shape is interpreted
            // by jsonarraytoupload.
            jsonarraytoupload(args);
            return true;
        }
        return false;
    }

    /**
     * 从相册选一段视频或录一段视频；结果以本地路径"localid"答复
     */
    private void chooseVideo() {
        // A fresh handler and target file are made for each call, and onActivityResult reads both
        // fields.
        handler = new VideoHandler(this, cordova);
        videoFile = JSSDKMedia.cacheFile(cordova.getActivity(), "VID_" + System.currentTimeMillis() + ".mp4");
        // the camera writes the video into videoFile
        cordova.startActivityForResult(this, JSSDKMedia.pickOrCapture("video/*", MediaStore.ACTION_VIDEO_CAPTURE, videoFile, "选择视频"), 2);
    }

    /**
     * A picked video is copied into videoFile off the UI thread; a recorded one is there
     * already. The handler answers the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK, including a cancelled chooser, answers an error and
        // copies nothing.
        if (resultCode != Activity.RESULT_OK) {
            callbackContext.error("取消选择");
            return;
        }
        final Uri picked = intent == null ? null : intent.getData();
        // With no data Uri, message 1 carries videoFile at once, without checking whether the file
        // holds data.
        if (picked == null) {
            handler.obtainMessage(1, videoFile).sendToTarget();
            return;
        }
        final Context context = cordova.getActivity();
        // Local copies of the fields tie this copy to this result, even if a later chooseVideo
        // replaces videoFile and handler.
        final File target = videoFile;
        final Handler answer = handler;
        cordova.getThreadPool().execute(() -> {
            // openInputStream can return null. try-with-resources then skips closing it, and
            // in.transferTo throws NullPointerException, which the catch turns into message 0 like
            // an I/O error.
            try (InputStream in = context.getContentResolver().openInputStream(picked);
                 OutputStream out = new FileOutputStream(target)) {
                in.transferTo(out);
                // Sent only after transferTo has copied the whole stream.
                answer.obtainMessage(1, target).sendToTarget();
            } catch (IOException | NullPointerException e) {
                answer.obtainMessage(0).sendToTarget();
            }
        });
    }
    private File file;
    private Handler handler;


    File videoFile =null;
    JSONObject muijsonobject=new JSONObject();
    /**
     * A raw-typed AsyncTask: the Object overrides only cast and forward to the typed overloads
     * below, which do the work.
     */
    public class SubmitRevelation extends AsyncTask{
        private ArrayList<File> filelist=new ArrayList<>();
        private String mesg;
        private String interfaceurl;
        public SubmitRevelation(String interfaceurl,ArrayList<File> filelist){
            this.interfaceurl=interfaceurl;
            this.filelist=filelist;
        }

        @Override
        protected void onPostExecute(Object o) {
            onPostExecute((String) o);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast holds because upload passes a String[] to execute.
            return doInBackground((String[]) objects);
        }

        protected void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground and hands both the reply and any failure
            // text to JSSDKMedia.answerUpload.
            JSSDKMedia.answerUpload(callbackContext, result, mesg);
        }

        /**
         * Posts the files as one multipart form (field "file"); gives the reply, or null with
         * mesg set.
         */
        protected String doInBackground(String... strings) {
            try {
                return JSSDKMedia.postFiles(new RequestParams(interfaceurl), filelist);
            } catch (Throwable e) {
                // String.valueOf keeps mesg non-null even when the exception has no message,
                // giving the text "null".
                mesg = String.valueOf(e.getMessage());
                return null;
            }
        }
    }
    private void upload(final ArrayList<File> videolist) {
        // A new task is started for each call and answers through whatever callbackContext is
        // current when it finishes.
        new SubmitRevelation(JSSDKMedia.UPLOAD_URL, videolist).execute(new String[0]);
    }



    /**
     * The page sends the local paths ("localid") to upload, as a JSON array (or its text).
     */
    private void jsonarraytoupload(JSONArray jsonArray) {
        ArrayList<File> videolist;
        try {
            // getString(0) also yields the text of an array element, and new JSONArray parses it
            // again, so both forms arrive as the same array. Invalid text throws and answers
            // "参数错误" without uploading.
            videolist = JSSDKMedia.localFiles(cordova.getActivity(), new JSONArray(jsonArray.getString(0)));
        } catch (JSONException e) {
            callbackContext.error("参数错误");
            return;
        }
        upload(videolist);
    }
}
