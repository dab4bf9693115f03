/*
 * Tracks open activities in one eagerly made instance shared across the app; the list is its only
 * state, and both close methods read it.
 */
package com.eldero.android.platform.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created; the application's lifecycle
 * callback adds and removes them.
 */
public class AppManagerUtil {

    private static final AppManagerUtil instance = new AppManagerUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManagerUtil getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes the open activities of the newest activity's package: when a flow's last screen
     * succeeds, the flow's earlier screens close with it.
     */
    public void sureActivity() {
        // Needs at least one tracked activity, since the last entry is taken as the newest.
        // Activities are grouped by their class's package, so every open screen in the newest
        // one's package, the newest included, is finished.
        Package flow = activities.get(activities.size() - 1).getClass().getPackage();
        // A copy is walked, so entries removed from the list during the loop can't disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getPackage() == flow) {
                activity.finish();
            }
        }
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
        // The list is emptied at once rather than as each activity is removed.
        activities.clear();
    }
}
