package com.eldero.android.product.base.jssdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.eldero.android.product.base.jssdk.camera.LocalFileContentProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * What the picture, video and voice plugins share: their files in the cache folder "jssdk", the
 * chooser that picks a file or makes one, and the upload of the files a page names.
 */
public final class JSSDKMedia {

    /** Where the video and voice plugins upload. */
    public static final String UPLOAD_URL = "http://service.fair.example/jmportal/interfaces/jssdk/upload.do";

    private JSSDKMedia() {
    }

    /**
     * A new file of that name in the cache folder "jssdk" (made when missing).
     */
    public static File cacheFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), "jssdk");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * A chooser that picks a file of the type, or lets the capture action write one into target
     * (through LocalFileContentProvider).
     */
    public static Intent pickOrCapture(String type, String captureAction, File target, String title) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(type);
        Intent capture = new Intent(captureAction);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(LocalFileContentProvider.URI_PREFIX + "/jssdk/" + target.getName()));
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent chooser = Intent.createChooser(pick, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        return chooser;
    }

    /**
     * The file at a path that a page names, when it is one of the plugins' files in the cache
     * folder "jssdk"; else null.
     */
    private static File chosenFile(Context context, String path) {
        try {
            File file = new File(path).getCanonicalFile();
            return new File(context.getCacheDir(), "jssdk").getCanonicalFile().equals(file.getParentFile()) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The files of the local paths ("localid") that a page lists; a path outside the cache folder
     * "jssdk" is refused.
     */
    public static ArrayList<File> localFiles(Context context, JSONArray ids) throws JSONException {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            File file = chosenFile(context, ids.getString(i));
            if (file == null) {
                throw new JSONException("not a chosen file: " + ids.getString(i));
            }
            files.add(file);
        }
        return files;
    }

    /**
     * Posts the files as one multipart form, each in the field "file" after the fields params
     * holds already; gives the reply.
     */
    public static String postFiles(RequestParams params, List<File> files) throws Throwable {
        params.setMultipart(true);
        for (File file : files) {
            params.addBodyParameter("file", file);
        }
        return x.http().postSync(params, String.class);
    }

    /**
     * The upload's answer to the page: the reply, or (with none) the failure's message.
     */
    public static void answerUpload(CallbackContext callbackContext, String result, String mesg) {
        if (result == null) {
            callbackContext.error("上传失败：" + mesg);
        } else {
            callbackContext.success(result);
        }
    }
}
