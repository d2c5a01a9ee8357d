/*
 * Fills the second grid of BottomMoreDialog and runs each item's action when it is tapped. Rows
 * come from dialog.secondItems by position rather than from the adapter's own data, so both must
 * hold the same list, as bindSecondAdapter arranges.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Activity;
import android.content.Intent;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.bean.BottomDialogBean;
import com.velvotra.ztyyjx.main.MainActivity;

import app.constants.AppConfig;

class MoreItemAdapter extends BaseRecyclerAdapter<BottomDialogBean> {
    final BottomMoreDialog dialog;

    MoreItemAdapter(BottomMoreDialog dialog, Activity activity, int layoutResId) {
        super(activity, layoutResId);
        this.dialog = dialog;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        BottomDialogBean bean = dialog.secondItems.get(position);
        holder.setText(R.id.tv_name, bean.title);
        holder.setImageResource(R.id.img_cover, bean.imgResId);
        holder.itemView.setOnClickListener(v -> {
            // The dialog closes before any action runs, including the login screen started by
            // openLogin.
            dialog.dismiss();
            switch (bean.id) {
                case 1:
                    // Outside the main tab this starts MainActivity; inside it the host activity
                    // must be MainActivity, since it is cast to switch to tab 0.
                    if (!dialog.inMainTab) {
                        dialog.selectedId = R.id.tv_home;
                        MainActivity.isRunning = true;
                        dialog.startActivity(new Intent(dialog.getActivity(), MainActivity.class));
                    } else {
                        ((MainActivity) dialog.getActivity()).onSelectedClick(0);
                    }
                    break;
                case 2:
                    // A null user opens login with request code 1000, and the dialog's
                    // onActivityResult then opens the page.
                    if (dialog.userInfo == null) {
                        dialog.openLogin();
                    } else {
                        String userUrl = AppConfig.getUserUrl() + "/orderList?orderType=0&userIdAuthKey=";
                        CommonWebActivity.start(dialog.getActivity(), userUrl);
                    }
                    break;
                case 3:
                    if (dialog.userInfo == null) {
                        dialog.openLogin();
                    } else {
                        String userUrl = AppConfig.getUserUrl() + "/user/collect";
                        CommonWebActivity.start(dialog.getActivity(), userUrl);
                    }
                    break;
                case 4:
                    // Actions 4 to 6 need a listener set on the dialog; without one the tap only
                    // closes it.
                    if (dialog.moreOpListener != null) {
                        dialog.moreOpListener.doRefresh();
                    }
                    break;
                case 5:
                    if (dialog.moreOpListener != null) {
                        dialog.moreOpListener.doCopyUrl();
                    }
                    break;
                case 6:
                    if (dialog.moreOpListener != null) {
                        dialog.moreOpListener.openInBrowers();
                    }
                    break;
            }
        });
    }
}
