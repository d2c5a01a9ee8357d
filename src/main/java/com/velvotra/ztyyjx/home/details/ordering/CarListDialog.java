/*
 * Shows the cart as a dialog pinned to the bottom of the screen, listing the foods given to
 * newInstance, and passes each count change made in it onto RxBus. CarAdapter draws the rows and
 * calls onAddClick or onSubClick through AddWidget.OnCountChangeListener. Each callback redraws
 * the rows and sends a DetailFoodEventForm, with code 10008 for an add and 10009 for a subtract.
 * When a food's count reaches zero, its row is removed and the window is resized, and the dialog
 * closes once no rows remain. The clear button opens a confirm dialog, and ClearCarConfirmListener
 * then reads foodList and adapter directly.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.CarAdapter;
import com.velvotra.ztyyjx.home.details.bean.DetailFoodEventForm;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;

import java.util.ArrayList;

import app.home.util.DialogHelper;

/**
 * 点餐界面,购物车对话框fragment
 */
public class CarListDialog extends BaseDialogFragment implements AddWidget.OnCountChangeListener {
    @BindView(R.id.car_recyclerview)
    RecyclerView recyclerView;
    CarAdapter adapter;
    /**
     * Holds the caller's list itself, not a copy, so when ClearCarConfirmListener clears it, the
     * caller's list is emptied too.
     */
    ArrayList<FoodBean> foodList;

    /**
     * Keeps the list on a field rather than in fragment arguments; initUI and setDialogSize both
     * read it, so it must not be null.
     */
    public static CarListDialog newInstance(ArrayList<FoodBean> foodList) {
        CarListDialog dialog = new CarListDialog();
        dialog.foodList = foodList;
        return dialog;
    }

    @OnClick(R.id.clear)
    public void clearCar(View view) {
        DialogHelper.showClearCar(getActivity(), new ClearCarConfirmListener(this));
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // A layout manager already set on the RecyclerView is kept; a vertical one is added only
        // when none is present.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        }

        adapter = new CarAdapter(foodList,this);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void onAddClick(View view, FoodBean foodBean) {
        DetailFoodEventForm form = new DetailFoodEventForm();
        form.id = foodBean.getId();
        form.foodBeanl = foodBean;
        // Redraws the rows so the changed count shows, then sends code 10008 with the food's id
        // and bean.
        adapter.notifyDataSetChanged();
        RxBus.get().send(10008,form);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter != null){
            adapter =null;
        }
    }

    @Override
    public void onSubClick(FoodBean foodBean) {
        LogUtils.e("fb.id ="+foodBean.getId());

        DetailFoodEventForm form = new DetailFoodEventForm();
        int index =0;
        // Finds the row holding this food by matching ids; the loop does not break, so the last
        // matching position wins.
        for(int i =0 ;i<adapter.getData().size();i++){
            FoodBean fb = adapter.getData().get(i);
            LogUtils.e("foodBean.id ="+fb.getId());
            if(fb.getId() == foodBean.getId()){
                index = i;
            }
        }
        FoodBean temp = adapter.getData().get(index);
        // A count of zero removes the row and refits the window through setDialogSize.
        if(temp.getSelectCount() ==0 ){
            adapter.remove(index);
            setDialogSize();
        }

        adapter.notifyDataSetChanged();
        // Closing on an empty list keeps the dialog from showing with no rows; the event below is
        // still sent after dismiss.
        if(adapter.getItemCount() ==0){
            dismiss();
        }
        form.id = foodBean.getId();
        form.foodBeanl = foodBean;
        RxBus.get().send(10009,form);
    }

    @Override
    public void setDialogSize() {

        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // More than five entries cap the height at 400dp, so six foods give 400dp and the list
        // scrolls; five or fewer wrap their content.
        if (foodList.size()>5){
            lp.height = DensityUtils.dp2px(400);
        }else{
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        lp.gravity = Gravity.BOTTOM;
        // With bottom gravity, y raises the window 50dp above the bottom edge of the screen.
        lp.y = (int) DensityUtils.dp2px(50);
        win.setAttributes(lp);
        setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_carpop;
    }
}
