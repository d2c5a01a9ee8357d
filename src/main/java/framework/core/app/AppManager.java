/*
 * Keeps a process-wide stack of live activities behind a singleton. Pages add themselves on
 * creation and remove themselves on destruction, and finishActivity both unlinks a page and
 * finishes it.
 */
package framework.core.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理: 基类页面创建时入栈, 销毁时出栈
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        // Created on the first call and shared after that.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        // Adding the same activity twice leaves two entries, and remove() drops only one of them.
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity(页面销毁时)
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips finish() for a page that is already closing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
