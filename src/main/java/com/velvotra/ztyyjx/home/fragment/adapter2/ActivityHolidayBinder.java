/*
 * Binds the activity and holiday section of the home list as one row: a title, a horizontal
 * RecyclerView of activity cards and a look-all link. The cards come from the list passed to the
 * constructor. ActivityHolidayItemAdapter reads that list back by position through its owner
 * field, so the binder and its inner adapter share one list.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.content.Intent;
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

import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.CommonResourcesActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ActivityHolidayBinder extends ItemViewBinder<HomeDataBean.ActivityHolidayBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    Activity activity;
    /**
     * Shared with ActivityHolidayItemAdapter, which indexes it directly each time it binds a card.
     */
    List<HomeDataBean.ActivityHolidayBean> items;

    public ActivityHolidayBinder(Activity activity, List<HomeDataBean.ActivityHolidayBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    protected ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.home_common_horizontal_show, parent, false);
        return new ActivityHolidayHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ActivityHolidayHolder holder, @NonNull HomeDataBean.ActivityHolidayBean item) {
        holder.title.setText(ResourceUtils.getString(R.string.activities));
        // Every bind builds a fresh layout manager and a fresh adapter. The item argument is not
        // read, so the row always shows the constructor's list.
        holder.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ActivityHolidayItemAdapter adapter = new ActivityHolidayItemAdapter(this, activity, R.layout.home_recycle_item_activities);
        holder.recycler.setAdapter(adapter);
        // This is the same list as owner.items, so the positions the adapter binds line up with
        // the entries bindViewHold reads.
        adapter.setDatas(items);
        adapter.notifyDataSetChanged();

        holder.lookAll.setOnClickListener(v -> {
            Intent i = new Intent(activity, CommonResourcesActivity.class);
            // Opens the full list screen, passing extra "tag" with value 4 for
            // CommonResourcesActivity to read.
            i.putExtra("tag", 4);
            activity.startActivity(i);
        });
    }


    static class ActivityHolidayHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final TextView title;
        @NonNull
        public final TextView lookAll;
        @NonNull
        public final RecyclerView recycler;
        @NonNull
        public final View topView;
        @NonNull
        public final RelativeLayout titleLayout;
        @NonNull
        public final TextView subtitle;
        @NonNull
        public final ImageView topImage;
        public final LabelsView labels;
        public final LinearLayout background;

        ActivityHolidayHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title_show);
            this.lookAll = itemView.findViewById(R.id.look_all);
            this.recycler = itemView.findViewById(R.id.rv_common);
            this.topView = itemView.findViewById(R.id.top_view);
            this.titleLayout = itemView.findViewById(R.id.rl_title);
            this.subtitle = itemView.findViewById(R.id.subtitle_show);
            this.topImage = itemView.findViewById(R.id.img_top);
            this.labels = itemView.findViewById(R.id.home_spot_labels);
            this.background = itemView.findViewById(R.id.rv_bg);
        }
    }
}
