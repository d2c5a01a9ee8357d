/*
 * Binds the home hot-spot section, reusing ActivityHolidayBinder's holder. Each bind restyles the
 * header and card, and shows city labels from HomeFragment.localCityInfo when that is set. It then
 * fills a two-column grid with at most the first four entries of HomeFragment.nearResource,
 * through HotLineAdapter. Label taps go to CityLabelClickListener, which updates the shared
 * selection and broadcasts the city id; the labels show the new selection the next time the
 * section is bound. The bound item itself is not read.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.NearResourceWithCityBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.LogUtils;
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

public class HotSpotBinder extends ItemViewBinder<NearResourceWithCityBean.ListBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    private static final int SPAN_COUNT = 3;
    /**
     * Package-visible so HotLineAdapter can open the detail page from this activity.
     */
    Activity activity;

    public HotSpotBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View item = inflater.inflate(R.layout.home_common_horizontal_show, parent, false);
        return new ActivityHolidayBinder.ActivityHolidayHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder, @NonNull NearResourceWithCityBean.ListBean item) {
        holder.title.setText("热门景点");
        holder.subtitle.setText("网红打卡最佳点");
        holder.topView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.titleLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.topImage.setImageResource(R.mipmap.ic_spot_home_top);
        holder.background.setBackgroundResource(R.color.white);
        ViewShadowHelper.setShadowDrawable(holder.recycler, ResourceUtils.getColor(R.color.white), DensityUtils.dp2px(4.0F), Color.parseColor("#66000000"), DensityUtils.dp2px(4.0F), 0, 0);
        if (HomeFragment.localCityInfo != null) {
            holder.labels.setVisibility(View.VISIBLE);
            // The labels come from the shared city list, and the selection is restored from
            // currentSelected, which the click listener replaces.
            holder.labels.setLabels(HomeFragment.localCityInfo.list,new CityLabelTextProvider(this));
            holder.labels.setSelects(HomeFragment.localCityInfo.currentSelected);
            holder.labels.setOnLabelClickListener(new CityLabelClickListener(this));
        } else {
            holder.labels.setVisibility(View.GONE);
        }
        // The holder is reused across binds, so the layout manager and spacing decoration are
        // added only once; adding the decoration again would stack the spacing.
        if (holder.recycler.getLayoutManager() == null) {
            holder.recycler.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        if (holder.recycler.getItemDecorationCount() == 0) {
            holder.recycler.addItemDecoration(new LinearSpacingDecoration(10));
        }
        if (HomeFragment.nearResource != null) {
            // A new adapter is made on every bind. It reads cells from nearResource.list by
            // position, so the data it is given must be a prefix of that list.
            HotLineAdapter adapter = new HotLineAdapter(this, activity, R.layout.home_recycle_item_hot_line);
            holder.recycler.setAdapter(adapter);
            List<NearResourceWithCityBean.ListBean> tempSpots = new ArrayList<>();
            // The grid is capped at four cells, two rows of two. With 7 entries it shows indices 0
            // to 3; with 3 entries it shows all three. subList is a view over the shared list, not
            // a copy.
            if (HomeFragment.nearResource.list.size() >= 4) {
                tempSpots = HomeFragment.nearResource.list.subList(0, 4);
            } else {
                tempSpots = HomeFragment.nearResource.list;
            }
            LogUtils.e("tempSpots.size =" + tempSpots.size());
            adapter.setDatas(tempSpots);
            adapter.notifyDataSetChanged();
        }

        holder.lookAll.setOnClickListener(v -> {
            // The lookAll view opens the category page: the user base URL plus
            // /resource/category/2.
            String url = AppConfig.getUserUrl() + "/resource/category/2";
            CommonWebActivity.start(activity, url);
        });
    }
}
