/*
 * Binds each BankBean's name into a row of the bank picker. Tapping the name reports that bank to
 * the dialog's listener and then closes the dialog.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.BankBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class BankListAdapter extends BaseRecyclerAdapter<BankBean> {
    final BankListDialog dialog;
    final ArrayList list;

    BankListAdapter(BankListDialog bankListDialog, Activity context, int layoutId, ArrayList list) {
        super(context, layoutId);
        this.dialog = bankListDialog;
        this.list = list;
    }


    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int pos) {
        // Rows are read from the list given to the constructor, so it must be the same list handed
        // to setDatas, as showBankList does. The raw ArrayList needs the cast.
        final BankBean bankBean = (BankBean) list.get(pos);
        holder.setText(R.id.tv_bank_name, bankBean.name);
        holder.setOnClickListener(R.id.tv_bank_name, v -> {
            if (dialog.listener != null) {
                dialog.listener.itemSelected(bankBean);
            }
            // Dismiss runs even when there is no listener, so a tap always closes the picker.
            dialog.dismiss();
        });
    }
}
