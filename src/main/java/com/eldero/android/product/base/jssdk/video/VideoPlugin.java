package com.eldero.android.product.base.jssdk.video;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import com.ali.fixHelper;

import java.io.File;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova bridge plugin exposing "chooseVideo" and "jsonarraytoupload".
 */
public class VideoPlugin extends CordovaPlugin{

    public CallbackContext callbackContext ;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5811, 5812, 5813, 5814, 5815});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (("chooseVideo").equals(action)) {
            // Each call overwrites the shared callbackContext, so with two overlapping requests
            // only the later one is answered.
            this.callbackContext = callbackContext;
            chooseVideo();
            return true;
        }
        if (("jsonarraytoupload").equals(action)) {
            this.callbackContext = callbackContext;
            // The raw args array is passed through unparsed, and its shape is interpreted
            // natively.
            jsonarraytoupload(args);
            return true;
        }
        return false;
    }

    private native  void chooseVideo() ;

    @Override
    public native  void onActivityResult(int requestCode, int resultCode, Intent intent);
    private File file;
    private Handler handler;


    File videoFile =null;
    JSONObject muijsonobject=new JSONObject();
    /**
     * AsyncTask that uploads filelist to interfaceurl. The constructor replaces the default empty
     * list with the caller's list rather than copying it.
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
        protected native void onPostExecute(Object o) ;

        @Override
        protected native Object doInBackground(Object[] objects) ;

        /**
         * These overloads do not override the raw-typed AsyncTask methods, so the framework calls
         * only the Object[]/Object versions.
         */
        protected native void onPostExecute(String result);

        protected native String doInBackground(String... strings);
    }
    private native void upload(final ArrayList<File> videolist) ;



    private native  void jsonarraytoupload(JSONArray jsonArray) ;
}
