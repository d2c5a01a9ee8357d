/*
 * Launch screen that first gets the listed runtime permissions granted, then makes sure a token is
 * stored, then opens MainActivity after a delay. initView collects every ungranted permission into
 * missingPermissions. It either requests them with code 1 or goes straight to
 * checkTokenAndProceed. Without a stored token, a token request is subscribed with
 * StartTokenCallback. With a token, DelayedStartTask is scheduled on a single-thread executor to
 * run after 3000 ms. onDestroy cancels the task and shuts the executor down.
 */
package com.velvotra.ztyyjx.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 程序启动页
 */
public class StartPageActivity extends BaseCompatActivity {

    //-- 延迟跳转的定时任务
    private TimerTask jumpTask;
    /**
     * A single worker thread, marked daemon and named by the given pattern, runs the delayed jump.
     */
    private ScheduledExecutorService executor =new ScheduledThreadPoolExecutor(1,
            new BasicThreadFactory.Builder().namingPattern("example-schedule-pool-%d").daemon(true).build());

    //-- 权限请求
    public final int MIN_SDK_FOR_RUNTIME_PERMISSIONS = Build.VERSION_CODES.M; //Android 6.0
    private String[] permissions = new String[] { //权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,

    };

    private List<String> missingPermissions = new ArrayList<>(); //需要请求的权限
    /**
     * Set false when a refused permission gets no rationale prompt and so is not requested again.
     */
    boolean permissionsGranted = true; //权限是否全部授予

    /**
     * 跳转到首页
     * @param delay 延迟毫秒数
     */
    private void scheduleJump(final long delay) {
        Intent intent = new Intent(StartPageActivity.this, MainActivity.class);
        jumpTask = new DelayedStartTask(this, intent);

        // The task is built immediately but scheduled from the UI thread. The null check covers
        // the executor having been cleared in onDestroy before this posted runnable runs.
        AppContext.runOnUIThread(() -> {
            if (executor != null) {
                executor.schedule(jumpTask, delay, TimeUnit.MILLISECONDS);
            }
        });
    }

    /**
     * 方法描述： 检查是否有相机权限.
     */
    private boolean checkCameraPermission() {
        // Below API 23, permissions are granted at install, so the camera counts as granted. For
        // apps targeting below M, the check goes through PermissionChecker with the calling pid
        // and uid. Otherwise checkSelfPermission is used.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else {
            // targetSdkVersion小于6.0时检查权限
            if (getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                return PermissionChecker.checkPermission(this, Manifest.permission.CAMERA, Binder.getCallingPid(), Binder.getCallingUid(), getPackageName()) == PackageManager.PERMISSION_GRANTED;
            } else if (Build.VERSION.SDK_INT >= 23) {
                return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }


    /**
     * 校验token 有值则直接跳转
     */
    private void checkTokenAndProceed(){
        // A missing token reads as the empty default, fails isAvailable, and triggers the token
        // request. This method schedules no jump in that branch.
        String token = (String) PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", "");
        if (!ValidationUtils.isAvailable(token)){
            RequestHelper.getObservable(HttpApiFactory.api().updateToken("CLIENT_NAME_PLACEHOLDER", "CLIENT_PASSWORD_PLACEHOLDER"), this)
                    .subscribe(new StartTokenCallback(this));
        }else {
            scheduleJump(3000L);
        }
    }


    /**
     *  申请权限
     */
    private void requestMissingPermissions(){
        // Sizing the array to the list lets toArray fill it in place.
        String [] ps = new String [missingPermissions.size()];
        // Request code 1 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, missingPermissions.toArray(ps), 1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clearing first keeps a repeated initView from listing a permission twice.
        missingPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            requestMissingPermissions();
        } else {
            checkTokenAndProceed();
        }
    }

    /**
     * 页面创建时的处理方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GlobalApplication.unset = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task stops a pending jump. shutdownNow then drops queued work and
        // interrupts the worker thread.
        if (jumpTask != null) {
            jumpTask.cancel();
            jumpTask = null;
        }
        if (null != permissions) {
            permissions = null;
        }
        if (null != missingPermissions) {
            missingPermissions.clear();
            missingPermissions = null;
        }
        if (executor !=null){
            executor.shutdownNow();
            executor = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Example: if the camera is refused and shouldShowRequestPermissionRationale returns
            // true, every originally missing permission is requested again and the method returns.
            // If it returns false, permissionsGranted becomes false and the loop continues. After
            // the loop, checkTokenAndProceed runs whatever the grants were.
            for (int i = 0; i < grantResults.length; i++) {
                // 如果不允许,还是继续申请
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        requestMissingPermissions();
                        return ;
                    }
                    permissionsGranted = false;
                }
            }
            checkTokenAndProceed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.start_page_activit;
    }
}
