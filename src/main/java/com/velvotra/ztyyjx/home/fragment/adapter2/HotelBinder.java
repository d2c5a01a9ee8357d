/*
 * Binds the hotel section of the home feed. It uses its own HotelHolder, which looks up views in
 * the shared horizontal-strip layout. Each bind styles the section white, sets a horizontal list
 * with a snap helper, and fills it with at most four entries from the static
 * HomeFragment.hotelData. HotelItemAdapter reads its rows from that same static list by position.
 * HotelHolder also holds a labels view that this binder never writes to.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotra.ztlib.bean.HomeHotelBean;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.widget.shadow.ViewShadowHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HotelBinder extends ItemViewBinder<HomeHotelBean, HotelBinder.HotelHolder> {
    Activity activity;
    public HotelBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull @Override
    protected HotelHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HotelHolder(inflater.inflate(R.layout.home_common_horizontal_show, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HotelHolder holder, @NonNull HomeHotelBean item) {
        holder.title.setText(ResourceUtils.getString(R.string.find_beautiful_hotel));
        holder.topImage.setImageResource(R.mipmap.ic_hotel_home_top);
        holder.titleBar.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.topView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.background.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.subtitle.setText("大家都在这");
        ViewShadowHelper.setShadowDrawable(holder.recyclerView,ResourceUtils.getColor(R.color.white),DensityUtils.dp2px(4),Color.parseColor("#66000000"),DensityUtils.dp2px(4),0,0);
        // Unlike the grid sections, the layout manager is replaced on every bind rather than added
        // once. setHasFixedSize tells the RecyclerView that adapter changes do not change its own
        // size.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setHasFixedSize(true);
        // The adapter and snap helper are set up only when hotelData is loaded; otherwise the list
        // keeps whatever adapter the recycled holder had.
        if(HomeFragment.hotelData!=null) {
            HotelItemAdapter adapter = new HotelItemAdapter(this, activity, R.layout.home_recycle_item_find_beautiful_hotel);
            holder.recyclerView.setAdapter(adapter);
            List<ResourceBean.ListBean> showL = new ArrayList<>();
            // Shows at most four hotels: 7 entries give subList(0,4), a view over the shared list,
            // while 2 entries give the list itself.
            if(HomeFragment.hotelData.list.size()>=4){
                showL = HomeFragment.hotelData.list.subList(0,4);
            }else{
                showL = HomeFragment.hotelData.list;
            }
            adapter.setDatas(showL);
            adapter.notifyDataSetChanged();
            // A snap helper is attached once per strip (a second one on the same RecyclerView
            // throws), starting from the first item.
            if (holder.recyclerView.getOnFlingListener() == null) {
                ItemSnapHelper snapHelper = new ItemSnapHelper();
                snapHelper.setCurrentItemPos(0);
                snapHelper.attachToRecyclerView(holder.recyclerView);
            }
        }

        // The "look all" link opens the location page, not a resource category.
        holder.lookAll.setOnClickListener(v->{
            String url2 = AppConfig.getUserUrl()+ "/local/locationDate/1";
            CommonWebActivity.start(activity,url2);
        });

    }

    class HotelHolder extends RecyclerView.ViewHolder {
        @NonNull public final TextView title;
        @NonNull public final TextView lookAll;
        @NonNull public final RecyclerView recyclerView;
        @NonNull public final View topView;
        @NonNull public final ImageView topImage;
        @NonNull public final TextView subtitle;
        @NonNull public final RelativeLayout titleBar;
        public final LinearLayout background;
        public final LabelsView labels;
        /**
         * The IDs looked up here must exist in the inflated layout, or the fields stay null and
         * the bind fails on first use.
         */
        HotelHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_show);
            lookAll = itemView.findViewById(R.id.look_all);
            recyclerView = itemView.findViewById(R.id.rv_common);
            topView = itemView.findViewById(R.id.top_view);
            titleBar = itemView.findViewById(R.id.rl_title);
            subtitle = itemView.findViewById(R.id.subtitle_show);
            topImage = itemView.findViewById(R.id.img_top);
            background = itemView.findViewById(R.id.rv_bg);
            labels = itemView.findViewById(R.id.home_spot_labels);
        }
    }
}
