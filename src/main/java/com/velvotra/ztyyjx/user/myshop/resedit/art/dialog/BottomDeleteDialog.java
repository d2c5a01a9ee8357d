/*
 * Bottom confirmation dialog shared by the delete and hide flows. newInstance sets the mode and a
 * callback, initUI picks the wording and button colour for that mode, and the confirm button calls
 * the callback after closing. The callback is dropped when the fragment is destroyed.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;

public class BottomDeleteDialog extends BaseDialogFragment {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private boolean isDelete;
    private OnDeleteSureListener listener;

    /**
     * Mode and listener go straight into fields, so they must be set through this factory before
     * the dialog is shown.
     */
    public static BottomDeleteDialog newInstance(boolean isDelete, OnDeleteSureListener listener) {
        BottomDeleteDialog dialog = new BottomDeleteDialog();
        dialog.isDelete = isDelete;
        dialog.listener = listener;
        return dialog;
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
    }

    /**
     * The dialog dismisses before the callback runs, so the caller's work starts with the sheet
     * already closing; a null listener only closes it.
     */
    @OnClick(R.id.tv_delete)
    public void deleteClick() {
        dismiss();
        if (listener != null) {
            listener.deleteSure();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_delete;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // True shows the delete warning with a red delete button; false shows the hide warning
        // with a dark grey hide button.
        if (isDelete) {
            tvTip.setText("删除艺术家其所有作品将全部删除,是否删除？");
            tvDelete.setTextColor(ResourceUtils.getColor(R.color.color_FF3F3F));
            tvDelete.setText("删除");
        } else {
            tvTip.setText("隐藏艺术家其所有作品将全部下架,是否隐藏？");
            tvDelete.setTextColor(Color.parseColor("#444444"));
            tvDelete.setText("隐藏");
        }
    }

    /**
     * Clearing the listener on destroy stops the dialog from holding on to the screen that created
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Implemented by callers, usually as a lambda capturing the selected ids, and run only on
     * confirmation.
     */
    public interface OnDeleteSureListener {
        void deleteSure();
    }
}
