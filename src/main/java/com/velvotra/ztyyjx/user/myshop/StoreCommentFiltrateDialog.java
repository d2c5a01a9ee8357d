/*
 * Shows a filter panel pinned to the top of the screen for store comments, with three tabs that
 * each own an option panel. The resources tab holds category items; the comments tab holds
 * layout_all_comment and layout_no_comment; the type tab holds layout_all_type and layout_has_img.
 * newInstance hands in a caller-owned FilterResultBean and FilterResultCallback. The dialog
 * records the active tab code in selectedTab and the chosen label in selectedName, then returns
 * the bean through onClick. initUI restores the tab, topClick switches tabs and panels without
 * closing, and itemClick, confirm and reset each close the dialog and report.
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

public class StoreCommentFiltrateDialog extends BaseDialogFragment {

    /**
     * These tab codes are kept in filterResult.selectedTab. Their values match
     * StoreAnswerFiltrateDialog's 1 to 3 but name different tabs, and any other value makes initUI
     * select nothing.
     */
    public static int FILTER_ALL_RES = 1;
    public static int FILTER_ALL_COMMENT = 2;
    public static int FILTER_ALL_TYPE = 3;
    @BindView(R.id.contentPanel)
    View contentPanel;
    @BindView(R.id.img_all_res)
    ImageView imgAllRes;
    @BindView(R.id.img_all_comment)
    ImageView imgAllComment;
    @BindView(R.id.img_all_type)
    ImageView imgAllType;
    @BindView(R.id.tv_all_res)
    TextView tvAllRes;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.filter_layout)
    View filterLayout;
    /**
     * The three option panels; each select method leaves exactly one of them visible, matching the
     * checked tab.
     */
    @BindView(R.id.all_res)
    LinearLayout allRes;
    @BindView(R.id.all_comment)
    LinearLayout allComment;
    @BindView(R.id.all_type)
    LinearLayout allType;
    @BindView(R.id.ll_all_comment)
    View llAllComment;
    @BindView(R.id.ll_all_res)
    View llAllRes;
    @BindView(R.id.ll_all_type)
    View llAllType;


    /**
     * Set only in newInstance as plain fields, so a recreated dialog starts with them null. The
     * bean is the caller's object and sees each change at once.
     */
    private int yOffset;
    private FilterResultCallback listener;
    private FilterResultBean filterResult;
    @Override
    public int getLayoutId() {
        return R.layout.store_comment_show_filtrate_dialog;
    }

    /**
     * Checks the comment tab, shows only its panel and stores FILTER_ALL_COMMENT. The other tabs
     * stay checked unless resetAll ran first.
     */
    private void selectAllComment() {
        setImageChecked(imgAllComment, true);
        setTextChecked(tvAllComment, true);
        allRes.setVisibility(View.GONE);
        allComment.setVisibility(View.VISIBLE);
        allType.setVisibility(View.GONE);
        filterResult.selectedTab = FILTER_ALL_COMMENT;
    }

    private void selectAllRes() {
        setImageChecked(imgAllRes, true);
        setTextChecked(tvAllRes, true);
        allRes.setVisibility(View.VISIBLE);
        allComment.setVisibility(View.GONE);
        allType.setVisibility(View.GONE);
        filterResult.selectedTab = FILTER_ALL_RES;
    }

    private void selectAllType() {
        setImageChecked(imgAllType, true);
        setTextChecked(tvAllType, true);
        allRes.setVisibility(View.GONE);
        allComment.setVisibility(View.GONE);
        allType.setVisibility(View.VISIBLE);
        filterResult.selectedTab = FILTER_ALL_TYPE;
    }

    /**
     * filterResult must be non-null since every handler writes to it. The three closing handlers
     * call listener without a check.
     */
    public static StoreCommentFiltrateDialog newInstance(int yOffset, @NonNull FilterResultBean filterResult,
                                                         FilterResultCallback listener) {

        StoreCommentFiltrateDialog dialog = new StoreCommentFiltrateDialog();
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
        // For example, selectedTab 3 runs selectAllType, showing the type panel and hiding the
        // other two.
        if (filterResult.selectedTab == FILTER_ALL_RES) {
            selectAllRes();
        } else if (filterResult.selectedTab == FILTER_ALL_COMMENT) {
            selectAllComment();
        } else if (filterResult.selectedTab == FILTER_ALL_TYPE) {
            selectAllType();
        }
    }


    /**
     * Each label goes to the tab that owns the tapped item. Category items and layout_all_res go
     * to tvAllRes, the two comment items to tvAllComment, and the two type items to tvAllType;
     * selectedName takes the same label. selectedTab is not touched, so tapping layout_has_img
     * with the type tab open reports tab 3 with that item's label. No id here appears on topClick,
     * so each tap reaches only this method.
     */
    @OnClick({R.id.layout_hotel, R.id.layout_food, R.id.layout_spot, R.id.layout_special, R.id
            .layout_line, R.id.layout_transportation, R.id.layout_all_res, R.id.layout_no_comment,
            R.id.layout_all_comment, R.id.layout_has_img, R.id.layout_all_type})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.layout_hotel:
                tvAllRes.setText(getString(R.string.hotel));
                filterResult.selectedName = getString(R.string.hotel);
                break;
            case R.id.layout_food:
                tvAllRes.setText(getString(R.string.country_food));
                filterResult.selectedName = getString(R.string.country_food);
                break;
            case R.id.layout_spot:
                tvAllRes.setText(getString(R.string.scenic_spot));
                filterResult.selectedName = getString(R.string.scenic_spot);
                break;
            case R.id.layout_special:
                tvAllRes.setText(getString(R.string.country_special));
                filterResult.selectedName = getString(R.string.country_special);
                break;
            case R.id.layout_line:
                tvAllRes.setText(getString(R.string.hot_line));
                filterResult.selectedName = getString(R.string.hot_line);
                break;
            case R.id.layout_transportation:
                tvAllRes.setText(getString(R.string.transportation));
                filterResult.selectedName = getString(R.string.transportation);
                break;
            case R.id.layout_all_res:
                tvAllRes.setText("全部资源");
                filterResult.selectedName = "全部资源";
                break;
            case R.id.layout_no_comment:
                tvAllComment.setText("未回复");
                filterResult.selectedName = "未回复";
                break;
            case R.id.layout_has_img:
                tvAllType.setText("有图");
                filterResult.selectedName = "有图";
                break;
            case R.id.layout_all_type:
                tvAllType.setText("全部类型");
                filterResult.selectedName = "全部类型";
                break;
            case R.id.layout_all_comment:
                tvAllComment.setText("全部评价");
                filterResult.selectedName = "全部评价";
                break;

            default:
                break;
        }
        // Closes first, then hands the caller the same bean it passed in.
        dismiss();
        listener.onClick(filterResult);
    }

    /**
     * Clears only the tab highlights; whichever select method follows sets panel visibility and
     * selectedTab.
     */
    public void resetAll() {
        setTextChecked(tvAllRes, false);
        setTextChecked(tvAllComment, false);
        setTextChecked(tvAllType, false);
        setImageChecked(imgAllRes, false);
        setImageChecked(imgAllComment, false);
        setImageChecked(imgAllType, false);
    }

    /**
     * Clears the four filter slots and the label but keeps selectedTab and the tab texts. It
     * reports before dismissing, the reverse of the other two closing handlers.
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
        // Makes a full-width, content-height window at the top, shifted down by yOffset pixels;
        // for example, yOffset 150 puts the panel's top 150 px from the top. ColorDrawable(0) is
        // fully transparent, so only the layout's background is visible.
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        lp.y = yOffset;
        // 一定要重新设置, 才能生效

        window.setAttributes(lp);
        // A back press can cancel the dialog, and that path runs none of the click handlers here.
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
    @OnClick({R.id.ll_all_res, R.id.ll_all_comment, R.id.ll_all_type})
    public void topClick(View view) {
        resetAll();
        switch (view.getId()) {
            case R.id.ll_all_res:
                selectAllRes();
                break;
            case R.id.ll_all_comment:
                selectAllComment();
                break;

            case R.id.ll_all_type:
                selectAllType();
                break;
        }
    }

    /**
     * themeColor marks the active tab text and color_666666 the rest, resolved through
     * ResourceUtils.
     */
    private void setTextChecked(TextView tv, boolean isChecked) {

        tv.setTextColor(ResourceUtils.getColor(isChecked ? R.color.themeColor : R
                .color.color_666666));

    }

    /**
     * The up arrow marks the open tab and the down arrow the others.
     */
    private void setImageChecked(ImageView img, boolean isChecked) {
        img.setImageResource(isChecked ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
    }
}
