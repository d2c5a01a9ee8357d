/*
 * Screen for choosing an industry. It fills a vertical list with a fixed set of 12 labels through
 * VocationAdapter. updateVocation is package-private: it shows a loading dialog and sends the
 * chosen label to the server, and SaveVocationCallback handles the reply.
 */
package com.velvotra.ztyyjx.user.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

import app.net.RequestHelper;

/**
 * 选择职业
 */
public class SettingVocationActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_vocation)
    RecyclerView rvVocation;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting_vocation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "选择行业");
        // The list is filled here, despite the method's name.
        initSystemBar();
    }

    private void initSystemBar() {
        // The order added is the order shown; the labels exist only on the client, and any change
        // to them changes what can be sent to the server.
        List<String> list = new ArrayList<>();
        list.add("学生");
        list.add("自由职业");
        list.add("IT/互联网/通信");
        list.add("金融");
        list.add("健康／医疗");
        list.add("工业／制造业");
        list.add("零售");
        list.add("贸易");
        list.add("教育／科研");
        list.add("培训");
        list.add("房地产／建筑");
        list.add("其它");
        // Vertical and not reversed, so the first label appears at the top.
        rvVocation.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        VocationAdapter adapter = new VocationAdapter(this, this, R.layout.user_recycle_item_setting_vocation,list);
        rvVocation.setAdapter(adapter);
        // The same list is given to the constructor and again here, then notifyDataSetChanged
        // redraws the rows.
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }


    final void updateVocation(final String vocation) {
        // The dialog is shown here, so SaveVocationCallback has to hide it when the reply arrives.
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper
                .getObservable(HttpApiFactory.api().updateVocationInfo(vocation), this)
                .subscribe(new SaveVocationCallback(this, vocation));
    }
}
