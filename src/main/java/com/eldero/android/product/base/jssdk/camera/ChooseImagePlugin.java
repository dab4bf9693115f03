package com.eldero.android.product.base.jssdk.camera;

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
 * Cordova plugin for picking images, or images and video, and uploading them. The upload runs on
 * an AsyncTask and replies through callbackContext.
 */
public class ChooseImagePlugin extends CordovaPlugin {
	/**
	 * Kept as a field so results that arrive later, in onActivityResult or the handler, can still
	 * reach the JavaScript caller.
	 */
	public CallbackContext callbackContext;
	File imageFile = null;
	/**
	 * Default passed to chooseImage when no size is given; the units are not stated here.
	 */
	private Double filesize=500.0;
    private Handler handler ;

    // Registers the hot-fixed native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{12558, 12559, 12560, 12561, 12562, 12563, 12564});
    }

    /**
     * Lets the anonymous ChooseImagePlugin$1 handler class read the private handler field.
     */
    static Handler access$000(ChooseImagePlugin plugin) {
        return plugin.handler;
    }

    private native void chooseImage(double filesize);

    private native void upload(ArrayList<File> filearraylist, String jsonarrayurl);

    /**
     * Inner AsyncTask that sends filelist to interfaceurl off the UI thread.
     */
    public class SubmitRevelation extends AsyncTask {

        private String interfaceurl;
        private String ismuiti;
        /**
         * Starts empty, but the constructor replaces it with the caller's list, so the caller's
         * list is what gets sent.
         */
        private ArrayList<File> filelist = new ArrayList<File>();
        private String mesg;

        static {
            fixHelper.fixfunc(new int[]{2452, 2453, 2454, 2455});
        }

        public SubmitRevelation(String interfaceurl, ArrayList<File> filelist, String ismuiti) {

            this.interfaceurl = interfaceurl;
            this.filelist = filelist;
            this.ismuiti = ismuiti;

        }

       

        protected native String doInBackground(String... params);

        protected native void onPostExecute(String result);

		/**
		 * Raw-type bridge overrides required by the non-generic AsyncTask superclass.
		 */
		@Override
		protected native Object doInBackground(Object[] params);

		@Override
		protected native void onPostExecute(Object result);


    }

	private native void chooseVideoAndPic();

	/**
	 * One object shared across calls on this plugin instance, so concurrent requests share its
	 * state.
	 */
	JSONObject muijsonobject = new JSONObject();

	private native void jsonarraytoupload(JSONArray jsonarray,String jsonurl);

	public native JSONArray jsontojsonarray(String jsonstring);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
