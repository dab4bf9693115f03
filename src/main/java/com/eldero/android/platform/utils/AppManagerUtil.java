package com.eldero.android.platform.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的Activity管理：the application's lifecycle callback adds each activity when it is created
 * and removes it when it is destroyed.
 */
public class AppManagerUtil {

    private static AppManagerUtil instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppManagerUtil() {
    }

    public static AppManagerUtil getInstance() {
        if (instance == null) {
            instance = new AppManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity of the app that is still open.
     */
    public void finishactivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
