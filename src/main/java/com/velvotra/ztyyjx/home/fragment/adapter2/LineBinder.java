/*
 * Binds the popular-routes section of the home feed. It styles the shared horizontal-strip holder
 * with the page background colour and can hide the title bar. Each bind fills a two-column grid
 * with at most four routes from the static HomeFragment.lineData, and LineItemAdapter reads its
 * rows from that same list by position.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.HomeLineBean;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.widget.shadow.ViewShadowHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class LineBinder extends ItemViewBinder<HomeLineBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    Activity activity;
    /**
     * Defaults to true, so the plain constructor always shows the title bar.
     */
    private boolean showTitle = true;

    public LineBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only activity and showTitle are kept from these arguments; the HomeLineBean passed in is not
     * stored.
     */
    public LineBinder(Activity activity, HomeLineBean homeLineBean, boolean showTitle) {
        this.activity = activity;
        this.showTitle = showTitle;
    }

    @NonNull @Override
    protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ActivityHolidayBinder.ActivityHolidayHolder(
                inflater.inflate(R.layout.home_common_horizontal_show, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder,
                               @NonNull HomeLineBean item) {
        // With showTitle false, the title bar is GONE and takes no space, leaving only the grid.
        holder.titleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        holder.topView.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        holder.titleLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        holder.background.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        holder.title.setText("热门路线");
        holder.subtitle.setText("驴友选择的最佳路线");
        ViewShadowHelper.setShadowDrawable(
                holder.recycler,ResourceUtils.getColor(R.color.white),DensityUtils.dp2px(4),
                Color.parseColor("#66000000"),DensityUtils.dp2px(4),0,0);
        holder.topImage.setImageResource(R.mipmap.ic_line_homt_top);
        // The layout manager and spacing are added only once per holder, because each rebind of a
        // recycled holder would otherwise stack another decoration.
        if(holder.recycler.getLayoutManager()==null){
            holder.recycler.setLayoutManager(new GridLayoutManager(activity,2));
        }
        if(holder.recycler.getItemDecorationCount()==0){
            holder.recycler.addItemDecoration(new LinearSpacingDecoration(10));
        }
        // When lineData is null, no adapter is set by this call.
        if(HomeFragment.lineData!=null) {
            LineItemAdapter adapter = new LineItemAdapter(this,activity,R.layout.home_recycle_item_hot_line);
            holder.recycler.setAdapter(adapter);
            List<ResourceBean.ListBean> showL = new ArrayList<>();
            // Limits the grid to four routes, two rows of two: 5 routes give subList(0,4), a view
            // backed by the shared list; 3 routes give all three.
            if(HomeFragment.lineData.list.size()>=4){
                showL = HomeFragment.lineData.list.subList(0,4);
            }else{
                showL = HomeFragment.lineData.list;
            }
            adapter.setDatas(showL);
            adapter.notifyDataSetChanged();
        }
        holder.lookAll.setOnClickListener(v->{
            // The "look all" link opens resource category 4.
            String url2 = AppConfig.getUserUrl()+ "/resource/category/4";
            CommonWebActivity.start(activity,url2);
        });

    }
}
