/*
 * A single shared list of the open activities, created eagerly and accessed without locking.
 * currentActivity returns the newest activity, or null when the list is empty. The finish methods
 * work on a copy of the list.
 */
package com.callelio.vms.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, newest last; each model pushes its activity when built and pops it when
 * destroyed.
 */
public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static MyActivityManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        // Several models may share one activity; it is kept once, as the newest.
        activities.remove(activity);
        // Re-adding after the remove makes a repeated push move the activity to the end.
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivityExceptOne(Class<?> cls) {
        // Iterating a copy lets entries be removed without a ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The match is on the exact class, so instances of subclasses of cls are finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once; the pops from the later onDestroy calls then find nothing to remove.
        activities.clear();
    }
}
