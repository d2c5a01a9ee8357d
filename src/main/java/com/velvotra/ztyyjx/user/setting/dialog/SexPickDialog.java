/*
 * Dialog fragment that lets the user pick 男 or 女 on a non-cyclic wheel and reports the choice.
 * newInstance stores the caller's current value and callback. initUI falls back to 女 when that
 * value is unavailable, positions the wheel and attaches SexWheelItemListener, which writes each
 * selected item into the shared sex field. The confirm view passes that field to the callback,
 * while cancel only dismisses.
 */
package com.velvotra.ztyyjx.user.setting.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择性别
 */

public class SexPickDialog extends BaseDialogFragment {

    @BindView(R.id.wheelview)
    WheelView wheelView;
    private OnSexSelectedListener listener;

    /**
     * Package-visible so SexWheelItemListener can update it; this is the value sureClick reports.
     */
    String sex;

    public static SexPickDialog newInstance(String currentSex,OnSexSelectedListener listener) {
        SexPickDialog fragment = new SexPickDialog();
        fragment.listener = listener;
        fragment.sex=currentSex;
        return fragment;
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        if (listener != null) {
            // Reports the last wheel selection, or the initial or fallback value if the wheel was
            // never moved.
            listener.SexSelected(sex);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_sex_pick_dialog;
    }

    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {
        wheelView.setCyclic(false);
        //分割线颜色
        wheelView.setDividerColor(ResourceUtils.getColor(R.color.white));
        final List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        if(!ValidationUtils.isAvailable(sex)){
            sex="女";
        }
        // Only an exact 男 selects index 0; every other value selects index 1.
        wheelView.setCurrentItem("男".equals(sex)?0:1);
        wheelView.setAdapter(new ArrayWheelAdapter<>(sexList));
        wheelView.setOnItemSelectedListener(new SexWheelItemListener(this, sexList));


    }

    public interface OnSexSelectedListener {
        void SexSelected(String sex);
    }
}
