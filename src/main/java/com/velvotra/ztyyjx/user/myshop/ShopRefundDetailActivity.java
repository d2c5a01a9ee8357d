package com.velvotra.ztyyjx.user.myshop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ShopRefundDetail;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;

import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one refund of the shop in StoreManagementActivity.shopId. It shows the refund, counts
 * down its deadline and lets the shop refuse, approve or confirm receipt.
 */
public class ShopRefundDetailActivity extends BaseSwipeBackActivity {
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_refund_imgs)
    RecyclerView rvRefundImgs;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_remark)
    TextView tvRefundRemark;
    @BindView(R.id.tv_refund_start_time)
    TextView tvRefundStartTime;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_name)
    TextView tvRefundName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.ll_logistics_layout)
    LinearLayout llLogisticsLayout;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_code)
    TextView tvLogisticsCode;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    private String phoneNumber;
    /**
     * Comes from the "refundId" intent extra and is sent with every request. If the extra is
     * absent it stays null.
     */
    private String refundId;

    /**
     * At most one timer runs at a time. showDetail cancels the old one before starting another,
     * and onDestroy cancels it so no tick writes to a destroyed screen.
     */
    private RemainingTimeCountDown countDownTimer;
    private String dealExpiredTime;

    /**
     * Both this and refundStatus are copied from the last loaded detail. The click handlers read
     * them later to choose dialog text and which request to send. Until a load finishes they stay
     * 0.
     */
    private int refundType;
    private int refundStatus;
    /**
     * Keys are the refundLogisticsType codes from the detail. A code missing from this map shows
     * as "null" after the label.
     */
    private Map<Integer, String> logisticsCompanies;

    SkeletonScreen skeletonScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_refund_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "退款售后详情");
        refundId = getIntent().getStringExtra("refundId");
        initLogisticsCompanies();
        // The skeleton covers rootView until the first load. Its layout is a separate resource, so
        // it must be kept in step with the real layout by hand.
        skeletonScreen = Skeleton.bind(rootView).shimmer(false).load(R.layout.shop_activity_refund_detail_skeleton).show();
        loadDetailWithDialog();
    }

    private void initLogisticsCompanies() {
        logisticsCompanies = new HashMap<>();
        logisticsCompanies.put(1, "中通快递");
        logisticsCompanies.put(2, "圆通快递");
        logisticsCompanies.put(3, "申通快递");
        logisticsCompanies.put(4, "百世快递");
        logisticsCompanies.put(5, "韵达快递");
        logisticsCompanies.put(6, "顺丰快递");
        logisticsCompanies.put(7, "天天快递");
        logisticsCompanies.put(8, "EMS");
        logisticsCompanies.put(9, "宅急送");
        logisticsCompanies.put(10, "如风达");
        logisticsCompanies.put(11, "全峰快递");
        logisticsCompanies.put(12, "德邦");
        logisticsCompanies.put(13, "其他");
    }

    private void loadDetailWithDialog() {
        loadDetail(true);
    }

    /**
     * 加载远程数据
     */
    final void loadDetail(boolean showLoadingDialog) {
        if (showLoadingDialog) {
            DialogUtils.showDialogForLoading(getActivity(), "加载中..");
        }
        RequestHelper.getObservable(HttpApiFactory.api().getShopRefundDetail(refundId, StoreManagementActivity.shopId), this)
                .subscribe(new ShopRefundDetailObserver(this));
    }

    private void approveRefund() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中..");
        RequestHelper.getObservable(HttpApiFactory.api().shopApprovedRefund(refundId, StoreManagementActivity.shopId), this)
                .subscribe(new ShopRefundCancelObserver(this));
    }


    private void confirmReceived() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中..");
        RequestHelper.getObservable(HttpApiFactory.api().shopReceivedRefund(refundId, StoreManagementActivity.shopId), this)
                .subscribe(new ShopRefundOperateObserver(this));
    }

    private void refuseRefund() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中..");
        RequestHelper.getObservable(HttpApiFactory.api().shopRefuseRefund(refundId, StoreManagementActivity.shopId), this)
                .subscribe(new ShopRefundRejectObserver(this));
    }

    @OnClick(R.id.img_phone)
    public void phoneClick() {
        callPhone();
    }

    /**
     * 页面底部按钮点击事件
     */
    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void bottomClick(View view) {
        switch (view.getId()) {
            //拒绝
            case R.id.tv_refuse:
                // refundType 72 selects the wording for refund only. Every other type uses the
                // return-and-refund wording.
                String desc = refundType == 72 ? "是否拒绝用户退款申请？" : "是否拒绝用户退货退款申请？";
                ConfirmFragmentDialog.newInstance(desc, () -> {
                    refuseRefund();
                }).show(getSupportFragmentManager(), "refuse");
                break;

            //同意
            case R.id.tv_agree:
                // The agree button does two different things. At refundStatus 1 it approves the
                // request. Otherwise, which the bottom layout allows only at status 2 with
                // logisticsStatus 2, it confirms the goods arrived and pays out.
                desc = refundStatus == 1 ? (refundType == 72 ? "是否同意用户的退款申请？" : "是否同意用户的退货退款申请？")
                        : "是否确认收货并退款给用户？";
                ConfirmFragmentDialog.newInstance(desc, () -> {
                    if (refundStatus == 1) {
                        approveRefund();
                    } else {
                        confirmReceived();
                    }
                }).show(getSupportFragmentManager(), "agree");
                break;
        }
    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission. Without it the method returns quietly and never
     * asks for it. phoneNumber is null until a detail has loaded, which gives "tel:null".
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        boolean hasPermission = ContextCompat.checkSelfPermission(super.context,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            return;
        }
        super.context.startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    void showDetail(ShopRefundDetail data) {
        // The state label is looked up by refundStatus as a string. The map in use depends on
        // refundType and logisticsStatus.
        Map<String, String> refundMap = SafeStringUtil.getRefundMap(data.refundType, data.logisticsStatus);
        tvRefundState.setText(refundMap.get(data.refundStatus + ""));
        tvRefundReason.setText("退款原因：" + data.refundReason);
        tvRefundPrice.setText("退款金额：￥" + data.refundPrice);
        tvRefundRemark.setText("退款说明：" + data.refundRemark);
        tvRefundStartTime.setText("申请时间：" + data.createTime);
        tvRefundNumber.setText("退款编号：" + data.tradeNo);

        tvName.setText(data.productName);
        ImageLoadHelper.loadInto(getActivity(), data.productCover, imgCover);
        phoneNumber = data.phone;
        tvRefundName.setText("联系人：" + data.nickname + "(" + data.phone + ")");
        //物流信息
        if (ValidationUtils.isAvailable(data.refundLogisticsCode)) {
            llLogisticsLayout.setVisibility(View.VISIBLE);
            tvLogisticsName.setText("物流公司：" + logisticsCompanies.get(data.refundLogisticsType));
            tvLogisticsCode.setText("快递单号：" + data.refundLogisticsCode);
        } else {
            llLogisticsLayout.setVisibility(View.GONE);
        }
        //退货凭证
        if (ValidationUtils.isAvailable(data.refundProofImgs)) {
            ArrayList<String> list = new ArrayList<>();
            // The proof images come as one comma-separated string. "a,b" gives two entries. A
            // string with no comma is a single entry.
            if (data.refundProofImgs.contains(",")) {
                List<String> strings = Arrays.asList(data.refundProofImgs.split(","));
                list.addAll(strings);
            } else {
                list.add(data.refundProofImgs);
            }
            rvRefundImgs.setVisibility(View.VISIBLE);
            rvRefundImgs.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            SpaceItemDecoration gridSpacingDecoration = new SpaceItemDecoration(3, DensityUtils.dp2px(10.0F), false);
            // A new decoration is added each time this runs. Reloading the detail with proof
            // images stacks the spacing.
            rvRefundImgs.addItemDecoration(gridSpacingDecoration);

            ShopRefundImageAdapter adapter = new ShopRefundImageAdapter(this, getActivity(), R.layout.shop_recycle_refund_detail_img_item, list);
            rvRefundImgs.setAdapter(adapter);
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }

        // The buttons show only for a pending request (status 1) or for returned goods awaiting
        // receipt (status 2 with logisticsStatus 2). Every other state leaves nothing to act on.
        boolean isShowBottomButtons = data.refundStatus == 1 || (data.refundStatus == 2 && data.logisticsStatus == 2);
        llBottomLayout.setVisibility(isShowBottomButtons ? View.VISIBLE : View.GONE);

        // These fields are set only here, after the views are filled. A click before the first
        // load sees the defaults.
        refundStatus = data.refundStatus;
        refundType = data.refundType;
        if (refundStatus == 1) {
            tvAgree.setText("同意");
        } else {
            tvAgree.setText("收货并退款");
        }

        //倒计时
        dealExpiredTime = data.dealExpiredTime;
        if (data.refundStatus == 1) {
            Date date = new Date();
            // A negative day difference means the deadline has already passed. In that case the
            // raw deadline text is shown with no countdown.
            int dayOff = DateUtils.getDayDiff(DateUtils.date2str(date), dealExpiredTime);
            LogUtils.e("dayOff =" + dayOff);
            if (dayOff < 0) {
                tvTime.setText(dealExpiredTime);
            } else {
                //CountDown
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // getSendDiff returns seconds, so it is multiplied by 1000 for CountDownTimer
                // milliseconds. A 90061-second diff shows as 1 day 1 hour 1 minute 1 second.
                long sendDiff = DateUtils.getSendDiff(DateUtils.date2str(date), dealExpiredTime);
                countDownTimer = new RemainingTimeCountDown(sendDiff * 1000, 1000);
                countDownTimer.start();
            }
        } else {
            tvTime.setText(dealExpiredTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //退出时停止倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Non-static inner class, so it holds on to the activity. That is why onDestroy must cancel
     * it.
     */
    private class RemainingTimeCountDown extends CountDownTimer {
        public RemainingTimeCountDown(long countDownTime, long interval) {
            super(countDownTime, interval);
        }

        @Override
        public void onFinish() {
            tvTime.setText(dealExpiredTime);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer posts ticks on the main looper even after finish() is called. The
            // check stops updates to a closing screen.
            if (!isFinishing()) {
                // Cast to int before splitting into units. 1 day is 86400 seconds and 1 hour is
                // 3600 seconds.
                int allSeconds = (int) (millisUntilFinished / 1000);//秒
                // 计算差多少天
                long days = allSeconds / (60 * 60 * 24);
                // 计算差多少小时
                long hours = allSeconds % (60 * 60 * 24) / (60 * 60);
                // 计算差多少分钟
                long minutes = (allSeconds % (60 * 60 * 24) % (60 * 60)) / 60;
                //剩余秒数
                long leftSeconds = allSeconds % (60 * 60 * 24) % (60 * 60) % 60;

                tvTime.setText("还剩" + days + "天" + hours + "小时" + minutes + "分钟" + leftSeconds + "秒");
            }
        }
    }
}
