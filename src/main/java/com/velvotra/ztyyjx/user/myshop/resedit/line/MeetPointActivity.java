/*
 * Lists the meeting points of the current line resource and lets the user add more. initView reads
 * the page-state flag, shows the Next button only when that flag is set, and requests the points
 * for the static FirstPageLineActivity.resId, passing the reply to MeetPointObserver.
 * refreshMeetPoints renders meetPointBean into a lazily built adapter. When any points exist, it
 * also marks the shared lineInfo as having them. The list is requested again whenever a child
 * screen returns RESULT_OK.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.RequestHelper;

public class MeetPointActivity extends BaseCompatActivity {

    /**
     * The same key is written by start and read back in initView, so both must use this constant.
     */
    private static final String pageStateKey = "key_page_state";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_add_meet_point)
    Button btnMeet;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * True when the screen is opened as a step of the creation flow. It is cleared on the first
     * Next click, so any later click only finishes the screen.
     */
    private boolean pageState;
    LineMeetPointBean meetPointBean;
    private BaseRecyclerAdapter<LineMeetPointBean.ListBean> adapter;

    private void loadMeetPointList() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        // Shows the loading dialog before the request and sends the resource id with the string
        // arguments "1" and "20".
        RequestHelper.getObservable(HttpApiFactory.api().getMeetPointList(FirstPageLineActivity.resId, "1", "20"), this)
                .subscribe(new MeetPointObserver(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_meet_point;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "集合点");
        Intent intent = getIntent();
        // A missing extra defaults to false, which hides the Next button.
        pageState = intent.getBooleanExtra(pageStateKey, false);
        btnNext.setVisibility(pageState ? View.VISIBLE : View.GONE);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        loadMeetPointList();
    }

    @OnClick(R.id.btn_next)
    public void nextClick() {
        if (pageState) {
            // Cleared before navigating, so a repeated tap finishes this screen instead of opening
            // the detail editor a second time.
            pageState = false;
            DetailinfoLineActivity.start(this, true);
            // Registers this screen with ActivityManager under the key "MeetPointActivity" rather
            // than finishing it, so it stays on the back stack behind the detail editor.
            ActivityManager.getInstance().addActivity("MeetPointActivity", this);
        } else {
            finish();
        }
    }

    @OnClick(R.id.btn_add_meet_point)
    public void addMeetPointClick() {
        AddOrEditMeetPointActivity.start(getActivity(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with RESULT_OK triggers a fresh request, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            loadMeetPointList();
        }
    }

    /**
     * pageState true opens the creation-flow variant that shows the Next button.
     */
    public static void start(Context context, boolean pageState) {
        Intent starter = new Intent(context, MeetPointActivity.class);
        starter.putExtra(pageStateKey, pageState);
        context.startActivity(starter);
    }

    /**
     * Builds the adapter on the first call and reuses it on later calls. meetPointBean must
     * already be set, because its list is read on every call.
     */
    final void refreshMeetPoints() {
        if (adapter == null) {
            adapter = new MeetPointAdapter(this, getActivity(), R.layout.meet_point_item);
            rvContent.setAdapter(adapter);
        }
        adapter.setDatas(meetPointBean.list);
        adapter.notifyDataSetChanged();

        // With at least one point, a lineInfo status of 0 is raised to 1. Any other status is left
        // as it is; for example, 2 stays 2.
        if (ValidationUtils.isAvailable(meetPointBean.list)) {
            ResEditLineInfo lineInfo = FirstPageLineActivity.lineInfo;
            if (lineInfo.meetPointStatus == 0) lineInfo.meetPointStatus = 1;
        }
    }

}
