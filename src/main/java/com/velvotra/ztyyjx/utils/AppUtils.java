/*
 * Static helpers with no shared state, grouped as the class comment lists. The date helpers parse
 * through str2Date, which can return null, and they fall back to an empty list, "" or false when a
 * string cannot be parsed. showUpdateDialog leaves the update button to DownloadClickListener, and
 * downloadDialog pairs a ProgressDialog with an ApkDownloadTask. showBottomDialog attaches a call
 * or copy action to a bottom sheet. upLoadImages starts one upload per picked image, and each
 * upload ends in its own PictureUploadObserver.
 */
package com.velvotra.ztyyjx.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.sdk.WebView;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.net.RequestHelper;
import app.net.RequestHost;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * App工具: 日期("yyyy-MM-dd")、数字文字、版本更新对话框、电话/微信底部对话框、商家图片上传
 */
public class AppUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1: SUNDAY is 1 and maps to "天", SATURDAY is 7 and maps to
     * "六".
     */
    private static final String[] WEEK = {"天", "一", "二", "三", "四", "五", "六"};

    // ---------------- 日期 ----------------

    public static String date2str(Date date) {
        return DateUtils.date2str(date, DateUtils.DATE_FORMAT);
    }

    /**
     * "yyyy-MM-dd"(后面可带时间) 转 Calendar, 无法解析时为null
     */
    public static Calendar str2Date(String str) {
        return DateUtils.str2calendar(str, DateUtils.DATE_FORMAT);
    }

    /**
     * date之后days天
     */
    public static Date getDateAfter(Date date, int days) {
        // Calendar.add carries into the month and year: adding 3 days to the 30th of a 31-day
        // month gives the 2nd of the next month. A negative count goes backwards.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * 开始到结束(都包括)之间的每一天, "yyyy-MM-dd"
     */
    public static List<String> getPerDaysByStartAndEndDate(String startDate, String endDate) {
        List<String> days = new ArrayList<>();
        // An unparsable start or end, or a start after the end, gives an empty list. Otherwise the
        // list runs from the 28th of a 30-day month to the 2nd of the next month as 28, 29, 30, 1,
        // 2.
        Calendar day = str2Date(startDate);
        Calendar end = str2Date(endDate);
        while (day != null && end != null && !day.after(end)) {
            days.add(date2str(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * 星期几: "一".."六", 星期日为"天"
     */
    public static String getWeek(String date) {
        Calendar calendar = str2Date(date);
        // Returns "" when the date cannot be parsed.
        return calendar == null ? "" : WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * first的日期是否晚于second的日期(只比较年月日)
     */
    public static boolean isDateOneBigger(String first, String second) {
        Calendar one = str2Date(first);
        Calendar two = str2Date(second);
        // Equal dates, or a string that cannot be parsed, give false.
        return one != null && two != null && one.after(two);
    }

    // ---------------- 文字 ----------------

    /**
     * 金额文字, 最多两位小数, 去掉末尾的0: 12.50 -> "12.5"
     */
    public static String doubleChange2Str(double value) {
        // Rounds with DecimalFormat's default HALF_EVEN mode; 3.0 gives "3" and 0.1 gives "0.1".
        return new DecimalFormat("0.##").format(value);
    }

    public static String intChange2Str(int value) {
        return String.valueOf(value);
    }

    public static boolean isUrl(String url) {
        // The whole string must match Patterns.WEB_URL, and null gives false.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * X5内核的看图开关(1开, 0关), 作用于页面里的X5 WebView(页面显示后设置)
     */
    public static void X5ImageScanSwitch(Context context, int enable) {
        // Only an Activity has a window to search, so any other context does nothing.
        if (context instanceof Activity) {
            final View decor = ((Activity) context).getWindow().getDecorView();
            // Posting runs the walk later from the decor view's queue, after views added in the
            // current pass are attached.
            decor.post(() -> applyImageScan(decor, enable == 1));
        }
    }

    /**
     * Depth-first walk of the view tree. Every X5 WebView found gets the setting, and the WebView
     * branch comes first, so a WebView's own children are not searched.
     */
    private static void applyImageScan(View view, boolean enable) {
        if (view instanceof WebView) {
            IX5WebSettingsExtension extension = ((WebView) view).getSettingsExtension();
            if (extension != null) {
                extension.setImageScanEnable(enable);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyImageScan(group.getChildAt(i), enable);
            }
        }
    }

    // ---------------- 版本更新 ----------------

    /**
     * 新版本提示; 强制更新时不能取消, "退出"结束应用
     */
    public static void showUpdateDialog(Activity activity, boolean force, String versionName, String apkUrl, String updateLog) {
        // When force is true, back cannot close the dialog and the negative button reads "退出".
        // ExitClickListener receives the same flag.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 v" + versionName)
                .setMessage(updateLog)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DownloadClickListener(activity, force, apkUrl))
                .setNegativeButton(force ? "退出" : "以后再说", new ExitClickListener(force))
                .show();
    }

    /**
     * 下载安装包并显示进度, 下载完成后打开安装
     */
    public static void downloadDialog(Context context, boolean force, String url) {
        // A forced download cannot be cancelled. Otherwise the cancel listener gets the task, so
        // cancelling the dialog can reach the running download.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载...");
        dialog.setCancelable(!force);
        ApkDownloadTask task = new ApkDownloadTask(context, dialog);
        dialog.setOnCancelListener(new DialogCancelListener(task));
        dialog.show();
        // The dialog is shown before the task starts, so the first progress update lands on a
        // visible dialog.
        task.execute(url);
    }

    // ---------------- 底部对话框 ----------------

    /**
     * type 1: 拨打电话value; type 2: 复制微信号value
     */
    public static void showBottomDialog(Context context, int type, String value) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        // The stub with id map is replaced by core_bottom_action_stub, whose root must be a
        // TextView for this cast.
        ViewStub stub = root.findViewById(R.id.map);
        stub.setLayoutResource(R.layout.core_bottom_action_stub);
        TextView action = (TextView) stub.inflate();
        // Any type other than 1 takes the copy branch, not only type 2.
        if (type == 1) {
            action.setText("呼叫 " + value);
            action.setOnClickListener(new CallClickListener(dialog, value, context));
        } else {
            action.setText("复制微信号 " + value);
            action.setOnClickListener(new CopyClickListener(context, value, dialog));
        }
        root.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(dialog));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window to the full display width so the sheet spans the bottom of the screen.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        dialog.show();
    }

    // ---------------- 图片上传 ----------------

    /**
     * 上传选图结果里的每张图片(商家图片), 成功后加到pictures里"+"格之前并刷新adapter
     */
    public static void upLoadImages(Activity activity, Intent data, ArrayList<Picture> pictures, RequestHost host,
                                    RecyclerView.Adapter<?> adapter, String imageResourceType, String imageType) {
        // Sends one request per image, all at once. Results arrive in completion order, so
        // pictures may be added in a different order from the one they were picked in.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // Uses the compressed copy when the selector made one, otherwise the original path.
            File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            RequestHelper.getObservable(HttpApiFactory.api().uploadSellerImage(part, imageResourceType, imageType), host)
                    .subscribe(new PictureUploadObserver(pictures, adapter));
        }
    }
}
