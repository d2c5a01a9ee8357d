/*
 * Binds each bound card as a row showing the bank name, a savings card label and the card's last
 * four digits. Tapping a row reports the card to BindBankListDialog's listener and then closes the
 * dialog.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.BindBankBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class BindBankListAdapter extends BaseRecyclerAdapter<BindBankBean> {
    final BindBankListDialog dialog;
    final ArrayList list;

    BindBankListAdapter(BindBankListDialog bindBankListDialog, Activity context, int layoutId, ArrayList list) {
        super(context, layoutId);
        this.dialog = bindBankListDialog;
        this.list = list;
    }


    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int pos) {
        final BindBankBean bankBean = (BindBankBean) list.get(pos);
        String temp = bankBean.bankCard;
        // Takes the last four characters, so bankCard "123456789" gives "6789" and the row reads
        // "<bank> 储蓄卡 (6789）". bankCard must be at least four characters long.
        String bankStr = temp.substring(temp.length() - 4, bankBean.bankCard.length());
        holder.setText(R.id.tv_bank_name, bankBean.bankName + " 储蓄卡 (" + bankStr + "）");
        holder.setOnClickListener(R.id.tv_bank_name, v -> {
            if (dialog.listener != null) {
                dialog.listener.itemOnClick(bankBean);

            }
            // The dialog closes on every tap, whether or not a listener is set.
            dialog.dismiss();
        });
    }


}
