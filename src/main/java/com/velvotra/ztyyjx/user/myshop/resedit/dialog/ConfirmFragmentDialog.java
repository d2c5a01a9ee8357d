/*
 * Small confirm dialog that shows a title and an optional custom label on its confirm button, and
 * notifies a ConfirmListener when the user confirms. Cancel only dismisses. The listener is
 * cleared in onDestroy, so after destruction sureClick finds it null and calls nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztyyjx.R;

import static com.velvotra.ztlib.utils.ValidationUtils.isAvailable;

public class ConfirmFragmentDialog extends BaseDialogFragment {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private String title;
    private String sureText;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onSureClick();
    }

    public static ConfirmFragmentDialog newInstance(String dialogTitle, ConfirmListener listener) {
        // Delegates with a null sureText for the confirm label.
        return newInstance(dialogTitle, null, listener);
    }

    public static ConfirmFragmentDialog newInstance(String dialogTitle, String sureText, ConfirmListener listener) {
        ConfirmFragmentDialog dialog = new ConfirmFragmentDialog();
        dialog.listener = listener;
        dialog.title = dialogTitle;

        // sureText is stored only if isAvailable accepts it, and initUI checks it again before
        // overriding the button text.
        if (isAvailable(sureText)) {
            dialog.sureText = sureText;
        }

        return dialog;
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        if (isAvailable(title)) {
            tvTitle.setText(title);
        }

        if (isAvailable(sureText)) {
            tvSure.setText(sureText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_food_type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener on destroy drops the reference to the caller, and sureClick's null
        // check then turns a late click into a plain dismiss.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void setDialogSize() {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(270f);
        // Fixed 270 x 112 dp window, centred, on a transparent ColorDrawable(0) background, so
        // only the layout's own shape shows.
        lp.height = DensityUtils.dp2px(112f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        // Dismisses before notifying, so the callback runs while the dialog is already closing;
        // with a null listener the click just closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onSureClick();
        }
    }
}
