/*
 * Shows one write-off order passed in through the intent and lets the user redeem it. start puts
 * the order under the "detail" extra, and initView reads it back. initView then fills the header
 * and price rows, picks which info rows to show from the resources type, and attaches the detail
 * list. The order stays in a field so a click on the xiaofe view can send its order number to the
 * hexiaoOrder API, whose response goes to HexiaoDetailSubscriber.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.user.myshop.adapter.HexiaoDetailListAdapter;

import app.net.RequestHelper;

public class HexiaoDetailActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.res_name)
    TextView resName;
    @BindView(R.id.res_h1_name)
    TextView resh1Name;
    @BindView(R.id.yzm)
    TextView yzm;
    @BindView(R.id.ddy)
    TextView ddy;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.info2)
    TextView info2;
    @BindView(R.id.info3)
    TextView info3;
    @BindView(R.id.info4)
    TextView info4;
    @BindView(R.id.info5)
    TextView info5;
    @BindView(R.id.info6)
    TextView info6;
    @BindView(R.id.hjje)
    TextView hjje;
    @BindView(R.id.sjje)
    TextView sjje;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created only when the order carries a detail list; it stays null otherwise.
     */
    HexiaoDetailListAdapter adapter;
    /**
     * Read from the intent in initView and used later by onClick, so the redeem click relies on
     * initView having found an order.
     */
    ResourcesOrder.Order order;


    @Override
    protected int getLayoutId() {
        return R.layout.hexiao_detail_layout;
    }

    /**
     * 核销订单
     */
    private void writeOffOrder(String code) {
        // RequestHelper builds the request around this activity; HexiaoDetailSubscriber, which
        // also receives the activity, handles the outcome.
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoOrder(code), this).subscribe(new HexiaoDetailSubscriber(this));
    }


    /**
     * The "detail" key must match the one initView reads, and the order has to be Serializable
     * because initView fetches it with getSerializableExtra and casts it back.
     */
    public static void start(Context activity, ResourcesOrder.Order order) {
        Intent intent = new Intent(activity, HexiaoDetailActivity.class);
        intent.putExtra("detail", order);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        this.setupToolbar(toolbar, "核销详情");
        // The right toolbar button becomes a cancel button; onClick closes the screen when it is
        // tapped.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("取消");
        // A missing extra leaves order null, and then every view keeps its layout defaults.
        order = (ResourcesOrder.Order) getIntent().getSerializableExtra("detail");
        if (order != null) {
            resName.setText(order.getResourceName());
            yzm.setText("验证码：" + order.getVerificationCode());
            // Order source and payment method are fixed text, not taken from the order.
            ddy.setText("订单源：线上下单");
            paytime.setText("付款时间：" + order.getCreateTime());
            paytype.setText("付款方式：微信支付");
            // hjje shows the order price and sjje the paid price, each after the yuan sign; an
            // order price of 100 and a paid price of 80 display as ¥100 and ¥80.
            hjje.setText("¥" + order.getOrderPrice());
            sjje.setText("¥" + order.getPayPrice());

            //设置内容
            if (order.getResourcesType().equals("3")) {
                //餐饮
                info1.setVisibility(View.VISIBLE);
                info2.setVisibility(View.VISIBLE);
                info3.setVisibility(View.VISIBLE);
                info4.setVisibility(View.VISIBLE);
                // Type "3" fills four rows: diner count, dining time, contact name and phone.
                info1.setText("就餐人数：" + order.getPersonNum());
                info2.setText("就餐时间：" + order.getDiningTime());
                info3.setText("联系人：" + order.getUserName());
                info4.setText("联系电话：" + order.getUserPhone());

            } else if (order.getResourcesType().equals("1")) {
                //住
                info1.setVisibility(View.VISIBLE);
                info2.setVisibility(View.VISIBLE);
                info3.setVisibility(View.VISIBLE);
                info4.setVisibility(View.VISIBLE);
                // Type "1" uses the same four rows but starts with the check-in time and ends with
                // the remark instead of a head count.
                info1.setText("入住时间：" + order.getStartBookTime());
                info2.setText("联系人：" + order.getUserName());
                info3.setText("联系电话：" + order.getUserPhone());
                info4.setText("备注：" + order.getRemark());

            } else if (order.getResourcesType().equals("2")) {
                //玩
                info1.setVisibility(View.VISIBLE);
                info2.setVisibility(View.VISIBLE);
                info3.setVisibility(View.VISIBLE);
                info4.setVisibility(View.VISIBLE);
                // Type "2" matches type "1", with the play time in the first row.
                info1.setText("游玩时间：" + order.getStartBookTime());
                info2.setText("联系人：" + order.getUserName());
                info3.setText("联系电话：" + order.getUserPhone());
                info4.setText("备注：" + order.getRemark());
            } else if (order.getResourcesType().equals("4")) {
                // Type "4" is the only branch that also shows info5, giving five rows: traveller
                // count, travel time, contact, phone and remark.
                info1.setVisibility(View.VISIBLE);
                info2.setVisibility(View.VISIBLE);
                info3.setVisibility(View.VISIBLE);
                info4.setVisibility(View.VISIBLE);
                info5.setVisibility(View.VISIBLE);

                info1.setText("出游人数：" + order.getPersonNum());
                info2.setText("出游时间：" + order.getStartBookTime());
                info3.setText("联系人：" + order.getUserName());
                info4.setText("联系电话：" + order.getUserPhone());
                info5.setText("备注：" + order.getRemark());
            } else {
                // Any other type hides the whole info block rather than single rows.
                infoLayout.setVisibility(View.GONE);
            }


            //设置列表
            if (order.getDetailVoList() != null) {
                adapter = new HexiaoDetailListAdapter(this, order.getDetailVoList());
                ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(this);
                // Scrolling is switched off on the list's own layout manager.
                layoutManager.setScrollEnabled(false);
                recyclerview.setLayoutManager(layoutManager);
                recyclerview.setAdapter(adapter);
            }


        }
    }

    @OnClick({R.id.right_btn, R.id.xiaofe})
    public void onClick(View view) {
        // right_btn closes the screen without any request; xiaofe sends the shown order's number
        // for write-off.
        switch (view.getId()) {
            case R.id.right_btn:
                finish();
                break;
            case R.id.xiaofe:
                writeOffOrder(order.getOrderNo());
                break;
        }
    }
}
