/*
 * Binds the local-specialties section of the home feed. Each bind sets the title, the page
 * background colour and a shadowed two-column grid. The grid shows at most four entries from the
 * static HomeFragment.specialData, and SpecialItemAdapter reads its rows from that same list by
 * position, so the list must not change while the grid is shown.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.HomeSpecialBean;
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

public class SpecialBinder extends ItemViewBinder<HomeSpecialBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    Activity activity;
    public SpecialBinder(Activity activity) {
        this.activity = activity;
    }
    @NonNull @Override
    protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ActivityHolidayBinder.ActivityHolidayHolder(
                inflater.inflate(R.layout.home_common_horizontal_show, parent, false));
    }

    @Override protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder,
                               @NonNull HomeSpecialBean model) {
        holder.title.setText("当地特产");
        holder.subtitle.setText("好吃又实惠");
        // Only the title bar and background get the page background colour here. The top view
        // keeps whatever colour the recycled holder last had.
        holder.titleLayout.setBackgroundResource(R.color.color_bg);
        holder.topImage.setImageResource(R.mipmap.ic_special_home_top);
        holder.background.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        // Holders are recycled, so the layout manager and the 10-unit spacing decoration are added
        // only the first time a holder is bound.
        if(holder.recycler.getLayoutManager()==null){
            holder.recycler.setLayoutManager(new GridLayoutManager(activity,2));
        }
        if(holder.recycler.getItemDecorationCount()==0){
            holder.recycler.addItemDecoration(new LinearSpacingDecoration(10));
        }
        ViewShadowHelper.setShadowDrawable(
                holder.recycler,ResourceUtils.getColor(R.color.white),DensityUtils.dp2px(4),
                Color.parseColor("#66000000"),DensityUtils.dp2px(4),0,0);
        // With specialData loaded, a fresh adapter gets at most four entries: 8 entries give
        // subList(0,4), a view over the shared list; 2 give the list itself. When specialData is
        // null, no adapter is set.
        if(HomeFragment.specialData!=null) {
            SpecialItemAdapter adapter = new SpecialItemAdapter(this, activity, R.layout.home_recycle_item_hot_line);
            holder.recycler.setAdapter(adapter);
            List<HomeSpecialBean.ListBean> showL = new ArrayList<>();
            if(HomeFragment.specialData.list.size()>=4){
                showL = HomeFragment.specialData.list.subList(0,4);
            }else{
                showL = HomeFragment.specialData.list;
            }
            adapter.setDatas(showL);
            adapter.notifyDataSetChanged();
        }
        holder.lookAll.setOnClickListener(v->{
            // The "look all" link opens resource category 5.
            String url2 = AppConfig.getUserUrl()+ "/resource/category/5";
            CommonWebActivity.start(activity,url2);
        });
    }
}
