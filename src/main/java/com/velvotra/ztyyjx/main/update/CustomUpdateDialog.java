/*
 * Dialog fragment that offers an app update described by a serialized UpdateAppBean in its
 * arguments and drives the download and install. After the views are bound, onActivityCreated
 * reads the bean and theme, fills the texts and wires the buttons. Pressing OK checks the storage
 * permission, then either installs an APK that is already downloaded or binds DownloadService.
 * UpdateServiceConnection hands the binder to startDownload, and UpdateDownloadListener moves the
 * progress bar and then shows an install button or dismisses the dialog. A constraint (forced)
 * update hides the close row, keeps the dialog open and turns Back into a jump to the home screen.
 */
package com.velvotra.ztyyjx.main.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.ExceptionHandlerHelper;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.utils.ColorUtil;
import com.vector.update_app.view.NumberProgressBar;
import com.velvotra.ztlib.utils.NetworkUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

import java.io.File;

/**
 * 更新弹窗
 */
public class CustomUpdateDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys read by initData and applyArgumentTheme; the bundle given to newInstance must
     * use these exact strings.
     */
    private static final String KEY_DIALOG_VALUES = "update_dialog_values";
    private static final String KEY_TOP_RES_ID = "top_resId";
    private static final String KEY_THEME_COLOR = "theme_color";

    private TextView tipView;       // 提示框
    private TextView updateInfoView;    // 更新信息
    private TextView titleView;     // 提示框标题
    Button okButton;           // 确定
    private TextView ignoreView;    // 忽略版本
    NumberProgressBar progressBar;  // 进度条
    private LinearLayout closeLayout;
    private ImageView closeView;    // 关闭按钮
    private ImageView topImage;     // 顶部图标

    /**
     * Top image used when a theme colour is given without its own top resource id.
     */
    private int defaultTopResId = R.mipmap.ic_shengji_rock;
    public static final String WRITE_PERMISSION_TIP = "请授权访问存储空间权限，否则App无法更新";

    private DownloadService.DownloadBinder downloadBinder;

    /**
     * 提供外部依赖更新信息的地方
     */
    UpdateAppBean updateInfo;
    private IUpdateDialogFragmentListener dialogListener;
    /**
     * Set true in onCreate and false in onDestroyView; being static, it is shared by every
     * instance of the dialog.
     */
    public static boolean isDialogVisible = false;
    /**
     * Taken from getActivity() in onCreate; UpdateDownloadListener uses it to launch the installer
     * when the download completes while the app is in the foreground.
     */
    Activity activity;
    /**
     * Created with the fragment; onServiceConnected passes the download binder back to
     * startDownload.
     */
    private ServiceConnection serviceConnection = new UpdateServiceConnection(this);

    /**
     * 创建新的更新升级弹窗
     */
    public static CustomUpdateDialog newInstance(Bundle bundle) {
        // The bundle should carry the UpdateAppBean under KEY_DIALOG_VALUES, plus an optional
        // theme colour and top resource id.
        CustomUpdateDialog customUpdateDialog = new CustomUpdateDialog();
        if (null != bundle) {
            customUpdateDialog.setArguments(bundle);
        }
        return customUpdateDialog;
    }

    /**
     * Called from UpdateServiceConnection once DownloadService is bound, and does nothing if
     * initData found no bean. It keeps the binder so cancelDownloadService can stop the download
     * later.
     */
    void startDownload( DownloadService.DownloadBinder binder) {
        if (updateInfo == null) return;

        downloadBinder = binder;

        binder.start(updateInfo, new UpdateDownloadListener(this));
    }

    /**
     * Opens the system installer with request code 99 only if some activity can handle the intent.
     * It returns true even when none can, and false only when building or starting the intent
     * throws, after passing the exception to the library's handler.
     */
    public boolean installApp(Activity activity, File file) {
        try {
            Intent intent = getInstallAppIntent(activity, file);
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                activity.startActivityForResult(intent, 99);
            }
            return true;
        } catch (Exception e) {
            ExceptionHandler exceptionHandler = ExceptionHandlerHelper.getInstance();
            if (exceptionHandler != null) {
                exceptionHandler.onException(e);
            }
            return false;
        }
    }

    /**
     * Replaces the progress bar with an "安装" button that installs from the given file; used for
     * constraint updates, where the dialog stays open.
     */
    void showInstallButton(final File file) {
        progressBar.setVisibility(View.GONE);
        okButton.setText("安装");
        okButton.setVisibility(View.VISIBLE);
        okButton.setOnClickListener(new InstallClickListener(this, file));
    }

    public static Intent getInstallAppIntent(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".fileProvider",
                        file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // NEW_TASK lets the intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } catch (Exception e) {
            ExceptionHandler exceptionHandler = ExceptionHandlerHelper.getInstance();
            if (exceptionHandler != null) {
                exceptionHandler.onException(e);
            }
            return null;
        }
    }

    /**
     * Does nothing until startDownload has stored a binder; after that it stops the download with
     * the message "取消下载".
     */
    public void cancelDownloadService() {
        if (downloadBinder != null) {
            downloadBinder.stop("取消下载");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDialogVisible = true;
        // STYLE_NO_TITLE removes the dialog's title bar, and the UpdateAppDialog style sets the
        // rest of its look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_custom_update_dialog, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here because initData, which runs later from onActivityCreated, writes
        // into them.
        bindViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置触摸dialog以外，dialog不消失
        getDialog().setCanceledOnTouchOutside(false);
        //监听键盘事件
        getDialog().setOnKeyListener(new UpdateKeyListener(this));

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The window is 80% of the screen height; for example, a 1600 px tall display gives a 1280
        // px dialog.
        lp.height = (int) (dm.heightPixels * 0.8f);
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        isDialogVisible = false;
        super.onDestroyView();
    }

    /**
     * 初始化activity回调接口
     */
    public CustomUpdateDialog setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
        this.dialogListener = listener;
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the storage request made in onClick: a grant continues the
        // update, while a denial or an empty result shows the tip and closes the dialog.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//成功
                startDownloadOrInstall();
            } else {//失败
                Toast.makeText(getActivity(), WRITE_PERMISSION_TIP, Toast.LENGTH_LONG).show();
                this.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // The OK button needs WRITE_EXTERNAL_STORAGE before it downloads or installs. If the
            // user has denied it before, only a warning toast is shown and no new request is made;
            // otherwise the permission is requested with code 1 and the answer arrives in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.showWarningToast(WRITE_PERMISSION_TIP);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                startDownloadOrInstall();
            }
        } else if (id == R.id.iv_close) {
            // Close: stops any running download and gives the bean to the listener before
            // dismissing.
            cancelDownloadService();

            if (dialogListener != null) {
                dialogListener.onUpdateNotifyDialogCancel(updateInfo);
            }

            this.dismiss();
        } else if (id == R.id.tv_ignore) {
            // Ignore: records this version as ignored through AppUpdateUtils, then closes.
            AppUpdateUtils.saveIgnoreVersion(getActivity(), updateInfo.getNewVersion());
            this.dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // On API 17 and up, a destroyed FragmentManager is skipped. Any exception from super.show,
        // for example a state-loss error, goes to the library's exception handler instead of
        // propagating.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            //4.2或以上
            if (manager.isDestroyed()) {
                return;
            }
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            ExceptionHandler exceptionHandler = ExceptionHandlerHelper.getInstance();
            if (exceptionHandler != null) {
                exceptionHandler.onException(e);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        // The theme is applied before the null check, so colours are set even when there is no
        // bean.
        updateInfo = (UpdateAppBean) getArguments().getSerializable(CustomUpdateDialog.KEY_DIALOG_VALUES);
        applyArgumentTheme();

        if (updateInfo == null) {
            return;
        }
        updateInfo.getUpdateDefDialogTitle();
        String newVersion = updateInfo.getNewVersion();
        String targetSize = updateInfo.getTargetSize();
        String updateLog = updateInfo.getUpdateLog();

        String msg = "";

        // An empty log leaves the info text empty.
        if (!TextUtils.isEmpty(updateLog)) {
            msg = updateLog;
        }
        tipView.setText("发现新版本" + newVersion);

        // The size line appears only when a size is given: on mobile data it warns about the data
        // use, and on WiFi it just states the size.
        if (!TextUtils.isEmpty(targetSize)) {
            if (!NetworkUtils.isWifi(getActivity())) {
                titleView.setText("当前非WiFi环境，升级将消耗" + targetSize + "流量");
            } else {
                titleView.setText("当前版本大小：" + targetSize);
            }
        }
        updateInfoView.setText(msg);

        // A constraint update hides the whole close row, so the ignore option is not made visible
        // for it even if the bean asks for it.
        if (updateInfo.isConstraint()) {
            closeLayout.setVisibility(View.GONE);
        } else if (updateInfo.isShowIgnoreVersion()) {
            ignoreView.setVisibility(View.VISIBLE);
        }
        // Listeners are attached only when a bean is present; the early return on a null bean
        // leaves the buttons without handlers.
        bindClickListeners();
    }

    private void bindViews(View view) {
        tipView = view.findViewById(R.id.tv_tip);
        updateInfoView = view.findViewById(R.id.tv_update_info);
        titleView = view.findViewById(R.id.tv_title);
        okButton = view.findViewById(R.id.btn_ok);
        progressBar = view.findViewById(R.id.npb);
        closeView = view.findViewById(R.id.iv_close);
        closeLayout = view.findViewById(R.id.ll_close);
        topImage = view.findViewById(R.id.iv_top);
        ignoreView = view.findViewById(R.id.tv_ignore);
    }

    private void bindClickListeners() {
        okButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ignoreView.setOnClickListener(this);
    }

    /**
     * 处理主题颜色
     */
    private void applyArgumentTheme() {
        // -1 means "not given". Without a colour nothing is themed; with one, the given top image
        // is used, or defaultTopResId if none was given. For example, a colour with topResId -1
        // leads to applyTheme(colour, defaultTopResId).
        int themeColor = getArguments().getInt(CustomUpdateDialog.KEY_THEME_COLOR, -1);
        int topResId = getArguments().getInt(CustomUpdateDialog.KEY_TOP_RES_ID, -1);
        if (-1 == topResId) {
            if (-1 != themeColor) { // 默认顶部图片
                applyTheme(themeColor, defaultTopResId);
            }
        } else {
            if (-1 != themeColor) { // 全自定义
                applyTheme(themeColor, topResId);
            }
        }
    }

    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    private void applyTheme(int themeColor, int topResId) {
        topImage.setImageResource(topResId);
        progressBar.setProgressTextColor(themeColor);
        progressBar.setReachedBarColor(themeColor);
        // Chooses black text when ColorUtil.isTextColorDark reports true for the theme colour, and
        // white otherwise.
        okButton.setTextColor(ColorUtil.isTextColorDark(themeColor) ? Color.BLACK : Color.WHITE);
    }

    private void startDownloadOrInstall() {
        // If the APK is already downloaded, it installs at once: a constraint update keeps the
        // dialog open with an install button, and any other update dismisses it. Otherwise it
        // binds the download service, and the dialog closes right away only if the bean asks to
        // hide it and the update is not forced.
        if (AppUpdateUtils.appIsDownloaded(updateInfo)) {
            AppUpdateUtils.installApp(this, AppUpdateUtils.getAppFile(updateInfo));
            if (!updateInfo.isConstraint()) {
                dismiss();
            } else {
                showInstallButton(AppUpdateUtils.getAppFile(updateInfo));
            }
        } else {
            bindDownloadService();
            if (updateInfo.isHideDialog() && !updateInfo.isConstraint()) {
                dismiss();
            }
        }
    }

    private void bindDownloadService() {
        // The binding uses the application context, so it is not tied to this activity instance.
        DownloadService.bindService(getActivity().getApplicationContext(), serviceConnection);
    }
}
