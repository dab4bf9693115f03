/*
 * Records MP3 voice clips, plays them back and uploads them for the page. startRecoderVoice
 * toggles. The first call starts an MP3Recorder into a new cache file and arms a 60 second
 * VoiceHandler timeout. A second call, or the timeout, runs stopRecoderVoice, which answers with
 * the file path. playVoice drives the Player through the prepared and completion listeners, and
 * uploads run in SubmitRevelation off the UI thread. Every answer goes through the callbackContext
 * field, which each action replaces.
 */
package com.eldero.android.product.base.jssdk.voice;

import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.ali.fixHelper;
import com.czt.mp3recorder.MP3Recorder;
import com.eldero.android.platform.thirdgit.audioRecoder.Player;
import com.eldero.android.product.base.jssdk.JSSDKMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VoicePlugin extends CordovaPlugin{
    public CallbackContext callbackContext;
    public Player player = Player.getInstance();
    public boolean isrecording = false;//是否正在录音
    /**
     * Used only in the file name. It grows after each successful start, so clips are named
     * voice1_..., voice2_... followed by a millisecond timestamp.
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
            // The path comes from args[0].voiceid. A missing object or key throws JSONException
            // out of execute.
            String path = args.getJSONObject(0).getString("voiceid");
            playVoice(path);
            return true;
        }
        if (("stopVoice").equals(action)) {
            this.callbackContext = callbackContext;
            stopVoice();
            return true;
        }
        return false;
    }
    /**
     * 开始录音（最长60秒，到时由VoiceHandler停止）；正在录音时再调用则停止录音。
     * 停止时以录音文件的本地路径"voiceid"答复当时的调用
     */
    private void startRecoderVoice() {
        // Because execute has already replaced callbackContext, this toggling call receives the
        // voiceid, not the call that started recording.
        if (isrecording) {
            stopRecoderVoice();
            return;
        }
        voiceFile = JSSDKMedia.cacheFile(cordova.getActivity(), "voice" + recodernum + "_" + System.currentTimeMillis() + ".mp3");
        mRecorder = new MP3Recorder(voiceFile);
        try {
            mRecorder.start();
        } catch (IOException e) {
            // On failure the counter and the flag stay unchanged, so the next call tries again
            // with the same number.
            Toast.makeText(cordova.getActivity(), "录音失败", Toast.LENGTH_SHORT).show();
            callbackContext.error("录音失败");
            return;
        }
        isrecording = true;
        recodernum++;
        handler = new VoiceHandler(this, cordova);
        // 60000 ms is 60 s. what 0 is the message that stopRecoderVoice and onDestroy remove.
        handler.sendEmptyMessageDelayed(0, 60000);
    }
    public void stopRecoderVoice() {
        // Returns quietly when nothing is recording, for example when called twice.
        if (!isrecording) {
            return;
        }
        handler.removeMessages(0);
        mRecorder.stop();
        isrecording = false;
        try {
            // Reuses the shared result object, so each recording overwrites "voiceid".
            muijsonobject.put("voiceid", voiceFile.getAbsolutePath());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbackContext.success(muijsonobject);
    }
    private Handler handler;
    private MP3Recorder mRecorder;
    private void upload(final ArrayList<File> voicelist) {
        // new String[0] keeps the String[] cast in doInBackground valid.
        new SubmitRevelation(JSSDKMedia.UPLOAD_URL, voicelist).execute(new String[0]);
    }


    File voiceFile =null;
    File soundFile;

    JSONObject muijsonobject=new JSONObject();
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
            return doInBackground((String[]) objects);
        }

        protected void onPostExecute(String result) {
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
                // String.valueOf keeps mesg non-null; an exception without a message gives "null".
                mesg = String.valueOf(e.getMessage());
                return null;
            }
        }
    }

    /**
     * The page sends the voiceids (local paths) to upload, as a JSON array (or its text).
     */
    private void jsonarraytoupload(JSONArray jsonArray) {
        ArrayList<File> voicelist;
        try {
            voicelist = JSSDKMedia.localFiles(cordova.getActivity(), new JSONArray(jsonArray.getString(0)));
        } catch (JSONException e) {
            callbackContext.error("参数错误");
            return;
        }
        upload(voicelist);
    }
    /**
     * Playback starts once prepared (VoicePreparedListener); its end answers the page
     * (VoiceCompletionListener).
     */
    private void playVoice(String path) {
        // New listener objects replace any that a previous playVoice set on the player's
        // MediaPlayer.
        player.mediaPlayer.setOnPreparedListener(new VoicePreparedListener(this));
        player.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
        // When playback starts, nothing is answered until the completion listener sends "playend".
        if (!player.playUrl(path)) {
            callbackContext.error("无法播放");
        }
    }
    private void stopVoice() {
        // The call is answered with success once player.stop returns.
        player.stop();
        callbackContext.success();
    }

    @Override
    public void onDestroy() {
        // A recording still running at teardown is stopped without answering the page, and its
        // timeout is cancelled first.
        if (isrecording) {
            handler.removeMessages(0);
            mRecorder.stop();
            isrecording = false;
        }
        player.stop();
    }
}
