/*
 * Tests of the image, video and voice page plugins, called through BridgeTest's exec as a page
 * would call them. Each test gets a file into the plugins' cache folder, by picking it in the
 * chooser or by recording, reads back its local path from the answer, then uploads the paths and
 * checks the name and size that the server recorded under "jssdkuploads". They also check that
 * JSSDKMedia.localFiles refuses a path outside that folder, so a picked original never leaves the
 * device, and they follow the voice answers through recording, playback and stopping.
 */
package com.eldero.android.product.base.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.eldero.android.product.base.jssdk.intent.TitleWebview;
import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MediaPluginsTest extends BridgeTest {

    /** The user picks file in the chooser the plugin opened; gives the chooser's intent. */
    private static Intent pick(TitleWebview page, File file) {
        // The next activity started for a result is the plugin's chooser; it is answered with
        // RESULT_OK and the file's URI as data, and returned so a caller can read its initial
        // intents.
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return chooser.intent;
    }

    /**
     * Waits for the answer, fails with the answer's message when it is an error, then reads the
     * path under the key, which is "localid" for pictures and videos and "voiceid" for voice.
     */
    private static String localId(CallbackContext answer, String key) throws Exception {
        idleUntil(answer::isFinished);
        assertTrue(String.valueOf(answer.getMessage()), answer.isSuccess());
        return ((JSONObject) answer.getMessage()).getString(key);
    }

    /**
     * Each test reads entry 0, so this list holds only the uploads of the running test.
     */
    private JsonArray uploads() {
        return server.data().getAsJsonArray("jssdkuploads");
    }

    @Test
    public void aChosenImageIsCompressedAndUploadedToThePagesAddress() throws Exception {
        TitleWebview page = openPage();
        // Written straight into the cache folder, not into "jssdk", so the plugin must copy it
        // before it can be uploaded.
        File picked = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The 200 bounds the compressed copy in kilobytes: the check below allows at most 200 ×
        // 1024 = 204800 bytes.
        CallbackContext chosen = exec(page, "ChooseImagePlugin", "chooseImage", 200);
        Intent chooser = pick(page, picked);
        // The capture intent that JSSDKMedia.pickOrCapture puts first among the chooser's initial
        // intents.
        Intent camera = ((Intent[]) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String image = localId(chosen, "localid");
        assertTrue(new File(image).length() > 0 && new File(image).length() <= 200 * 1024);

        // This plugin takes the list as a JSON string and the upload address as a second argument,
        // while the video and voice plugins take a JSONArray and post to JSSDKMedia.UPLOAD_URL.
        CallbackContext uploaded = exec(page, "ChooseImagePlugin", "jsonarraytoupload", new JSONArray().put(image).toString(), UPLOAD);
        idleUntil(uploaded::isFinished);
        assertEquals("true", new JSONObject((String) uploaded.getMessage()).getString("result"));
        assertEquals(new File(image).getName(), uploads().get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(new File(image).length(), uploads().get(0).getAsJsonObject().get("size").getAsLong());

        // a file that no plugin chose stays on the device
        CallbackContext other = exec(page, "ChooseImagePlugin", "jsonarraytoupload", new JSONArray().put(picked.getPath()).toString(), UPLOAD);
        idleUntil(other::isFinished);
        assertFalse(other.isSuccess());
        // The refused call sent nothing, so the server still holds one upload.
        assertEquals(1, uploads().size());

        // nothing to upload: the server's answer says so
        CallbackContext empty = exec(page, "ChooseImagePlugin", "jsonarraytoupload", "[]", UPLOAD);
        idleUntil(empty::isFinished);
        // An empty list still reaches the server, and its answer carries result "false".
        assertEquals("false", new JSONObject((String) empty.getMessage()).getString("result"));
    }

    @Test
    public void aChosenVideoIsUploaded() throws Exception {
        TitleWebview page = openPage();
        File picked = new File(page.getCacheDir(), "picked.mp4");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // 2048 zero bytes; the copy below keeps all of them, so videos are not compressed.
            out.write(new byte[2048]);
        }
        CallbackContext chosen = exec(page, "VideoPlugin", "chooseVideo");
        pick(page, picked);
        String video = localId(chosen, "localid");
        assertEquals(2048, new File(video).length());

        CallbackContext uploaded = exec(page, "VideoPlugin", "jsonarraytoupload", new JSONArray().put(video));
        idleUntil(uploaded::isFinished);
        assertEquals("true", new JSONObject((String) uploaded.getMessage()).getString("result"));
        assertEquals(2048, uploads().get(0).getAsJsonObject().get("size").getAsInt());
        // the picked original is no file of the plugin's: refused at once
        CallbackContext refused = exec(page, "VideoPlugin", "jsonarraytoupload", new JSONArray().put(picked.getPath()));
        // No waiting: localFiles throws before any request, so the error answer is already there.
        assertTrue(refused.isFinished() && !refused.isSuccess());
    }

    @Test
    public void aVoiceClipIsRecordedPlayedAndUploaded() throws Exception {
        TitleWebview page = openPage();
        CallbackContext start = exec(page, "VoicePlugin", "startRecoderVoice");
        // The same action both starts and stops recording; the second call answers and the first
        // call's answer is never finished.
        CallbackContext stop = exec(page, "VoicePlugin", "startRecoderVoice");
        // the second call replaced the first one's pending answer
        assertFalse(start.isFinished());
        String voice = localId(stop, "voiceid");
        assertTrue(new File(voice).isFile());

        // The shadow player knows only registered sources: a clip of 500 ms with no preparation
        // delay, so one second of idling runs it to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(500, 0));
        CallbackContext played = exec(page, "VoicePlugin", "playVoice", new JSONObject().put("voiceid", voice));
        // prepared, played (half a second), finished
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Playback's end answers "playend" on the playVoice call.
        assertEquals("playend", played.getMessage());
        assertTrue(exec(page, "VoicePlugin", "stopVoice").isSuccess());
        // playVoice needs the voiceid
        assertFalse(exec(page, "VoicePlugin", "playVoice", new JSONObject()).isSuccess());

        // Only the recorded file, which lies in the plugins' folder, is uploaded, under its own
        // name.
        CallbackContext uploaded = exec(page, "VoicePlugin", "jsonarraytoupload", new JSONArray().put(voice));
        idleUntil(uploaded::isFinished);
        assertEquals("true", new JSONObject((String) uploaded.getMessage()).getString("result"));
        assertEquals(new File(voice).getName(), uploads().get(0).getAsJsonObject().get("name").getAsString());
    }
}
