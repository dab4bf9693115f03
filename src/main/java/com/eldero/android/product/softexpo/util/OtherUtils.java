/*
 * Two static helpers: a tap debouncer that keeps the last counted tap's time in a static field,
 * and a one-time export of the launcher icon as a PNG in the app's files folder.
 */
package com.eldero.android.product.softexpo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import com.eldero.android.product.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 其他工具
 */
public class OtherUtils {

    /** Taps closer together than this, in ms, count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;

    /** When the last tap that counted came (elapsed time since boot); none yet at first. */
    private static long lastClickTime = -1;

    /**
     * @return true when this tap follows the last one within FAST_CLICK_INTERVAL
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // measured gap can't jump.
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClickTime;
        // A tap 300 ms after the last counted one returns true and leaves lastClickTime alone.
        // Taps every 300 ms therefore count only once 500 ms have passed since the counted tap.
        // The -1 start and the since >= 0 check let the very first tap through.
        if (lastClickTime >= 0 && since >= 0 && since < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Writes the app's icon once as files/default/default_icon.png (the picture shared when a page has
     * none).
     * @return the file's path, even when writing it failed
     */
    public static String saveDefaultIcon(Context context) {
        File dir = new File(context.getFilesDir(), "default");
        // The result of mkdirs is ignored, since a folder that already exists is fine too.
        dir.mkdirs();
        String path = new File(dir, "default_icon.png").getPath();
        // Written only when missing, so a later change to the icon won't replace a file that is
        // already there.
        if (!new File(path).isFile()) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                // The quality value 80 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }
}
