package com.eldero.android.product.base.jssdk.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;

import com.ali.fixHelper;
import com.eldero.android.product.base.jssdk.JSSDKMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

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

    /**
     * 从相册选一张图片或拍一张照片；结果压缩到filesize（KB）以内后，以本地路径"localid"答复
     */
    private void chooseImage(double filesize) {
        this.filesize = filesize;
        handler = new ChooseImagePlugin$1(this, cordova);
        imageFile = JSSDKMedia.cacheFile(cordova.getActivity(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // the camera writes the photo into imageFile
        cordova.startActivityForResult(this, JSSDKMedia.pickOrCapture("image/*", MediaStore.ACTION_IMAGE_CAPTURE, imageFile, "选择图片"), 1);
    }

    private void upload(ArrayList<File> filearraylist, String jsonarrayurl) {
        new SubmitRevelation(jsonarrayurl, filearraylist, filearraylist.size() > 1 ? "1" : "0").execute(new String[0]);
    }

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

       

        /**
         * Posts the files as one multipart form (field "file", and "ismuiti"); gives the reply,
         * or null with mesg set.
         */
        protected String doInBackground(String... params) {
            RequestParams requestParams = new RequestParams(interfaceurl);
            requestParams.addBodyParameter("ismuiti", ismuiti);
            try {
                return JSSDKMedia.postFiles(requestParams, filelist);
            } catch (Throwable e) {
                mesg = String.valueOf(e.getMessage());
                return null;
            }
        }

        protected void onPostExecute(String result) {
            JSSDKMedia.answerUpload(callbackContext, result, mesg);
        }

		/**
		 * Raw-type bridge overrides required by the non-generic AsyncTask superclass.
		 */
		@Override
		protected Object doInBackground(Object[] params) {
			return doInBackground((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onPostExecute((String) result);
		}


    }

	private native void chooseVideoAndPic();

	/**
	 * One object shared across calls on this plugin instance, so concurrent requests share its
	 * state.
	 */
	JSONObject muijsonobject = new JSONObject();

	/**
	 * Uploads the files whose local paths ("localid") the page lists, to the page's address; only
	 * the plugins' own files (in the cache folder "jssdk") go.
	 */
	private void jsonarraytoupload(JSONArray jsonarray,String jsonurl) {
		ArrayList<File> files;
		try {
			files = JSSDKMedia.localFiles(cordova.getActivity(), jsonarray);
		} catch (JSONException e) {
			callbackContext.error("参数错误");
			return;
		}
		upload(files, jsonurl);
	}

	/**
	 * The page's list as text; text that is no list gives an empty one.
	 */
	public JSONArray jsontojsonarray(String jsonstring) {
		try {
			return new JSONArray(jsonstring);
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

    /**
     * A picked image is read through its content address, a photo from imageFile; either is
     * compressed into imageFile off the UI thread, and the handler answers the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            callbackContext.error("取消选择");
            return;
        }
        final Uri picked = intent == null ? null : intent.getData();
        final Context context = cordova.getActivity();
        final File target = imageFile;
        final double limit = filesize;
        final Handler answer = handler;
        cordova.getThreadPool().execute(() -> {
            try (InputStream in = picked != null ? context.getContentResolver().openInputStream(picked) : new FileInputStream(target)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image");
                }
                int quality = 100;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                while (out.size() > limit * 1024 && quality > 10) {
                    quality -= 10;
                    out.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                try (FileOutputStream file = new FileOutputStream(target)) {
                    out.writeTo(file);
                }
                answer.obtainMessage(1, target).sendToTarget();
            } catch (IOException e) {
                answer.obtainMessage(0).sendToTarget();
            }
        });
    }

    /**
     * chooseImage takes the size limit in KB (default filesize); jsonarraytoupload takes the
     * list of local paths (a JSON array as text) and the upload address.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if ("chooseImage".equals(action)) {
            this.callbackContext = callbackContext;
            chooseImage(args.length() > 0 ? args.getDouble(0) : filesize);
            return true;
        }
        if ("jsonarraytoupload".equals(action)) {
            this.callbackContext = callbackContext;
            jsonarraytoupload(jsontojsonarray(args.getString(0)), args.getString(1));
            return true;
        }
        return false;
    }
}
