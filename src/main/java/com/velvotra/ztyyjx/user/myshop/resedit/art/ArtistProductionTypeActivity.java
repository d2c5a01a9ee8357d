/*
 * Lets the user pick an art type before creating a production. initView sets a white, light status
 * bar, then loadTypes shows a loading dialog and requests all art types, with an
 * ArtTypeListObserver given this activity. showTypes reveals one of four fixed buttons per
 * recognised type id and stores that id in the button's tag. typeSelector reads the tag back, sets
 * ArtProductionTabActivity's static flags and opens ArtProductionBaseInfoActivity. The activity
 * stays registered on RxBus between onCreate and onDestroy and finishes when event 100015 arrives.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ArtTypeBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

import java.util.ArrayList;

public class ArtistProductionTypeActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_handwriting)
    TextView viewHandwriting;
    @BindView(R.id.btn_un_heritage)
    TextView viewUnHeritage;
    @BindView(R.id.btn_literature)
    TextView viewLiterature;
    @BindView(R.id.btn_shoot)
    TextView viewShoot;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "");
        StatusBarUtils.setColor( getActivity(), getResources().getColor(R.color.white));
        // On MIUI a dedicated helper sets light status bar mode; elsewhere the system flags ask
        // for dark status icons over the white color set just above.
        if (AppContext.isMiui()) {
            StatusBarUtils.MIUISetStatusBarLightMode( getActivity(), true);
        } else {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        loadTypes();
    }

    /**
     * Runs when an RxBus event with code 100015 reaches this registered instance, closing the
     * picker.
     */
    @Subscribe(code = 100015)
    public void completed() {
        finish();
    }

    private void loadTypes(){
        DialogUtils.showDialogForLoading( getActivity(),"加载中..");
        RequestHelper.getObservable(HttpApiFactory.api().getAllArtType(),this)
                .subscribe(new ArtTypeListObserver(this));
    }

    final void showTypes(ArrayList<ArtTypeBean> datas){
        if (ValidationUtils.isAvailable(datas)){
            // Ids 103 to 106 each map to one fixed button; any other id shows a warning toast,
            // once per such entry. Buttons whose id is absent from the response keep their layout
            // visibility.
            for (ArtTypeBean bean:datas){
                if (bean.id ==103){
                    viewHandwriting.setVisibility(View.VISIBLE);
                    viewHandwriting.setText(bean.lableName);
                    // The id stored in the tag is what typeSelector later sends as typeId.
                    viewHandwriting.setTag(bean.id);
                }else if (bean.id ==104){
                    viewUnHeritage.setVisibility(View.VISIBLE);
                    viewUnHeritage.setText(bean.lableName);
                    viewUnHeritage.setTag(bean.id);
                }else if (bean.id ==105){
                    viewLiterature.setVisibility(View.VISIBLE);
                    viewLiterature.setText(bean.lableName);
                    viewLiterature.setTag(bean.id);
                }else if (bean.id ==106){
                    viewShoot.setVisibility(View.VISIBLE);
                    viewShoot.setText(bean.lableName);
                    viewShoot.setTag(bean.id);
                }else {
                    ToastUtil.showWarningToast("暂无此分类");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_art_type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is undone in onDestroy, tying the subscription
        // to the activity's lifetime.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @OnClick({R.id.btn_handwriting, R.id.btn_un_heritage, R.id.btn_literature, R.id.btn_shoot})
    public void typeSelector(View view) {

        // Only the four bound buttons reach this handler, and all are TextViews.
        TextView tv = (TextView) view;
        Bundle bundle = new Bundle();
        // Concatenating with "" turns the tag into text; for example, tag 104 becomes "104".
        bundle.putString("typeId", "" + tv.getTag());
        bundle.putString("typeName", "" + tv.getText().toString());
        bundle.putBoolean("first", true);
        // These statics are shared with ArtProductionTabActivity and are set before the next
        // screen starts; isBaseInfoIncomplete and isDetailIncomplete are set true together with
        // the three loaded flags.
        ArtProductionTabActivity.isBaseInfoIncomplete = true;
        ArtProductionTabActivity.isDetailIncomplete = true;
        ArtProductionTabActivity.isPriceLoaded = true;
        ArtProductionTabActivity.isRuleLoaded = true;
        ArtProductionTabActivity.isMoreLoaded = true;
        startActivity( ArtProductionBaseInfoActivity.class, bundle);
    }

}
