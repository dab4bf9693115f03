/*
 * Application subclass that, on start, keeps the application context in a static field for
 * getContext, initialises xUtils and registers lifecycle callbacks. Those callbacks add each
 * created activity to AppManagerUtil and remove it when it is destroyed. getContext returns null
 * until onCreate has run.
 */
package com.eldero.android.platform.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;

import org.xutils.x;

public class BaseApplication extends Application {

    private static Context context;

    static {
        fixHelper.fixfunc(new int[]{1642, 1});
    }

    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        x.Ext.init(this);
        // Only the created and destroyed events are used. The other five callbacks are empty, so
        // the tracked set holds each activity from its onCreate to its onDestroy.
        registerActivityLifecycleCallbacks(new MyLifeCycleCallback());
    }

    public static Context getContext() {
        return context;
    }
    private class MyLifeCycleCallback implements Application.ActivityLifecycleCallbacks{

        static {
            fixHelper.fixfunc(new int[]{4577, 4578, 4579, 4580, 4581, 4582, 4583});
        }

        public void onActivityCreated(Activity activity, Bundle bundle) {
            AppManagerUtil.getInstance().addActivity(activity);
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
            AppManagerUtil.getInstance().removeActivity(activity);
        }
    }
}
