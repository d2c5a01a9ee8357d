/*
 * Shows a drop-down filter panel with four tabs: recommended order, position, price and type.
 * Selections are written into the FilterResultBean passed to newInstance. Opening a tab highlights
 * its header, switches between the one-column list and the grid panel with the price slider, and
 * stores the tab in filterResult.tabIndex. refreshList then reads that index to fill the matching
 * list from sortOther or from the type labels requested when the dialog initialises. Reset clears
 * the filter fields, and confirm reads the price label when the price tab is active; both then
 * hand filterResult to the callback.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;
import com.velvotra.ztyyjx.view.widget.RangeSeekBar;

import java.util.ArrayList;

/**
 * newInstance assigns its parameters straight to fields, and the methods below read or write them
 * in place. filterResult is the caller's own object, so tab and price changes reach the caller
 * even before the callback fires.
 */
public class CommonResourceFiltrateDialog extends BaseDialogFragment {
    /**
     * Tab codes kept in filterResult.tabIndex and sent on RxBus. Any value other than the first
     * three is treated as the type tab by initUI and refreshList.
     */
    public static int TAB_RECOMMEND = 1;
    public static int TAB_POSITION = 2;
    public static int TAB_PRICE = 3;
    public static int TAB_TYPE = 4;
    public static final int MAX_PRICE = 600;
    /**
     * Upper-bound text for an unlimited range; sureOnclick turns an upper part containing it into
     * a null highPrice.
     */
    public static final String NO_LIMIT_LABEL = "不限";

