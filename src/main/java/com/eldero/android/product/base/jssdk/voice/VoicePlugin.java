package com.eldero.android.product.base.jssdk.voice;

import android.os.AsyncTask;
import android.os.Handler;

import com.ali.fixHelper;
import com.czt.mp3recorder.MP3Recorder;
import com.eldero.android.platform.thirdgit.audioRecoder.Player;

import java.io.File;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova bridge plugin for recording, uploading, playing and stopping voice clips.
 */
public class VoicePlugin extends CordovaPlugin{
    public CallbackContext callbackContext;
    /**
     * Player.getInstance() is shared, so playback state is common to every user of it.
     */
    public Player player = Player.getInstance();
    /**
     * Tracks whether a recording is in progress.
     */
    public boolean isrecording = false;//是否正在录音
    /**
     * Counts recordings and starts at 1.
     */
    public int recodernum = 1;//录音次数

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9598, 9599, 9600, 9601, 9602, 9603, 9604, 9605});
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (("startRecoderVoice").equals(action)) {
            this.callbackContext = callbackContext;
            startRecoderVoice();
            return true;
        }
        if (("jsonarraytoupload").equals(action)) {
            this.callbackContext = callbackContext;
            jsonarraytoupload(args);
            return true;
        }
        if (("playVoice").equals(action)) {
            this.callbackContext = callbackContext;
            // The first argument must be an object containing "voiceid". The value is passed to
            // playVoice as a path.
            String path = args.getJSONObject(0).getString("voiceid");
            playVoice(path);
            return true;
        }
        if (("stopVoice").equals(action)) {
            // As with the other actions, this replaces the pending callbackContext, so an earlier
            // request waiting on it will not be answered.
            this.callbackContext = callbackContext;
            stopVoice();
            return true;
        }
        return false;
    }
    private native void startRecoderVoice();
    public native void stopRecoderVoice();
    private Handler handler;
    private MP3Recorder mRecorder;
    private native void upload(final ArrayList<File> voicelist);


    File voiceFile =null;
    File soundFile;

    JSONObject muijsonobject=new JSONObject();
    /**
     * AsyncTask that uploads filelist to interfaceurl. It keeps the caller's list reference and
     * does not copy it.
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
        protected native void onPostExecute(Object o);

        @Override
        protected native Object doInBackground(Object[] objects) ;

        /**
         * These String overloads are not overrides of the raw AsyncTask methods, so the framework
         * never invokes them directly.
         */
        protected native void onPostExecute(String result) ;
        protected native String doInBackground(String... strings) ;
    }

    private native  void jsonarraytoupload(JSONArray jsonArray) ;
    private native void playVoice(String path);
    private native void stopVoice();

    @Override
    public native void onDestroy() ;
}
