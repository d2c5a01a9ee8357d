/*
 * Hosts three bottom tabs that swap home, web and "my" fragments inside one container, and reads
 * incoming local push broadcasts aloud with text-to-speech. onCreate registers with RxBus and a
 * local broadcast receiver, sets up speech, and opens any "scheme" URL extra in a web activity.
 * initView then selects tab 0 and starts the update check. Every tab switch goes through
 * onSelectedClick, which hides all created fragments, resets tab styling, then adds or shows the
 * chosen fragment and records it in currentFragment. The back key relies on that field, and
 * activity results are forwarded to the web fragment.
 */
package com.velvotra.ztyyjx.main;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.VersionTypeRequest;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.home.fragment.MyFragment;
import com.velvotra.ztyyjx.main.update.UpdateHelper;
import com.velvotra.ztyyjx.receiver.ReceiverUtils;
import com.velvotra.ztyyjx.receiver.StartupSettings;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.velvotra.ztyyjx.webview.CommonWebFragment;

import app.net.RequestHelper;

import java.util.Locale;

public class MainActivity extends BaseCompatActivity implements TextToSpeech.OnInitListener {

    @BindView(R.id.bottom_layout) View bottomLayout;

    @BindView(R.id.img_home)      ImageView mImageHome;
    @BindView(R.id.img_country)   ImageView mImageCountry;
    @BindView(R.id.img_my)        ImageView mImageMy;

    @BindView(R.id.tv_home)       TextView  mTvHome;
    @BindView(R.id.tv_country)    TextView  mTvCountry;
    @BindView(R.id.tv_my)         TextView  mTvMy;

    /**
     * Version type placed in the update request built by checkUpdate.
     */
    public static final String     VERSION_TYPE          = "1";

    /**
     * Window in milliseconds: a second back press within 2000 ms of the warning finishes the
     * activity.
     */
    public static final int   EXIT_INTERVAL         = 2000;                                                 // 退出时间间隔

    /**
     * Set true in onResume and false in onPause. Because it is static, it reflects whichever
     * instance last ran those callbacks.
     */
    public static boolean     isForeground          = false;

    //主界面fragment
    private HomeFragment      homeFragment;

    private MyFragment        myFragment;

    private CommonWebFragment webFragment;

    /**
     * The fragment last chosen in onSelectedClick. onKeyDown checks whether it is the web fragment
     * to decide how back is handled.
     */
    private BaseCompatFragment   currentFragment;

    private FragmentManager   fragmentManager;

    private TextToSpeech      tts;

    /**
     * Registered in onCreate through LocalBroadcastManager and unregistered in onDestroy, so it
     * only hears broadcasts sent within this app.
     */
    private MessageReceiver   messageReceiver;

    // for receive customer msg from jpush server
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    public static final String EXTRA_TITLE              = "title";

    public static final String EXTRA_MESSAGE            = "message";

    public static final String EXTRA_EXTRAS             = "extras";

    public static boolean      isRunning                = false;                                               // 主页是否启动了
    /**
     * Time of the press that showed the exit warning. It starts at 0, so the first back press
     * always shows the warning.
     */
    private long               lastBackPressTime        = 0;                                                   // 上次点击返回

    // ------------------------------------------------------------------------------
    // ----------------------------------业务方法初始化---------------------------------
    // ------------------------------------------------------------------------------
    /** 当切换首页底部的国家标签时 */
    @OnClick({ R.id.ll_country, R.id.img_country })
    public void countryOnclick() {
        // Index 1 is the country tab, backed by the web fragment.
        onSelectedClick(1);
    }

    /** 当点击"我"标签时 */
    @OnClick(R.id.ll_my)
    public void myOnclick(View view) {
        onSelectedClick(2);
    }

    /** 当切换首页底部的首页标签时 */
    @OnClick(R.id.ll_home)
    public void homeOnclick(View view) {
        onSelectedClick(0);
    }

