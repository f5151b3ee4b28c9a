/*
 * Keeps a static list of the activities that callers add, so removeAllActivity can finish all the
 * unfinished ones at once.
 */
package com.jalleto.tour.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录运行中的Activity.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * clazz is not used; the same activity added twice is listed twice.
     */
    public static void addActivity(Activity activity, Class<?> clazz) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void removeAllActivity() {
        // Loops over a copy, so a removeActivity call made during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
