/*
 * Shows a bottom sheet of up to six web-page actions in two five-column grids, choosing which
 * actions appear from a comma-separated menuConfig string. initUI builds firstItems and
 * secondItems and hands them to two adapters. MoreItemAdapter reads secondItems, inMainTab,
 * userInfo and moreOpListener straight from this dialog and writes selectedId, so these fields are
 * shared state. Actions that need a signed-in user call openLogin, and onActivityResult takes the
 * result under request code 1000 to open the page chosen by selectedId. Refresh, copy-link and
 * open-in-browser are passed on to the MoreOpListener set by the host.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.bean.BottomDialogBean;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.ArrayList;

public class BottomMoreDialog extends BaseDialogFragment {

    /**
     * Host callback for the refresh, copy-link and open-in-browser items; item clicks skip those
     * actions while it is null, and onDestroy drops it.
     */
    MoreOpListener moreOpListener;

    /**
     * Signed-in user, read from LoginStore in initUI and again after a successful login; null
     * makes the order and collection items open login instead.
     */
    LoginBean userInfo;

    private String menuConfig;

    /**
     * Each keyword is searched for in menuConfig with String.contains, so any entry holding one of
     * these words enables that item.
     */
    public static final String HOME = "home";
    public static final String ORDER = "order";
    public static final String COLLECT = "collect";
    public static final String REFRESH = "refresh";
    public static final String COPY_URL = "copy_url";
    public static final String OPEN_IN_BROWSERS = "open_in_browers";

    /**
     * 默认分隔符
     */
    public static final String SEPARATOR = ",";
    @BindView(R.id.ll_first)
    RecyclerView llFirst;
    @BindView(R.id.ll_second)
    RecyclerView llSecond;
    /**
     * true when the dialog is shown inside MainActivity
     */
    boolean inMainTab;

    /**
     * Decides, in onActivityResult, which page to open once the login screen returns RESULT_OK.
     */
    int selectedId;
    /**
     * Both lists are created once and cleared on each build, so a rebuild never keeps stale
     * entries.
     */
    ArrayList<BottomDialogBean> firstItems;
    ArrayList<BottomDialogBean> secondItems;

    /**
     * Fields are set on the new instance directly; a menuConfig that ValidationUtils.isAvailable
     * rejects selects the full default menu.
     */
    public static BottomMoreDialog newInstance(String menuConfig, boolean inMainTab) {
        BottomMoreDialog dialog = new BottomMoreDialog();
        dialog.inMainTab = inMainTab;
        dialog.menuConfig = menuConfig;
        return dialog;
    }

    @OnClick({R.id.btn_cancel})
    public void dialogClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_more;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Read before the adapters are bound, since item clicks test this field to choose between
        // login and opening the page.
        userInfo = LoginStore.getUserInfo();

        // Five columns per row; the second grid holds the five items other than home, so the full
        // menu fills one row in each grid.
        llFirst.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        llFirst.addItemDecoration(new LinearSpacingDecoration(15));

        llSecond.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        llSecond.addItemDecoration(new LinearSpacingDecoration(15));

        // Must run after the views are bound, because it toggles llSecond, and before the
        // adapters, which read the lists it fills.
        buildMenuItems();

        bindFirstAdapter();
        bindSecondAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request code used in openLogin; a cancelled login changes nothing, not
        // even userInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            userInfo = LoginStore.getUserInfo();
            if (selectedId == R.id.tv_my_orders) {
                String userUrl = AppConfig.getUserUrl() + "/orderList?orderType=0&userIdAuthKey=";
                CommonWebActivity.start(getActivity(), userUrl);
            } else if (selectedId == R.id.tv_my_collects) {
                String userUrl = AppConfig.getUserUrl() + "/user/collect";
                CommonWebActivity.start(getActivity(), userUrl);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (moreOpListener != null) {
            moreOpListener = null;
        }
    }

    public void setMoreOpListener(MoreOpListener moreOpListener) {
        this.moreOpListener = moreOpListener;
    }

    public interface MoreOpListener {

        void doRefresh();

        void doCopyUrl();

        void openInBrowers();
    }

    /**
     * Started from the fragment, so the result comes back to this dialog's onActivityResult.
     */
    final void openLogin() {
        startActivityForResult(new Intent(getActivity(), UserLoginActivity.class), 1000);
    }

    private void bindFirstAdapter() {
        BottomMoreAdapter adapter = new BottomMoreAdapter(this, getActivity(), R.layout.dialog_bottom_more_item);
        llFirst.setAdapter(adapter);
        adapter.setDatas(firstItems);
        adapter.notifyDataSetChanged();
    }

    private void bindSecondAdapter() {
        MoreItemAdapter adapter = new MoreItemAdapter(this, getActivity(), R.layout.dialog_bottom_more_item);
        llSecond.setAdapter(adapter);
        adapter.setDatas(secondItems);
        adapter.notifyDataSetChanged();
    }

    private void buildMenuItems() {
        if (firstItems == null) {
            firstItems = new ArrayList<>();
        }
        firstItems.clear();
        if (secondItems == null) {
            secondItems = new ArrayList<>();
        }
        secondItems.clear();
        // With no usable config every item appears: home alone in the first grid and the other
        // five in the second.
        if (!ValidationUtils.isAvailable(menuConfig)) {
            llSecond.setVisibility(View.VISIBLE);
            firstItems.add(createItem(1, "返回首页", R.mipmap.ic_public_open_home));
            secondItems.add(createItem(2, "我的订单", R.mipmap.ic_public_open_my_orders));
            secondItems.add(createItem(3, "我的收藏", R.mipmap.ic_public_open_my_collect));
            secondItems.add(createItem(4, "刷新", R.mipmap.ic_share_refresh_n));
            secondItems.add(createItem(5, "复制链接", R.mipmap.ic_share_link_n));
            secondItems.add(createItem(6, "浏览器中打开", R.mipmap.ic_share_internet_n));
        } else {
            // A config without a comma, such as "refresh", returns here with both lists empty and
            // llSecond's visibility left as it was.
            if (!menuConfig.contains(SEPARATOR)) return;
            // More than five entries falls back to the full layout; for example
            // "home,order,collect,refresh,copy_url,open_in_browers" splits into six parts and
            // shows everything.
            if (menuConfig.split(SEPARATOR).length > 5) {
                llSecond.setVisibility(View.VISIBLE);
                firstItems.add(createItem(1, "返回首页", R.mipmap.ic_public_open_home));
                secondItems.add(createItem(2, "我的订单", R.mipmap.ic_public_open_my_orders));
                secondItems.add(createItem(3, "我的收藏", R.mipmap.ic_public_open_my_collect));
                secondItems.add(createItem(4, "刷新", R.mipmap.ic_share_refresh_n));
                secondItems.add(createItem(5, "复制链接", R.mipmap.ic_share_link_n));
                secondItems.add(createItem(6, "浏览器中打开", R.mipmap.ic_share_internet_n));
            } else {
                // Five entries or fewer put only the matching items in the first grid, in the
                // fixed order home, order, collect, refresh, copy_url, browser; for example
                // "refresh,home" gives ids 1 then 4.
                llSecond.setVisibility(View.GONE);
                if (menuConfig.contains(HOME)) {
                    firstItems.add(createItem(1, "返回首页", R.mipmap.ic_public_open_home));
                }

                if (menuConfig.contains(ORDER)) {
                    firstItems.add(createItem(2, "我的订单", R.mipmap.ic_public_open_my_orders));
                }

                if (menuConfig.contains(COLLECT)) {
                    firstItems.add(createItem(3, "我的收藏", R.mipmap.ic_public_open_my_collect));
                }

                if (menuConfig.contains(REFRESH)) {
                    firstItems.add(createItem(4, "刷新", R.mipmap.ic_share_refresh_n));
                }

                if (menuConfig.contains(COPY_URL)) {
                    firstItems.add(createItem(5, "复制链接", R.mipmap.ic_share_link_n));
                }

                if (menuConfig.contains(OPEN_IN_BROWSERS)) {
                    firstItems.add(createItem(6, "浏览器中打开", R.mipmap.ic_share_internet_n));
                }
            }

        }


    }

    /**
     * The id is what MoreItemAdapter switches on: 1 home, 2 orders, 3 collections, 4 refresh, 5
     * copy link, 6 open in browser.
     */
    private BottomDialogBean createItem(int id, String title, int res) {
        BottomDialogBean bean = new BottomDialogBean();
        bean.id = id;
        bean.title = title;
        bean.imgResId = res;
        return bean;
    }

    private void checkLogin3(String url) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆状态中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this).subscribe(new LoginCheckCallback(this, url));
    }
}
