/*
 * Dialog that collects a food name and, in double-input mode, a second value from edtSoft, then
 * passes both trimmed strings to a FoodAddListener. Callers create it with newInstance and set it
 * up through the setters before it is shown, because initUI and setDialogSize read those fields
 * when the view is built. With double input on and no preset name, a fixed list of category
 * suggestions appears, and tapping one fills the name field. A one-thread daemon scheduler opens
 * the soft keyboard shortly after setup.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static com.velvotra.ztlib.utils.ValidationUtils.isAvailable;

/**
 * 食材增加 新建
 */
public class AddFoodDialog extends BaseDialogFragment {


    @BindView(R.id.edt_food_name)
    EditText edtFood;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_food_sort)
    EditText edtSoft;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    /**
     * Receives the entered values; if it is null, sureClick still validates the input but neither
     * notifies anyone nor dismisses the dialog.
     */
    private FoodAddListener listener;
    /**
     * When true, the second field is shown, it must pass validation on confirm, and the window is
     * taller.
     */
    private boolean doubleInput;
    private String name;
    private String nameHint;
    private String title;
    private String softHint;
    private String softValue;

    /**
     * Created per instance; onDestroy shuts it down and initUI rebuilds it when it is shut down,
     * so a re-created view still gets a working scheduler.
     */
    private ScheduledExecutorService scheduler = newScheduler();

    private static ScheduledExecutorService newScheduler() {
        return new ScheduledThreadPoolExecutor(1,
                new BasicThreadFactory.Builder().namingPattern("example-schedule-pool-%d").daemon(true).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown no new tasks are accepted, but by default an already scheduled delayed
        // focus task still runs.
        scheduler.shutdown();
    }

    public static AddFoodDialog newInstance(FoodAddListener listener, String defaultName) {
        AddFoodDialog dialog = new AddFoodDialog();
        dialog.listener = listener;
        dialog.name = defaultName;
        return dialog;
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
        AppContext.hideSoftInput(edtFood);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        edtFood.setFocusable(true);
        edtFood.setFocusableInTouchMode(true);
        // Focus is taken at once, while the keyboard itself is opened 500 ms later by
        // FocusInputTask.
        edtFood.requestFocus();
        if (scheduler.isShutdown()) {
            scheduler = newScheduler();
        }
        scheduler.schedule(new FocusInputTask(this), 500, TimeUnit.MILLISECONDS);
        if (isAvailable(nameHint)) {
            edtFood.setHint(nameHint);
        }
        if (isAvailable(softHint)) {
            edtSoft.setHint(softHint);
        }
        edtSoft.setVisibility(doubleInput ? View.VISIBLE : View.GONE);
        if (isAvailable(softValue)) {
            edtSoft.setText(softValue);
        }
        if (isAvailable(name)) {
            edtFood.setText(name);
            edtFood.setSelection(edtFood.getText().toString().length());
        }
        if (isAvailable(title)) {
            tvTitle.setText(title);
        }

        // 显示提示
        if (doubleInput && !isAvailable(name)) {
            // Reached only with double input on and no preset name. For example, setSoft("1")
            // alone shows the list, while also calling setName("tea") keeps it hidden.
            rvTips.setVisibility(View.VISIBLE);
            ArrayList<String> items = new ArrayList<>();
            items.add("饮品");
            items.add("纸巾");
            items.add("凉菜");
            items.add("特色菜");
            items.add("汤类");
            items.add("小炒");
            items.add("主食");

            rvTips.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvTips.addItemDecoration(new ListDividerDecoration()); //添加分割线

            FoodTipsAdapter adapter = new FoodTipsAdapter(this, getActivity(), R.layout.dialog_recycle_food_type_tips_item, items);
            rvTips.setAdapter(adapter);
            adapter.setDatas(items);
            adapter.notifyDataSetChanged();

            // FoodNameWatcher is attached only in this branch, so name edits are watched only
            // while suggestions are shown.
            edtFood.addTextChangedListener(new FoodNameWatcher(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_newfood;
    }

    @Override
    public void setDialogSize() {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(270f);
        // The height is 180 dp with the second field and 142 dp without it; the width is fixed at
        // 270 dp, and both are converted to pixels for the device density.
        lp.height = DensityUtils.dp2px(doubleInput ? 180f : 142f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
    }

    public void setDoubleInput() {
        this.doubleInput = true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameHint(String nameHint) {
        this.nameHint = nameHint;
    }

    /**
     * Setting a value also turns on double input, so setSoft alone is enough to show the second
     * field.
     */
    public void setSoft(String soft) {
        this.softValue = soft;
        setDoubleInput();
    }

    public void setSoftHint(String softHint) {
        this.softHint = softHint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        // The trimmed name must pass isAvailable; otherwise a warning toast appears and the dialog
        // stays open.
        if (!isAvailable(edtFood.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入有效值");
            return;
        }

        // The second field is checked only in double-input mode. In single mode its hidden text is
        // still passed to the listener.
        if (doubleInput && !isAvailable(edtSoft.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入有效值");
            return;
        } else {
            if (listener != null) {
                listener.onAddNewFood(edtFood.getText().toString().trim(),
                        edtSoft.getText().toString().trim());
                edtFood.clearFocus();
                dismiss();
                AppContext.hideSoftInput(getActivity());
            }
        }
    }

    public interface FoodAddListener {
        void onAddNewFood(String food, String sort);
    }
}
