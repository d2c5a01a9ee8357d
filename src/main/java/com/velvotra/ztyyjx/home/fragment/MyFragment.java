/*
 * Shows the signed-in user's profile and badge counts and turns each tap into a web page or the
 * login screen. onResume reloads loginInfo from LoginStore and redraws the view, and most handlers
 * check loginInfo first, sending the null case to goToLogin. The order, social and tool handlers
 * add a path to a base URL from AppConfig and open it in CommonWebActivity. Changing the avatar
 * runs the picker, then onActivityResult, the upload through AvatarUploadObserver,
 * updateHeadImage2, and finally AvatarUpdateObserver, which saves the URL. Counts above 99 are
 * shown as 99.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.BadgeHelper;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.user.setting.SettingActivity;
import com.velvotra.ztyyjx.user.userinfo.PersonalInfoActivity;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.List;

/**
 * Description: 我的
 */
public class MyFragment extends BaseCompatFragment {
    public static final String DEFAULT_TYPE = "1";
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.register_or_login)
    TextView tvLogin;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_wait_to_process_point)
    TextView waitForHandlePoint;//等待商家接单接单个数
    @BindView(R.id.tv_question)
    View question;
    @BindView(R.id.tv_refund_point)
    TextView refundPoint;
    @BindView(R.id.tv_wait_to_pay_point)
    TextView waitToPayPoint;
    @BindView(R.id.tv_on_going_point)
    TextView onGoingPoint;
    @BindView(R.id.tv_custom_comment)
    View customComment;
    @BindView(R.id.tv_completed)
    View completed;
    @BindView(R.id.tv_shop_manager)
    View shopManager;
    @BindView(R.id.tv_custom_order)
    View customOrder;
    /**
     * These are created in initUI and stay null until then. setBadgeCount expects them to be
     * non-null.
     */
    BadgeHelper commentBadge, questionBadge, orderBadge;
    /**
     * The session cached from LoginStore and refreshed on every onResume. Null means no user is
     * signed in. AvatarUpdateObserver changes its user in place.
     */
    LoginBean loginInfo;
    
    public static MyFragment newInstance() {
        return new MyFragment();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_my;
    }
    
    /**
     * When signed in, it requests the badge counts and fills in the avatar, nickname and slogan
     * from loginInfo.user, which must be non-null. When signed out, it falls back to the default
     * head image and the register/login text and clears the slogan.
     */
    private void updateView() {
        if (loginInfo != null) {
            loadBadgeInfo();
            ImageLoadHelper.loadCircleInto(activity, loginInfo.user.headimg, imgHead);
            tvLogin.setText(loginInfo.user.nickname);
            tvSlogan.setText(loginInfo.user.slogan);
            ValidationUtils.isAvailable(loginInfo.user.phone);
        } else {
            imgHead.setImageResource(R.mipmap.ic_user_head_default);
            tvLogin.setText(ResourceUtils.getString(R.string.register_or_login));
            tvSlogan.setText("");
        }
    }
    
    /**
     * When signed in, it opens a single-image picker, whose result comes back through
     * onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    @OnClick(R.id.img_head)
    public void imgClick() {
        if (loginInfo != null) {
            ImagePicker.pictureSingleSelected(this);
        } else {
            goToLogin();
        }
    }
 
    
    /**
     * All three badges use the same type, margins and vertical centering; only the view each one
     * is attached to differs.
     */
    @Override
    public void initUI(View mView, @Nullable Bundle savedInstanceState) {
        //小红点 评论/留言
        commentBadge = new BadgeHelper(getContext())
                .setBadgeType(1)
                .setBadgeOverlap(false)
                .setBadgeMargins(10, 2, 0, 0)
                .setBadgeCenterVertical();
        commentBadge.bindToTargetView(customComment);
        //小红点 问答
        questionBadge = new BadgeHelper(getContext())
                .setBadgeType(1)
                .setBadgeOverlap(false)
                .setBadgeMargins(10, 2, 0, 0)
                .setBadgeCenterVertical();
        questionBadge.bindToTargetView(question);
        //小红点 报名
        orderBadge = new BadgeHelper(getContext())
                .setBadgeType(1)
                .setBadgeOverlap(false)
                .setBadgeMargins(10, 2, 0, 0)
                .setBadgeCenterVertical();
        orderBadge.bindToTargetView(customOrder);
    }
    
    /**
     * Passes the user's id as userIdAuthKey. For example, an id of 42 gives the article base URL
     * plus "/center?userIdAuthKey=42".
     */
    @OnClick(2131297122)
    public void myShopClick() {
        if (loginInfo != null) {
            String url = AppConfig.getArticleUrl() + "/center?userIdAuthKey=" + loginInfo.userId;
            CommonWebActivity.start(getActivity(), url);
        } else {
            goToLogin();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("回调了");
        // -1 is Activity.RESULT_OK, so a cancelled picker does nothing.
        if (resultCode == -1) {
            List<LocalMedia> selctList;
            LogUtils.e("回调了");
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selctList = PictureSelector.obtainMultipleResult(data);
                    String path;
                    // Uses the compressed file when the picker produced one and the original path
                    // otherwise. Only the first selected item is used.
                    if (selctList.get(0).isCompressed()) {
                        LogUtils.e("getCompressPath） =" + selctList.get(0).getCompressPath());
                        path = selctList.get(0).getCompressPath();
                    } else {
                        path = selctList.get(0).getPath();
                    }
                    // The dialog is closed by AvatarUploadObserver, both on success and on an API
                    // error.
                    DialogUtils.showDialogForLoading(getActivity(), "正在上传...");
                    RequestHelper.getObservable(ImagePicker.uploadImage(path), this).subscribe(new AvatarUploadObserver(this));
                    break;
            }
        }
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shows the host's bottom bar again when this fragment becomes visible. The cast requires
        // MainActivity as host.
        if (!hidden) {
            ((MainActivity) getActivity()).showBottom();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume = true");
        ((MainActivity) getActivity()).showBottom();
        // When the static flag is set, it is cleared first so the next resume refreshes normally,
        // and tab 0 is selected instead of reloading the profile.
        if (MainActivity.isRunning) {
            LogUtils.e("fromweb = true");
            MainActivity.isRunning = false;
            ((MainActivity) getActivity()).onSelectedClick(0);
        } else {
            loginInfo = LoginStore.getUserInfo();
            updateView();
        }
    }
    
    //订单有关判断
    @OnClick({R.id.rl_on_going, R.id.rl_completed, R.id.rl_refund, R.id.rl_wait_to_process, R.id.rl_wait_to_pay, R.id.rl_my_orders})
    public void orderClick(View view) {
        // Each id picks a path. For example, rl_wait_to_pay gives the base URL plus
        // "/orderList?orderType=1&userIdAuthKey=", and rl_refund uses "/refundList" instead.
        if (loginInfo == null) {
            goToLogin();
        } else {
            String url = AppConfig.getUserUrl();
            switch (view.getId()) {
                case R.id.rl_on_going:
                    url += "/orderList?orderType=3&userIdAuthKey=";
                    break;
                case R.id.rl_completed:
                    url += "/orderList?orderType=4&userIdAuthKey=";
                    break;
                case R.id.rl_refund:
                    url += "/refundList?userIdAuthKey=";
                    break;
                case R.id.rl_wait_to_process:
                    url += "/orderList?orderType=2&userIdAuthKey=";
                    break;
                case R.id.rl_wait_to_pay:
                    url += "/orderList?orderType=1&userIdAuthKey=";
                    break;
                case R.id.rl_my_orders:
                    url += "/orderList?orderType=0&userIdAuthKey=";
                    break;
            }
            CommonWebActivity.start(getActivity(), url);
        }
    }
    
    //个人信息设置
    @OnClick({R.id.img_setting, R.id.name_or_slogan})
    public void settingClick(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // Settings opens even when signed out; the extra tells it whether a user is signed
                // in.
                intent.putExtra("hasLogin", loginInfo != null);
                startActivity(intent);
                break;
            case R.id.name_or_slogan:
                if (loginInfo != null) {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                } else {
                    goToLogin();
                }
        }
    }
    
    /**
     * Builds web app routes on the getUerHost base. Inviting friends appends the user's shareCode
     * to the recommend route.
     */
    @OnClick({R.id.custom_comment, R.id.order_custom, R.id.tv_invite_friends, R.id.travel_steward})
    public void socialClick(View view) {
        if (loginInfo != null) {
            String url = AppConfig.getUerHost();
            switch (view.getId()) {
                case R.id.tv_invite_friends:
                    url += "/webapp/yyjx/index.html#/recommend/index/" + loginInfo.user.shareCode;
                    break;
                case R.id.travel_steward:
                    url += "/webapp/yyjx/index.html#/travelSteward/travelCenter";
                    break;
                case R.id.custom_comment:
                    url += "/webapp/yyjx/index.html#/travelSteward/myCustomComment";
                    break;
                case R.id.order_custom:
                    url += "/webapp/yyjx/index.html#/travelSteward/myCustom";
                    
                    break;
            }
            CommonWebActivity.start(getActivity(), url);
        } else {
            goToLogin();
        }
    }
    
    /**
     * Each id adds its own path to the user base URL; the default case shows a warning toast.
     */
    @OnClick({R.id.my_answer, R.id.my_answer_and_comment, R.id.my_income, R.id.my_collection})
    public void toolsOnclick(View view) {
        if (loginInfo != null) {
            String url = AppConfig.getUserUrl();
            switch (view.getId()) {
                case R.id.my_answer:
                    url += "/ReplayList";
                    break;
                case R.id.my_answer_and_comment:
                    url += "/commentList";
                    break;
                case R.id.my_income:
                    url += "/myWallet";
                    new LinearInterpolator();
                    break;
                case R.id.my_collection:
                    url += "/user/collect?userIdAuthKey=";
                    break;
                default:
                    ToastUtil.showWarningToast("该功能正在开发中");
                    break;
            }
            CommonWebActivity.start(getActivity(), url);
        } else {
            goToLogin();
        }
    }
    
    //商家视频教程
    @OnClick(2131297123)
    public void tutorialClick() {
        String url = "https://wxapi.vendor.example/appdownload/shangjia.jsp";
        CommonWebActivity.start(getActivity(), url, "商家视频教程");
    }
    
    /**
     * Shows a loading dialog and then checks the session with the server, handing the target url
     * to LoginCheckCallback.
     */
    private void checkLogin2(String url) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this).subscribe(new LoginCheckCallback(this, url));
    }
    
    private void loadBadgeInfo() {
        // Unlike the other requests, this one uses safeSubscribe, which wraps the callback in
        // RxJava's SafeObserver.
        RequestHelper.getObservable(HttpApiFactory.api().getBadgeInfo(), this).safeSubscribe(new BadgeInfoCallback(this));
    }
    
    void goToLogin() {
        // Starts the login screen with request code 1000.
        UserLoginActivity.start(getActivity(), 1000);
    }
    
    /**
     * Called by AvatarUploadObserver after the upload. The local copy is updated only when this
     * server call succeeds.
     */
    final void updateHeadImage2(String ImageUrl) {
        RequestHelper.getObservable(HttpApiFactory.api().updateHeadImage(ImageUrl), this).subscribe(new AvatarUpdateObserver(this, ImageUrl));
    }
    
    
    /**
     * A null view is ignored. A count of 0 or less hides the view; for example, 150 is shown as
     * "99".
     */
    void setCountText(TextView textView, int count) {
        if (textView == null)
            return;
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            count = count > 99 ? 99 : count;
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
        }
    }
    
    /**
     * Applies the same clamp as setCountText, turning the badge off at 0 or less and showing at
     * most 99.
     */
    void setBadgeCount(BadgeHelper helper, int count) {
        if (count <= 0) {
            helper.setBadgeEnable(false);
        } else {
            count = count > 99 ? 99 : count;
            helper.setBadgeEnable(true);
            helper.setBadgeNumber(count);
        }
    }
}
