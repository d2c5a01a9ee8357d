/*
 * A dialog that lists the cards the user has already bound, passed in through newInstance, and
 * offers adding a new card or closing. initUI installs a BindBankListAdapter over that list. A row
 * tap reports the card through OnBindBankSelectedListener and dismisses. Adding a card starts
 * AddNewBankCardActivity for a result from the host activity.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.bean.BindBankBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.userinfo.AddNewBankCardActivity;

import java.util.ArrayList;

public class BindBankListDialog extends BaseDialogFragment{
    @BindView(R.id.rv_bind_bank)
    RecyclerView rvBindBank;//已开通的银行列表
    OnBindBankSelectedListener listener;
    private ArrayList<BindBankBean> bankList;//绑卡银行集合

    public static BindBankListDialog newInstance(ArrayList<BindBankBean> bankList , OnBindBankSelectedListener l){
        BindBankListDialog dialog = new BindBankListDialog();
        dialog.listener = l;
        // Kept as a field because initUI runs later and builds the adapter from it.
        dialog.bankList=bankList;
        return dialog;
    }

    @OnClick(R.id.tv_bank_name)
    public void addNewCardCick(){//添加新卡
        // Started from the host activity, not from the fragment, so the result with request code
        // 10013 arrives in the activity's onActivityResult. The dialog closes right after.
        activity.startActivityForResult(new Intent(activity, AddNewBankCardActivity.class), 10013);
        dismiss();
    }

    @OnClick(R.id.tv_close)
    public void closeClick(){
        dismiss();
    }

    @Override
    public void initUI(View view , @Nullable Bundle savedInstanceState) {
        rvBindBank.setLayoutManager(new LinearLayoutManager(context , OrientationHelper.VERTICAL , false));
        // The layout manager must be set before the adapter is installed so the rows can be laid
        // out.
        showBindBankList(bankList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_bind_bank_dialog;
    }

    public interface OnBindBankSelectedListener{
        void itemOnClick(BindBankBean bank);
    }

    /**
     * 展示已绑定的银行卡列表
     */
    private void showBindBankList(final ArrayList<BindBankBean> list){
        BindBankListAdapter adapter = new BindBankListAdapter(this ,activity ,
                R.layout.user_recycle_bind_bank_item ,  list);
        rvBindBank.setAdapter(adapter);
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }

}