    /** Activity创建后的初始化方法 */
    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // fragmentManager must be assigned first because onSelectedClick opens a transaction on
        // it. Selecting 0 makes home the tab shown at launch.
        onSelectedClick(0);
        // 检查更新
        UpdateHelper.checkAndUpdate(getActivity(), false);
    }

    // ------------------------------------------------------------------------------
    // -------------------------------系统方法初始化------------------------------------
    // ------------------------------------------------------------------------------
    /** 当横竖屏切换的时候 */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        // Portrait restores the white status bar. Landscape lays content under a transparent
        // status bar on Lollipop and newer, and hides the bar with FLAG_FULLSCREEN on older
        // releases.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                setStatusWhite();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);// 状态栏透明
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;
            default:
                break;
        }
    }

    /** 界面创建时 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy.
        RxBus.get().register(this);
        registerMessageReceiver(); // used for receive msg

        // 初始化语音播报
        tts = TextToSpeechManager.getInstance().initTTS(this).getTextToSpeech();
        // 启用本组件
        setComponentEnabled(MainActivity.class, true);
        // Reads back the enabled state of this component just after setting it, only to log the
        // integer value.
        ComponentName cn = new ComponentName(this, MainActivity.class.getName());
        int n = this.getPackageManager().getComponentEnabledSetting(cn);
        LogUtils.e("自启动值是" + n);
        // A launch intent whose "scheme" extra passes ValidationUtils.isAvailable opens that URL
        // in CommonWebActivity on top of this screen.
        String url = getIntent().getStringExtra("scheme");
        if (ValidationUtils.isAvailable(url)) {
            CommonWebActivity.start(getActivity(), url);
        }
    }

    /** 界面销毁的时候 */
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with registerMessageReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /** 网页选图、登录的结果由本页收到, 交给网页fragment */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the web fragment, and only once tab 1 has created it. Results that
        // arrive before that are not forwarded anywhere.
        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onInit(int arg0) {
        int result;
        // On successful engine start, Chinese is tried first. If its data is missing or
        // unsupported, a warning toast is shown and US English is used. If the engine fails to
        // start, no language is set.
        if (arg0 == TextToSpeech.SUCCESS) {
            // 设置使用中文朗读
            result = tts.setLanguage(Locale.CHINA);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtil.showWarningToast("数据丢失或不支持");
                tts.setLanguage(Locale.US);
            }
        }
    }

    /** 监听返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of BACK is handled here. Returning true consumes it, so the default
        // finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the web tab is current, back is passed to the web fragment's back method
            // instead of the exit logic.
            if (currentFragment instanceof CommonWebFragment) {
                CommonWebFragment webFragmentt = (CommonWebFragment) currentFragment;
                webFragmentt.back();
            } else {
                // Example: a press at t=10000 with lastBackPressTime 0 warns and stores 10000. A
                // second press at 11500 is only 1500 ms later, not above 2000, so the activity
                // finishes. A second press at 12500 instead would warn again.
                if (System.currentTimeMillis() - lastBackPressTime > EXIT_INTERVAL) {
                    ToastUtil.showWarningToast("再按一次退出程序");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    getActivity().finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // 必须先setIntent 否则无效
        setIntent(intent);
        // setIntent above makes getIntent return the new intent, so this scheme extra comes from
        // the current delivery, not the original launch.
        String url = getIntent().getStringExtra("scheme");
        if (ValidationUtils.isAvailable(url)) {
            CommonWebActivity.start(getActivity(), url);
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // ------------------------------------------------------------------------------
    // -------------------------------界面切换方法------------------------------------
    // ------------------------------------------------------------------------------
    /**
     * 方法描述： 选择了首页底部图标时需要做的处理.
     * 方法参数：@param selected
     */
    public void onSelectedClick(int selected) {
        //每次选中之前先清楚掉上次的选中态
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment and resetting all tab styles first leaves only the chosen
        // tab visible and highlighted.
        hideAllFragments(transaction);
        resetBottomTabs();
        // Every switch reapplies the white status bar, undoing any change made by setStatus.
        setStatusWhite();

        // Any value other than 0, 1 or 2 leaves every fragment hidden and currentFragment
        // unchanged.
        switch (selected) {
            case 0: // 当点击了首页tab时，改变控件的图片和文字颜色
                mImageHome.setImageResource(R.mipmap.ic_home_click);
                mTvHome.setTextColor(ResourceUtils.getColor(R.color.home_bottom_click_color));

                // Fragments are created on first selection and added to the container, then reused
                // with show, so their state survives tab switches.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fragment_container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                currentFragment = homeFragment;

                break;
            // Only the text colour changes for this tab. Its icon is never swapped, and
            // resetBottomTabs does not touch it either.
            case 1:// 当点击了国家tab时，改变文字颜色
                mTvCountry.setTextColor(ResourceUtils.getColor(R.color.home_bottom_click_color));
                if (webFragment == null) {
                    webFragment = new CommonWebFragment();
                    transaction.add(R.id.fragment_container, webFragment);
                } else {
                    transaction.show(webFragment);
                }
                currentFragment = webFragment;
                break;
            case 2:// 当点击了"我"tab时，改变控件的图片和文字颜色
                mImageMy.setImageResource(R.mipmap.ic_my_click);
                mTvMy.setTextColor(ResourceUtils.getColor(R.color.home_bottom_click_color));
                if (myFragment == null) {
                    myFragment = MyFragment.newInstance();
                    transaction.add(R.id.fragment_container, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                currentFragment = myFragment;
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after instance state has been
        // saved. The cost is that the change may not be restored later.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Makes the status bar transparent and lays content out underneath it.
     */
    public void setStatus() {
        StatusBarUtils.setTransparent(getActivity());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void setStatusWhite() {
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white));
        // On MIUI, dark status-bar icons are requested through the MIUI helper. Elsewhere
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR does this over the white bar.
        if (AppContext.isMiui()) {
            //MIUI用这种方式实现颜色改变
            StatusBarUtils.MIUISetStatusBarLightMode(getActivity(), true);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    public void setHomeBottomTitle(String title) {
        // 设置默认城市为广州
        if (ValidationUtils.isAvailable(title)) {
            title = "" + title;
        } else {
            title = ""+"广州";
        }
        // 超过4个字时截断
        if (title.length() > 4) {
            // Titles longer than four characters are cut to their first four plus "..", so a
            // six-character name shows as four characters and "..". Titles that fail isAvailable
            // are first replaced by the default city.
            title = title.substring(0, 4) + "..";
        }
        mTvCountry.setText(title);
    }

    /** 获取更新信息 */
    private void checkUpdate() {
        VersionTypeRequest updateRequest = new VersionTypeRequest();
        updateRequest.setVersionType(MainActivity.VERSION_TYPE);
        // The request result goes to UpdateCheckCallback. RequestHelper also receives this
        // activity.
        RequestHelper.getObservable(HttpApiFactory.api().getUpdateInfo(updateRequest.getVersionType()), this).subscribe(new UpdateCheckCallback(this));
    }

    /** 显示底部tab */
    public void showBottom() {
        // Posts the work to the UI thread so it can be called from any thread. The GONE check
        // makes repeated calls do nothing while the bar is already shown.
        AppContext.runOnUIThread(() -> {
            if (bottomLayout != null && bottomLayout.getVisibility() == View.GONE) {
                Animation animatopn = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.startAnimation(animatopn);
                // The country icon is shown together with the bar and uses the same Animation
                // instance.
                mImageCountry.setVisibility(View.VISIBLE);
                mImageCountry.startAnimation(animatopn);
            }
        });
    }

    /** 隐藏底部tab */
    public void hideBottom() {
        // Mirrors showBottom: it acts only while the bar is VISIBLE, and it hides the country icon
        // as well.
        AppContext.runOnUIThread(() -> {
            if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
                bottomLayout.setVisibility(View.GONE);
                bottomLayout.startAnimation(animation);
                mImageCountry.setVisibility(View.GONE);
                mImageCountry.startAnimation(animation);
            }
        });
    }

    // ///////////////////// 工具方法/////////////////////////////////////////////
    /** 朗读消息 */
    private void speak(String msg) {
        LogUtils.e("msg ==" + msg);
        // A message that arrives while speech is in progress is skipped, not queued. Otherwise
        // QUEUE_FLUSH replaces anything still pending. Pitch 0.5 and rate 1.5 give lower, faster
        // speech than the default 1.0.
        if (tts != null && !tts.isSpeaking()) {
            tts.setPitch(0.5f);
            tts.setSpeechRate(1.5f);
            tts.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * 启用或禁用组件
     * @param cls      组件的类
     * @param isEnable 是否启用
     */
    private void setComponentEnabled(Class<?> cls, boolean isEnable) {
        ComponentName cn = new ComponentName(this, cls.getName());
        // DONT_KILL_APP keeps the app process alive while the component state changes.
        this.getPackageManager().setComponentEnabledSetting(cn,
                isEnable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** 重设底部tab到未选中态 */
    private void resetBottomTabs() {
        // The country icon is left alone here, which matches onSelectedClick never changing it.
        mImageHome.setImageResource(R.mipmap.ic_home_unclick);
        mImageMy.setImageResource(R.mipmap.ic_my_unclick);

        mTvHome.setTextColor(ResourceUtils.getColor(R.color.color_666666));
        mTvCountry.setTextColor(ResourceUtils.getColor(R.color.color_666666));
        mTvMy.setTextColor(ResourceUtils.getColor(R.color.color_666666));
    }

    /** 隐藏全部的fragment */
    private void hideAllFragments(FragmentTransaction transaction) {
        // Null checks skip tabs that have never been opened, because only fragments already added
        // can be hidden.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (webFragment != null) {
            transaction.hide(webFragment);
        }
    }

    // ------------------------------------------------------------------------------
    // ---------------------------------网络相关回调-----------------------------------
    // ------------------------------------------------------------------------------

    /** 获取用户信息 */
    final void loadUserInfo() {
        // The user-info result goes to LoginResultCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getUserInfo(), this).subscribe(new LoginResultCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    //-- 登录状态校验
    private void checkLoginStatus() {
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this).subscribe(new TokenStatusCallback(this));
    }

    //自定义一个接收消息的类
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the push-message action is handled. The spoken text is the message plus a
                // newline, followed by the extras and a newline when ReceiverUtils reports them
                // non-empty. For example, message "hi" with empty extras speaks "hi\n".
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(EXTRA_MESSAGE);
                    String extras = intent.getStringExtra(EXTRA_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(messge + "\n");
                    if (!ReceiverUtils.isEmpty(extras)) {
                        showMsg.append(extras + "\n");
                    }
                    speak(showMsg.toString());
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Asks whether to open the auto-start settings. The positive button calls
     * StartupSettings.jumpStartInterface and the negative one only dismisses. Because
     * setCancelable is false, back and outside taps cannot close the dialog.
     */
    private void showSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("需要设置自动设置？");
            builder.setPositiveButton("立即设置", (dialog, which) -> {
                StartupSettings.jumpStartInterface(MainActivity.this);
            });
            builder.setNegativeButton("暂时不设置", (dialog, which) -> dialog.dismiss());
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception e) {}
    }
}
