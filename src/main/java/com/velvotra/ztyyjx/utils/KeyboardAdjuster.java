/*
 * Shrinks an activity's root content view to the visible window area when the soft keyboard opens,
 * and restores the full height when it closes. assistActivity creates an instance that registers a
 * layout listener on the first child of android.R.id.content. Each layout pass compares the
 * visible height with the last one and, on a change, resets that child's LayoutParams height.
 */
package com.velvotra.ztyyjx.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 监听软键盘的弹出，去解决因软键盘键盘弹出遮挡输入框问题
 * KeyboardAdjuster.assistActivity(this);
 */

public class KeyboardAdjuster {

    private View contentView;//content 视图
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    public static void assistActivity(Activity activity){
        // The instance stays reachable through the listener it registers, so the reference does
        // not need to be kept.
        new KeyboardAdjuster(activity);
    }

    private KeyboardAdjuster(Activity activity){
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // If the content has no child yet, nothing is registered, so this must run after
        // setContentView.
        if (contentView != null && contentView.getViewTreeObserver() != null) {
            this.contentView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new GlobalLayoutListener(this));
            contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }
    }

    /*监听视图树，判断软键盘的弹出与隐藏*/
    final void possiblyResizeChildOfContent(){
        int usableHeight = computeUsableHeight();
        if (usableHeight != lastVisibleHeight){
            int displayHeight = contentView.getRootView().getHeight();
            int keyBoardHeight = displayHeight - usableHeight;

            // Example: root 1920 px and visible 1100 px give a keyboard of 820 > 480, so the
            // height becomes 1100. Visible 1800 px gives 120, so the height goes back to 1920.
            if (keyBoardHeight > displayHeight / 4)//键盘高度大于 root view 高度的1/4说明是弹出键盘
                contentParams.height = displayHeight - keyBoardHeight;
            else
                contentParams.height = displayHeight;
            contentView.requestLayout();
            lastVisibleHeight = usableHeight;
        }
    }

    /*获取 contentview 的可视视图的高度*/
    private int computeUsableHeight(){
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
