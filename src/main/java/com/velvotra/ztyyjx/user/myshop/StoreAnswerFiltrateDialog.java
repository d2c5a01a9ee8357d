/*
 * Shows a filter panel pinned to the top of the screen, with three tabs: all, not answered and
 * answered. Only the all tab reveals a list of resource categories. newInstance hands in a
 * caller-owned FilterResultBean and a FilterResultCallback. The dialog writes the active tab code
 * into selectedTab and the picked label into selectedName, then returns the same bean through
 * onClick. initUI restores the tab, topClick switches tabs without closing, and itemClick, confirm
 * and reset each close the dialog and report.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

public class StoreAnswerFiltrateDialog extends BaseDialogFragment {

    /**
     * initUI compares filterResult.selectedTab against these tab codes by value. A bean holding
     * any other number runs no select method, so the highlights and allRes visibility stay as the
     * layout defines them.
     */
    public static int FILTER_ALL = 1;
    public static int FILTER_NO_ANSWER = 2;
    public static int FILTER_ANSWERED = 3;
    /**
     * StoreAnswerFiltrateDialog_ViewBinding assigns these after inflation and its unbind sets them
     * back to null, so they are usable only between the two.
     */
    @BindView(R.id.contentPanel)
    View contentPanel;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.img_noanswer)
    ImageView imgNoanswer;
    @BindView(R.id.img_answered)
    ImageView imgAnswered;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_noanswer)
    TextView tvNoanswer;
    @BindView(R.id.tv_answered)
    TextView tvAnswered;
    @BindView(R.id.filter_layout)
    View filterLayout;
    @BindView(R.id.all_res)
    LinearLayout allRes;

    /**
     * setDialogSize passes this to the window as LayoutParams.y, measured from the top edge
     * because of the top gravity set there.
     */
    private int yOffset;
    /**
     * Both are set only by newInstance and never saved. The bean is the caller's own object, so
     * every change made here is visible to the caller at once, even before onClick.
     */
    private FilterResultCallback listener;
    private FilterResultBean filterResult;
    @Override
    public int getLayoutId() {
        return R.layout.store_answer_show_filtrate_dialog;
    }

    /**
     * Turns on this one tab only; the other tabs keep their look unless resetAll ran first, as
     * topClick does.
     */
    private void selectNoAnswer() {
        setImageChecked(imgNoanswer, true);
        setTextChecked(tvNoanswer, true);
        allRes.setVisibility(View.GONE);
        filterResult.selectedTab = FILTER_NO_ANSWER;
    }

    /**
     * The only select method that makes allRes visible. It records FILTER_ALL, so reopening with
     * this bean lands on the all tab again.
     */
    private void selectAll() {
        setImageChecked(imgAll, true);
        setTextChecked(tvAll, true);
        allRes.setVisibility(View.VISIBLE);
        filterResult.selectedTab = FILTER_ALL;
    }

    private void selectAnswered() {
        setImageChecked(imgAnswered, true);
        setTextChecked(tvAnswered, true);
        allRes.setVisibility(View.GONE);
        filterResult.selectedTab = FILTER_ANSWERED;
    }

    /**
     * filterResult must be non-null because every click handler writes to it. itemClick,
     * sureOnclick and resetOnclick all call listener without a null check.
     */
    public static StoreAnswerFiltrateDialog newInstance(int yOffset, @NonNull FilterResultBean filterResult, FilterResultCallback listener) {

        StoreAnswerFiltrateDialog dialog = new StoreAnswerFiltrateDialog();
        dialog.yOffset = yOffset;
        dialog.filterResult = filterResult;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // A dialog the system recreated has lost its filter and listener, so it closes.
        if (filterResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Restores the tab saved in the bean. For example, selectedTab 2 runs selectNoAnswer,
        // which checks that tab and hides allRes.
        if (filterResult.selectedTab == FILTER_ALL) {
            selectAll();
        } else if (filterResult.selectedTab == FILTER_NO_ANSWER) {
            selectNoAnswer();
        } else if (filterResult.selectedTab == FILTER_ANSWERED) {
            selectAnswered();
        }
    }


    /**
     * Each branch puts the picked label both on the matching tab text and in selectedName;
     * selectedTab is left as it is. So tapping layout_food while the all tab is open reports tab 1
     * with the country_food string. ll_noanswer and ll_answered are also listed on topClick, so
     * one tap on them reaches both methods.
     */
    @OnClick({R.id.layout_hotel, R.id.layout_food, R.id.layout_spot, R.id.layout_special, R.id
            .layout_line, R.id.layout_transportation, R.id.layout_all_res, R.id.ll_noanswer, R.id
            .ll_answered})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.layout_hotel:
                tvAll.setText(getString(R.string.hotel));
                filterResult.selectedName = getString(R.string.hotel);
                break;
            case R.id.layout_food:
                tvAll.setText(getString(R.string.country_food));
                filterResult.selectedName = getString(R.string.country_food);
                break;
            case R.id.layout_spot:
                tvAll.setText(getString(R.string.scenic_spot));
                filterResult.selectedName = getString(R.string.scenic_spot);
                break;
            case R.id.layout_special:
                tvAll.setText(getString(R.string.country_special));
                filterResult.selectedName = getString(R.string.country_special);
                break;
            case R.id.layout_line:
                tvAll.setText(getString(R.string.hot_line));
                filterResult.selectedName = getString(R.string.hot_line);
                break;
            case R.id.layout_transportation:
                tvAll.setText(getString(R.string.transportation));
                filterResult.selectedName = getString(R.string.transportation);
                break;
            case R.id.layout_all_res:
                tvAll.setText("全部资源");
                filterResult.selectedName = "全部资源";
                break;
            case R.id.ll_noanswer:
                tvNoanswer.setText("我未回答");
                filterResult.selectedName = "我未回答";
                break;
            case R.id.ll_answered:
                tvAnswered.setText("我已回答");
                filterResult.selectedName = "我已回答";
                break;

            default:
                break;
        }
        // Dismisses first, then reports the same bean that was passed to newInstance.
        dismiss();
        listener.onClick(filterResult);
    }

    /**
     * Clears only the tab highlights; the next select method sets allRes visibility and
     * selectedTab.
     */
    public void resetAll() {
        setTextChecked(tvAll, false);
        setTextChecked(tvNoanswer, false);
        setTextChecked(tvAnswered, false);
        setImageChecked(imgAll, false);
        setImageChecked(imgNoanswer, false);
        setImageChecked(imgAnswered, false);
    }

    /**
     * Clears the four filter slots and the label but keeps selectedTab and the tab texts. Unlike
     * the other closing handlers, it reports before dismissing.
     */
    @OnClick(R.id.btn_reset)
    public void resetOnclick() {
        filterResult.firstFilter = null;
        filterResult.secondFilter = null;
        filterResult.thirdFilter = null;
        filterResult.fourthFilter = null;
        filterResult.selectedName = null;
        listener.onClick(filterResult);
        dismiss();
    }

    /**
     * 设置dialog宽高
     */
    @Override
    public void setDialogSize() {
        // Makes a full-width, content-height window at the top edge, pushed down by yOffset; with
        // yOffset 200 the panel's top sits 200 px down from the top.
        Window window = getDialog().getWindow();

        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        lp.y = yOffset;
        // 一定要重新设置, 才能生效

        window.setAttributes(lp);
        // Lets a back press cancel the dialog, which goes through none of the click handlers here.
        setCancelable(true);
    }

    /**
     * Reports the bean as it stands, including a tab changed by topClick, which never reports by
     * itself.
     */
    @OnClick(R.id.btn_sure)
    public void sureOnclick() {
        dismiss();
        listener.onClick(filterResult);
    }

    /**
     * Calls resetAll first so only the tapped tab ends up checked; the dialog stays open.
     */
    @OnClick({R.id.ll_all, R.id.ll_noanswer, R.id.ll_answered})
    public void topClick(View view) {
        resetAll();
        switch (view.getId()) {
            case R.id.ll_all:
                selectAll();
                break;
            case R.id.ll_noanswer:
                selectNoAnswer();
                break;
            case R.id.ll_answered:
                selectAnswered();
                break;
        }
    }

    /**
     * themeColor marks the active tab text and color_666666 marks the others.
     */
    private void setTextChecked(TextView tv, boolean isChecked) {

        tv.setTextColor(ResourceUtils.getColor(isChecked ? R.color.themeColor : R
                .color.color_666666));

    }

    /**
     * The up arrow marks the open tab and the down arrow the rest.
     */
    private void setImageChecked(ImageView img, boolean isChecked) {
        img.setImageResource(isChecked ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
    }
}