    @BindView(R.id.contentPanel)
    View contentPanel;
    @BindView(R.id.ll_recommend)
    View recommendView;
    @BindView(R.id.ll_position)
    View positionView;
    @BindView(R.id.ll_price)
    View priceView;
    @BindView(R.id.ll_type)
    View typeView;
    @BindView(R.id.img_recommend)
    ImageView imgRecommend;
    @BindView(R.id.img_position)
    ImageView imgPosition;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.filter_list)
    RecyclerView rvFilter1;
    @BindView(R.id.filter_layout)
    View filterLayout;
    @BindView(R.id.filter_list2)
    RecyclerView rvFilter2;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.seekbar)
    RangeSeekBar seekBar;
    @BindView(R.id.tv_title)
    TextView tvTitle; // 排序项的题目


    /**
     * Vertical pixel offset applied in setDialogSize, so the top-anchored panel starts that far
     * down the window.
     */
    private int offsetY;
    /**
     * Sent with the label request and used to choose the type tab title.
     */
    private String categoryId;
    FilterResultBean filterResult; // 选择结果
    /**
     * The list methods flip the selected flags of these options in place before each adapter is
     * built.
     */
    SortOtherBean sortOther; // 排序、位置、价格选项
    /**
     * showTypeList shows a warning instead of the grid while this is null or empty.
     */
    ArrayList<SortLabelBean> sortLabels; // 类型
    FilterResultCallback filterListener; // 结果回调

    float rangeMin;
    float rangeMax;

    /**
     * filterResult must be non-null because initUI and every click handler read its fields without
     * a check.
     */
    public static CommonResourceFiltrateDialog newInstance(int offsetY, String categoryId, @NonNull FilterResultBean filterResult, SortOtherBean sortOther, FilterResultCallback filterListener) {
        CommonResourceFiltrateDialog dialogFragment = new CommonResourceFiltrateDialog();
        dialogFragment.offsetY = offsetY;
        dialogFragment.categoryId = categoryId;
        dialogFragment.filterResult = filterResult;
        dialogFragment.sortOther = sortOther;
        dialogFragment.filterListener = filterListener;
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_resource_show_filtrate_dialog;
    }

    @Override
    public void initData() {
        super.initData();
        // The request result is handled by CommonFiltrateLabelCallback bound to this dialog; the
        // type grid needs sortLabels to hold entries before it can show anything.
        loadSortLabels(); // 加载类型列表
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {
        // 初始化tab 默认高亮的tab

        if (filterResult.tabIndex == TAB_RECOMMEND) {
            // Each show call writes tabIndex back, so an unknown starting index such as 0 ends up
            // as TAB_TYPE.
            showRecommendTab();
        } else if (filterResult.tabIndex == TAB_POSITION) {
            showPositionTab();
        } else if (filterResult.tabIndex == TAB_PRICE) {
            showPriceTab();
        } else {
            showTypeTab();
        }
        //初始化价格滑块
        seekBar.setCurrentPosition(0, 1);
        // The slider starts at positions 0 and 1, paired with the zero-to-unlimited label text
        // that sureOnclick later splits.
        tvCurrentPrice.setText("￥0——不限");
        // Slider changes go to CommonFiltrateRangeListener, which receives this dialog.
        seekBar.setOnRangeChangedListener(new CommonFiltrateRangeListener(this));
        // rvFilter1 is the one-column list for order and position options; rvFilter2 is a
        // four-column grid for price and type options.
        rvFilter1.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        ListDividerDecoration dividerDecoration = new ListDividerDecoration();
        rvFilter1.addItemDecoration(dividerDecoration);


        rvFilter2.setLayoutManager(new GridLayoutManager(super.context, 4));
        // 6dp is converted to pixels for the current screen density.
        rvFilter2.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(6)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this the dialog keeps no reference to the caller's callback.
        if (filterListener != null) {
            filterListener = null;
        }
    }


    /**
     * Sets every header to the grey colour and down arrow; topClick calls this before highlighting
     * the chosen tab, so exactly one header ends up highlighted.
     */
    public void resetAll() {
        setTabColor(tvRecommend, false);
        setTabColor(tvPosition, false);
        setTabColor(tvPrice, false);
        setTabColor(tvType, false);

        setArrowIcon(imgRecommend, false);
        setArrowIcon(imgPosition, false);
        setArrowIcon(imgPrice, false);
        setArrowIcon(imgType, false);
    }

    @OnClick(R.id.btn_reset)
    public void resetOnclick() {
        // Clears the filter fields but keeps tabIndex, and reports at once without waiting for the
        // confirm button.
        filterResult.position = null;
        filterResult.order = null;
        filterResult.lowPrice = null;
        filterResult.highPrice = null;
        filterResult.labelType = null;
        filterListener.onClick(filterResult);
        dismiss();
    }

    @Override
    public void setDialogSize() {
        // Transparent window background, full width, content height, anchored to the top with
        // offsetY as the vertical offset.
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //0表示完全透明
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.y = offsetY;
        window.setAttributes(params);
        setCancelable(true);
    }

    @OnClick(R.id.btn_sure)
    public void sureOnclick() {
        dismiss();
        // Only the price tab reads the label; on other tabs filterResult is passed with whatever
        // fields are already set.
        if (filterResult.tabIndex == TAB_PRICE) {
            String text = tvCurrentPrice.getText().toString();
            // The label must hold the '——' separator. '￥0——￥200' gives lowPrice "0" and highPrice
            // "200", while '￥0——不限' gives lowPrice "0" and a null highPrice.
            String[] prices = text.split("——");
            filterResult.lowPrice = prices[0].replace("￥", "");
            if (prices[1].contains(NO_LIMIT_LABEL)) {
                filterResult.highPrice = null;
            } else {
                filterResult.highPrice = prices[1].replace("￥", "");
            }
        }
        filterListener.onClick(filterResult);
    }

    @OnClick({R.id.ll_recommend, R.id.ll_position, R.id.ll_price, R.id.ll_type})
    public void topClick(View view) {
        // resetAll must run before the show call, and the show call before refreshList, because
        // refreshList picks the list from the tabIndex the show call has just written. Every
        // branch sends on the same event id, differing only in the tab code.
        resetAll();
        // 切换tab并通过RxBus广播当前tab
        switch (view.getId()) {
            case R.id.ll_recommend:
                showRecommendTab();
                RxBus.get().send(10001, TAB_RECOMMEND);
                break;
            case R.id.ll_position:
                showPositionTab();
                RxBus.get().send(10001, TAB_POSITION);
                break;

            case R.id.ll_price:
                showPriceTab();
                RxBus.get().send(10001, TAB_PRICE);
                break;
            case R.id.ll_type:
                showTypeTab();
                RxBus.get().send(10001, TAB_TYPE);
                break;
            default:
                break;
        }
        // sortOther must already be set here, since refreshList requires a non-null argument.
        refreshList(sortOther);
    }

    /**
     * Picks the option whose value, converted to a string, equals filterResult.order. With several
     * matches the last wins; with no match or no saved order, index 0 is selected. Example: order
     * "3" against values 1, 3, 5 selects index 1.
     */
    private void showRecommendList(SortOtherBean sortOtherBean) {
        int position = 0;
        if (filterResult.order != null) {
            for (int i = 0; i < sortOtherBean.order.size(); i++) {
                if (filterResult.order.equals( sortOtherBean.order.get(i).value+"")) {
                    position = i;
                }
            }
        }
        // 排序默认显示tab
        if (!ValidationUtils.isAvailable(sortOtherBean.order) || position >= sortOtherBean.order.size())
            return;

        // Reached only when order has entries, so position is a valid index and exactly one option
        // ends up selected.
        for (int i = 0; i < sortOtherBean.order.size(); i++) {
            if (i == position) {
                sortOtherBean.order.get(i).selected = true;
            } else {
                sortOtherBean.order.get(i).selected = false;
            }
        }
        // A new adapter is built on every refresh, replacing whatever rvFilter1 showed before.
        CommonOrderAdapter rvAdapter = new CommonOrderAdapter(this, super.activity, R.layout.filtrate_common_recycle_item, sortOtherBean);
        rvFilter1.setAdapter(rvAdapter);
        rvAdapter.setDatas(sortOtherBean.order);
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * 按当前tab刷新列表
     */
    final void refreshList(@NonNull SortOtherBean sortOtherBean) {
        //如果tab标签发生变化后 list要刷新问题
        if (filterResult.tabIndex == TAB_RECOMMEND) {
            showRecommendList(sortOtherBean);
        } else if (filterResult.tabIndex == TAB_POSITION) {
            showPositionList(sortOtherBean);
        } else if (filterResult.tabIndex == TAB_PRICE) {
            showPriceList(sortOtherBean);
        } else {
            // Any tab index other than the first three lands here, and the type grid ignores
            // sortOtherBean.
            showTypeList();
        }
    }


    /**
     * 显示类型标签
     */
    private void showTypeTab() {
        // Hides the one-column list and the price slider, and shows the grid panel under a title
        // that depends on the category.
        setArrowIcon(imgType, true);
        setTabColor(tvType, true);
        rvFilter1.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);

        seekBar.setVisibility(View.GONE);
        tvCurrentPrice.setVisibility(View.GONE);

        tvTitle.setText(getTypeTitle(categoryId));
        filterResult.tabIndex = TAB_TYPE;
    }

    private void showTypeList() {
        // Selection flags are rewritten only when a labelType is saved; otherwise the flags
        // already on sortLabels are kept.
        if (ValidationUtils.isAvailable(sortLabels)) {
            // 有选择项时显示在当前项目
            if (ValidationUtils.isAvailable(filterResult.labelType)) {
                int position = 0;
                for (int i = 0; i < sortLabels.size(); i++) {
                    // Same rule as the other lists: the label type is compared as a string, the
                    // last match wins, and index 0 is used when nothing matches.
                    if (filterResult.labelType.equals(sortLabels.get(i).type+"")) {
                        position = i;
                    }
                }
                for (int i = 0; i < sortLabels.size(); i++) {
                    sortLabels.get(i).flag = (i == position);
                }
            }

            // A new grid adapter replaces the previous one, such as the price grid.
            CommonLabelAdapter rvAdapter = new CommonLabelAdapter(this, super.activity, R.layout.home_filter_recyle_price_item);
            rvFilter2.setAdapter(rvAdapter);
            rvAdapter.setDatas(sortLabels);
            rvAdapter.notifyDataSetChanged();
        } else {
            // Shown while the label request has not delivered any labels.
            ToastUtil.showWarningToast("数据初始化中，稍后重试");
        }
    }

    /**
     * 显示价格列表
     */
    private void showPriceList(SortOtherBean sortOtherBean) {
        // 有选择项时显示在当前项目
        if (ValidationUtils.isAvailable(filterResult.lowPrice) && ValidationUtils.isAvailable(filterResult.highPrice)) {
            // A match needs both bounds. With a null highPrice (unlimited), the existing selected
            // flags stay as they were. Example: lowPrice "100" and highPrice "300" select the
            // entry holding 100 and 300, or entry 0 if none does.
            int position = 0;
            for (int i = 0; i < sortOtherBean.price.size(); i++) {
                if (filterResult.lowPrice.equals(sortOtherBean.price.get(i).value.lowPrice+"") && filterResult.highPrice.equals(sortOtherBean.price.get(i).value.highPrice+"")) {
                    position = i;
                }
            }

            for (int i = 0; i < sortOtherBean.price.size(); i++) {
                if (i == position) {
                    sortOtherBean.price.get(i).selected = true;
                } else {
                    sortOtherBean.price.get(i).selected = false;
                }
            }
        }

        // Shares rvFilter2 with the type grid, so this adapter replaces the label adapter.
        CommonPriceAdapter rvAdapter = new CommonPriceAdapter(this, super.activity, R.layout.home_filter_recyle_price_item, sortOtherBean);
        rvFilter2.setAdapter(rvAdapter);
        rvAdapter.setDatas(sortOtherBean.price);
        rvAdapter.notifyDataSetChanged();
    }

    private String getTypeTitle(String categoryId) {
        String title = "类型";
        // Category ids other than "2" and "3" keep the generic title.
        switch (categoryId) {
            case "2":
                title = "景点类型";
                break;
            case "3":
                title = "美食类型";
                break;
        }
        return title;
    }

    // 请求标签列表
    private void loadSortLabels() {
        // The observable is built with this dialog passed to RequestHelper, and its result goes to
        // CommonFiltrateLabelCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels(categoryId), this)
                .subscribe(new CommonFiltrateLabelCallback(this));
    }


    /**
     * 显示位置标签
     */
    private void showPositionList(SortOtherBean sortOtherBean) {
        // Same selection rule as showRecommendList, applied to the position options and shown in
        // rvFilter1.
        int position = 0;
        if (filterResult.position != null) {
            for (int i = 0; i < sortOtherBean.position.size(); i++) {
                if (filterResult.position.equals(sortOtherBean.position.get(i).value+"")) {
                    position = i;
                }
            }
        }

        for (int i = 0; i < sortOtherBean.position.size(); i++) {
            if (i == position) {
                sortOtherBean.position.get(i).selected = true;
            } else {
                sortOtherBean.position.get(i).selected = false;
            }
        }

        CommonPositionAdapter rvAdapter = new CommonPositionAdapter(this, super.activity, R.layout.filtrate_common_recycle_item, sortOtherBean);
        rvFilter1.setAdapter(rvAdapter);
        rvAdapter.setDatas(sortOtherBean.position);
        rvAdapter.notifyDataSetChanged();
    }


    /**
     * 显示推荐标签
     */
    private void showRecommendTab() {
        // Shows the one-column list and hides the grid panel; the recommend and position tabs
        // differ only in their header and tab code.
        setArrowIcon(imgRecommend, true);
        setTabColor(tvRecommend, true);
        rvFilter1.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
        filterResult.tabIndex = TAB_RECOMMEND;
    }

    /**
     * 显示价格标签
     */
    private void showPriceTab() {

        setArrowIcon(imgPrice, true);
        setTabColor(tvPrice, true);
        rvFilter1.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);

        seekBar.setVisibility(View.VISIBLE);
        tvCurrentPrice.setVisibility(View.VISIBLE);

        tvTitle.setText("价格范围：");
        // Every visit to the price tab resets the seek bar and the shown range to the full
        // unlimited range.
        seekBar.setCurrentPosition(0, 1);
        tvCurrentPrice.setText("￥0——" + NO_LIMIT_LABEL);
        // Written last, so a confirm from here on parses the price label.
        filterResult.tabIndex = TAB_PRICE;
    }

    /**
     * 显示位置标签
     */
    private void showPositionTab() {
        setArrowIcon(imgPosition, true);
        setTabColor(tvPosition, true);
        rvFilter1.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
        filterResult.tabIndex = TAB_POSITION;

    }

    private void setTabColor(TextView textView, boolean selected) {
        // The chosen header uses the theme colour and the others use grey.
        textView.setTextColor(ResourceUtils.getColor(selected ? R.color.themeColor : R.color.color_666666));
    }

    private void setArrowIcon(ImageView imageView, boolean selected) {
        // The up arrow marks the open tab and the down arrow marks the rest.
        imageView.setImageResource(selected ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
    }

}
