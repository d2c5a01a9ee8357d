/*
 * Binds the bottom dialog's menu entries, taking title and icon from dialog.firstItems, and turns
 * a tap into an action chosen by the entry's numeric id. Every tap first dismisses the dialog. Ids
 * 1 to 3 navigate to the home tab, the order list or the /user/collect page. Ids 4 to 6 forward to
 * the dialog's moreOpListener. Any other id only dismisses.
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

class BottomMoreAdapter extends BaseRecyclerAdapter<BottomDialogBean> {

    final BottomMoreDialog dialog;

    BottomMoreAdapter(BottomMoreDialog dialog, Activity activity, int layoutId) {
        super(activity, layoutId);
        this.dialog = dialog;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Entries come from the dialog's firstItems list, indexed by the holder's position.
        BottomDialogBean item = dialog.firstItems.get(position);
        holder.setText(R.id.tv_name, item.title);
        holder.setImageResource(R.id.img_cover, item.imgResId);

        holder.itemView.setOnClickListener((view) -> {
            dialog.dismiss();
            switch (item.id) {
                case 1: {

                    // Outside the main tab, this marks tv_home as selected, sets
                    // MainActivity.isRunning and starts MainActivity. Inside it, the host activity
                    // is cast to MainActivity and tab 0 is selected instead.
                    if (!dialog.inMainTab) {
                        dialog.selectedId = R.id.tv_home;
                        MainActivity.isRunning = true;
                        dialog.startActivity(new Intent(dialog.getActivity(), MainActivity.class));
                    } else {
                        ((MainActivity) dialog.getActivity()).onSelectedClick(0);
                    }

                    break;
                }
                case 2: {
                    // Both the order list and the /user/collect page need userInfo. Without it,
                    // openLogin is called and no page opens.
                    if (dialog.userInfo == null) {
                        dialog.openLogin();
                    } else {
                        String baseUrl = AppConfig.getUserUrl();
                        // The URL is AppConfig.getUserUrl() followed by
                        // "/orderList?orderType=0&userIdAuthKey=". orderType is always 0 here.
                        String url = baseUrl + "/orderList?orderType=" + 0 + "&userIdAuthKey=";
                        CommonWebActivity.start(dialog.getActivity(), url);
                    }

                    break;
                }
                case 3: {
                    if (dialog.userInfo == null) {
                        dialog.openLogin();
                    } else {
                        String baseUrl = AppConfig.getUserUrl();
                        String url = baseUrl + "/user/collect";
                        CommonWebActivity.start(dialog.getActivity(), url);
                    }

                    break;
                }
                case 4: {
                    // If no moreOpListener is set, ids 4 to 6 do nothing beyond the dismissal
                    // above.
                    if (dialog.moreOpListener != null) dialog.moreOpListener.doRefresh();
                    break;
                }
                case 5: {
                    if (dialog.moreOpListener != null) dialog.moreOpListener.doCopyUrl();
                    break;
                }
                case 6: {
                    if (dialog.moreOpListener != null) dialog.moreOpListener.openInBrowers();
                    break;
                }
            }
        });
    }

}
