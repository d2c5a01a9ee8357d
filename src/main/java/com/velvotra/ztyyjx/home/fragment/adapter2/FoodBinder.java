/*
 * Binds the food section of the home feed. Each bind styles the shared horizontal-strip holder
 * white with a shadowed list, then fills a two-column grid with at most four entries read from the
 * static HomeFragment.foodData. FoodItemAdapter reads rows from that same static list, so foodData
 * must stay in place while the grid is shown.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.HomeFoodBean;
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

public class FoodBinder extends ItemViewBinder<HomeFoodBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    Activity activity;
    public FoodBinder(Activity activity) {
        this.activity = activity;
    }
    @NonNull @Override
    protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ActivityHolidayBinder.ActivityHolidayHolder(
                inflater.inflate(R.layout.home_common_horizontal_show, parent, false));
    }

    @Override protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder,
                               @NonNull HomeFoodBean model) {
        holder.title.setText("生态餐饮");
        holder.subtitle.setText("现采现用新鲜美味");
        holder.titleLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.topView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.background.setBackgroundResource(R.color.white);
        holder.topImage.setImageResource(R.mipmap.ic_food_home_top);
        ViewShadowHelper.setShadowDrawable(
                holder.recycler,ResourceUtils.getColor(R.color.white),DensityUtils.dp2px(4),
                Color.parseColor("#66000000"),DensityUtils.dp2px(4),0,0);
        // Holders are recycled, so the layout manager and spacing decoration are added only the
        // first time; without the count check each rebind would stack another 10-unit spacing
        // decoration.
        if(holder.recycler.getLayoutManager()==null){
            holder.recycler.setLayoutManager(new GridLayoutManager(activity,2));
        }
        if(holder.recycler.getItemDecorationCount()==0){
            holder.recycler.addItemDecoration(new LinearSpacingDecoration(10));
        }
        // When foodData is null, this call sets no adapter, and the holder keeps whatever adapter
        // it already had.
        if(HomeFragment.foodData!=null) {
            FoodItemAdapter adapter = new FoodItemAdapter(this,activity,R.layout.home_recycle_item_hot_line);
            holder.recycler.setAdapter(adapter);
            List<ResourceBean.ListBean> showL = new ArrayList<>();
            // Caps the grid at four entries, two rows of two: 6 entries give subList(0,4), 3 give
            // all 3, and an empty list gives none. subList is a view backed by the shared list,
            // not a copy.
            if(HomeFragment.foodData.list.size()>=4){
                showL = HomeFragment.foodData.list.subList(0,4);
            }else{
                showL = HomeFragment.foodData.list;
            }
            adapter.setDatas(showL);
            adapter.notifyDataSetChanged();
        }
        // The "look all" link goes to resource category 3.
        holder.lookAll.setOnClickListener(v->{
            String url2 = AppConfig.getUserUrl()+ "/resource/category/3";
            CommonWebActivity.start(activity,url2);
        });
    }
}
