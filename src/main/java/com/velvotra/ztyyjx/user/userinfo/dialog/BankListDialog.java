/*
 * A bottom-anchored dialog fragment that fetches the bank list from the server and shows it as a
 * vertical list to pick from. initUI sets the layout manager and starts loadBankList, which opens
 * a loading dialog and subscribes a BankListSubscriber. On success that subscriber calls
 * showBankList, which installs a BankListAdapter. The chosen bank goes back through
 * OnBankSelectedListener, which the adapter calls before it dismisses the dialog.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import app.net.RequestHelper;
import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.bean.BankBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ScreenUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class BankListDialog extends BaseDialogFragment{
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    /**
     * Package-private so BankListAdapter can read it. It may be null, and then a tap only
     * dismisses.
     */
    OnBankSelectedListener listener;

    public static BankListDialog newInstance(OnBankSelectedListener l){
        BankListDialog dialog = new BankListDialog();
        dialog.listener = l;
        return dialog;
    }

    @Override
    public void initUI(View view , @Nullable Bundle savedInstanceState) {
        // RecyclerView shows nothing without a layout manager, so it is set before the list
        // arrives.
        rvBank.setLayoutManager(new LinearLayoutManager(context , OrientationHelper.VERTICAL , false));

        loadBankList();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener lets the caller's callback object be released along with the
        // fragment.
        if (listener != null)
            listener = null;
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams translucentParams = getDialog().getWindow().getAttributes();
        translucentParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is a third of the screen, e.g. a 1920 px screen gives 640 px. The width fills
        // the screen and gravity pins the dialog to the bottom.
        translucentParams.height = ScreenUtils.getScreenHeight(getActivity()) / 3;
        translucentParams.gravity = Gravity.BOTTOM;
        window.setAttributes(translucentParams);
        setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_bank_list_dialog;
    }

    public interface OnBankSelectedListener{
        void itemSelected(BankBean bank);
    }


    private void loadBankList(){
        DialogUtils.showDialogForLoading(activity , "加载中...");
        // BankListSubscriber closes the loading dialog opened here, both on success and on API
        // error.
        RequestHelper
                .getObservable(HttpApiFactory.api().getBankList() , this)
                .subscribe(new BankListSubscriber(this));
    }

    final void showBankList(final ArrayList<BankBean> list){
        BankListAdapter adapter = new BankListAdapter(this ,activity , R.layout.user_recycle_bank_info_item ,  list);
        rvBank.setAdapter(adapter);
        // The same list also goes to setDatas for the base adapter, while bindViewHold reads it
        // through the constructor field.
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }
}
