/*
 * Draws the art-fair section as one row of a multi-type list: a fixed title on a white card, with
 * a horizontal strip inside. The strip's rows come from the works list given to the constructor;
 * the item bound to the row is not read. Each bind builds a fresh inner adapter over that same
 * list, sets it on the holder's RecyclerView and refreshes it. A tap on a work opens its
 * culture-media detail page.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.HomeArtProductionBean;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 艺术品展销会: a horizontal strip of the art works given to the constructor; a work opens its
 * culture-media detail page.
 */
public class ArtProductionAdapter extends ItemViewBinder<HomeArtProductionBean.ListBean, ActivityHolidayBinder.ActivityHolidayHolder> {

    private Activity activity;
    private List<HomeArtProductionBean.ListBean> works;

    public ArtProductionAdapter(Activity activity, List<HomeArtProductionBean.ListBean> works) {
        this.activity = activity;
        this.works = works;
    }

    @NonNull
    @Override
    protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Reuses ActivityHolidayBinder's holder and the shared horizontal-section layout; the bind
        // step below hides the parts this section does not use.
        return new ActivityHolidayBinder.ActivityHolidayHolder(inflater.inflate(R.layout.home_common_horizontal_show, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder, @NonNull HomeArtProductionBean.ListBean item) {
        holder.title.setText("艺术品展销会");
        holder.subtitle.setText("匠心之作");
        holder.background.setBackgroundResource(R.color.white);
        holder.topView.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        // Labels and the "look all" entry are hidden on every bind, because a recycled holder may
        // come from another section using the same holder type.
        holder.labels.setVisibility(View.GONE);
        holder.lookAll.setVisibility(View.GONE);
        // A layout manager is set only once per holder, so a recycled holder keeps the one it
        // already has.
        if (holder.recycler.getLayoutManager() == null) {
            holder.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
        // The bind step builds a new inner adapter each time; the previous one is dropped once
        // setAdapter replaces it.
        BaseRecyclerAdapter<HomeArtProductionBean.ListBean> adapter = new BaseRecyclerAdapter<HomeArtProductionBean.ListBean>(activity, R.layout.home_common_resource_horizontal_item) {
            @Override
            public void bindViewHold(BaseRecyclerViewHolder itemHolder, int position) {
                // Position indexes the constructor's works list, which is also the list passed to
                // setDatas below, so the positions and the count agree.
                HomeArtProductionBean.ListBean work = works.get(position);
                itemHolder.setImageUrl(R.id.img_show, work.cover);
                itemHolder.setText(R.id.title_show, work.name);
                itemHolder.setText(R.id.price_show, SafeStringUtil.getPrice(work.price));
                // The shared item layout has a comment count view that this strip does not fill,
                // so it is hidden.
                itemHolder.setVisible(R.id.comment_count, false);
                itemHolder.itemView.setOnClickListener(v -> CommonWebActivity.start(activity,
                        AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + work.id));
            }
        };
        holder.recycler.setAdapter(adapter);
        // Data is set after setAdapter, and notifyDataSetChanged then makes the strip lay out the
        // works.
        adapter.setDatas(works);
        adapter.notifyDataSetChanged();
    }
}
