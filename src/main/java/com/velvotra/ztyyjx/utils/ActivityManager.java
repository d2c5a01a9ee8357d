/*
 * A process-wide registry of activities by string key, so code anywhere can finish one named
 * activity or every registered one. Each key holds one activity until it is removed, either after
 * being finished or when it is found already ending.
 */
package com.velvotra.ztyyjx.utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Activity管理类
 */
public class ActivityManager {
    private static ActivityManager instance;
    private Map<String, Activity> activities = new HashMap<>();

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity
     *
     * @param key      activity 的键
     * @param activity 需添加的activity
     */
    public void addActivity(String key, Activity activity) {
        // A key that already holds an activity keeps it. A second add under the same key is
        // ignored until delActivity removes it.
        if (activities.get(key) == null) {
            activities.put(key, activity);
        }
    }

    /**
     * Activity.isDestroyed needs API 17, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void delActivity(String key) {
        Activity activity = activities.get(key);
        if (activity != null) {
            // finish is called only on an activity that is still running. In either branch the key
            // is dropped.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
                activities.remove(key);
            } else {
                activities.remove(key);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void delAllActivity() {
        for (Iterator<Map.Entry<String, Activity>> it = activities.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Activity> e = it.next();
            Activity value = e.getValue();
            String key = e.getKey();

            if (value != null) {
                if (!value.isDestroyed() && !value.isFinishing()) {
                    value.finish();
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop. Entries whose value is null are passed over and stay in the
                    // map.
                    it.remove();
                } else {
                    it.remove();
                }
            }
        }
    }

}
