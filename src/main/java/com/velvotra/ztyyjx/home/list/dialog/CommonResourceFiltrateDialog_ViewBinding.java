/*
 * Connects CommonResourceFiltrateDialog to its inflated layout. The constructor finds each
 * required view by id and stores it in the dialog's package-visible fields. It also gives the four
 * tab headers and the reset and confirm buttons each their own click listener. Views that carry
 * listeners are also kept here, because unbind must detach those listeners after the dialog's
 * fields are cleared. unbind works once; a second call throws.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.RangeSeekBar;

/**
 *
 * 旅行资源过滤
 */
public class CommonResourceFiltrateDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private CommonResourceFiltrateDialog target;

    /**
     * Views that carry click listeners, kept so unbind can remove them.
     */
    private View viewRecommend;
    private View viewPosition;
    private View viewPrice;
    private View viewType;
    private View viewReset;
    private View viewSure;

    @UiThread
    public CommonResourceFiltrateDialog_ViewBinding(CommonResourceFiltrateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so a
        // missing view shows up at bind time.
        target.contentPanel = Utils.findRequiredView(source, R.id.contentPanel, "field 'contentPanel'");
        target.loadingView =  Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'recommendView' and method 'topClick'");
        target.recommendView = view;
        viewRecommend = view;
        // Each header gets its own listener object, built from this binding and the dialog.
        view.setOnClickListener(new CommonTopButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_position, "field 'positionView' and method 'topClick'");
        target.positionView = view;
        viewPosition = view;
        view.setOnClickListener(new CommonTopViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'priceView' and method 'topClick'");
        target.priceView = view;
        viewPrice = view;
        view.setOnClickListener(new CommonTopIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'typeView' and method 'topClick'");
        target.typeView = view;
        viewType = view;
        view.setOnClickListener(new CommonTopTextClickListener(this, target));
        // findRequiredViewAsType also casts to the given class, failing with the description if
        // the view has another type.
        target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
        target.imgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'imgPosition'", ImageView.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.rvFilter1 = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'rvFilter1'", RecyclerView.class);
        target.filterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
        target.rvFilter2 = Utils.findRequiredViewAsType(source, R.id.filter_list2, "field 'rvFilter2'", RecyclerView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", RangeSeekBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The two buttons have no field in the dialog and are kept only in this object.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetOnclick'");
        viewReset = view;
        view.setOnClickListener(new CommonResetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureOnclick'");
        viewSure = view;
        view.setOnClickListener(new CommonSureClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second call finds null and throws instead of
        // clearing again.
        CommonResourceFiltrateDialog thisTarget = target;
        if (thisTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        thisTarget.contentPanel = null;
        thisTarget.loadingView = null;
        thisTarget.recommendView = null;
        thisTarget.positionView = null;
        thisTarget.priceView = null;
        thisTarget.typeView = null;
        thisTarget.imgRecommend = null;
        thisTarget.imgPosition = null;
        thisTarget.imgPrice = null;
        thisTarget.imgType = null;
        thisTarget.tvRecommend = null;
        thisTarget.tvPosition = null;
        thisTarget.tvPrice = null;
        thisTarget.tvType = null;
        thisTarget.rvFilter1 = null;
        thisTarget.filterLayout = null;
        thisTarget.rvFilter2 = null;
        thisTarget.tvCurrentPrice = null;
        thisTarget.seekBar = null;
        thisTarget.tvTitle = null;
        // Removing the listeners stops the views from holding them once the dialog's fields are
        // gone.
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
        viewPosition.setOnClickListener(null);
        viewPosition = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
