package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import server.StandInServer;

/**
 * The start command's runner (README): Robolectric does the host's part and no more. It starts
 * the server stand-in, finds the launcher activity in the manifest, starts it with the launcher
 * intent, runs the main looper, follows each activity that the app itself starts, and for each
 * screen prints the activity's class and writes a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /** How long a screen runs before it is drawn, unless it starts another one first. */
    private static final long SCREEN_MILLIS = Long.getLong("start.screenMillis", 6000);
    /**
     * Read from the start.maxScreens system property, 10 by default. A longer chain of starts is
     * cut off here.
     */
    private static final int MAX_SCREENS = Integer.getInteger("start.maxScreens", 10);

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(StandInServer.seed());
        server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // the device: shared storage mounted, and the user allows what the app asks for
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // GET_PERMISSIONS fills requestedPermissions, which stays null when the manifest asks for
        // none; hence the check.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first match is taken; with no launcher activity in the manifest, get(0) throws.
        ResolveInfo main = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, main.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = launcher;
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            // Every followed intent must name its component, since getComponent is not checked for
            // null. The class must also be an Activity, or asSubclass throws.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen " + n + ": " + type.getName());
            next = null;
            // With the default 6000 ms this is at most 60 ticks. The loop ends early on the first
            // tick that finds a started activity.
            for (long t = 0; t < SCREEN_MILLIS && next == null; t += 100) {
                if (!activity.isFinishing()) {
                    // Written to the same file on every tick, so the PNG left holds the last frame
                    // before the screen moved on or its time ran out.
                    draw(activity, new File(screens, n + "-" + type.getSimpleName() + ".png"));
                }
                // idleFor moves the looper's clock by 100 ms, and the sleep gives other threads
                // the same span of real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        server.stop();
    }

    private static void draw(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A window that is not yet laid out has no size, and createBitmap rejects a zero width or
        // height, so such a tick draws nothing.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
