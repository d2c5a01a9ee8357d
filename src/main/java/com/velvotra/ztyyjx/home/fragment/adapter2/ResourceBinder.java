/*
 * Binds one resource list item: cover, title, view count, a price line, a star rating and a
 * horizontal row of at most three tags. Each bind creates a new TagAdapter for the holder's tag
 * list and hands it the bound bean. The adapter reads tags from that bean's lables field, so
 * trimming lables here also limits what it shows.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import me.drakeet.multitype.ItemViewBinder;

/**资源列表展示适配器
 *
 */
public class ResourceBinder extends ItemViewBinder<ResourceBean.ListBean, ResourceBinder.ResourceViewHolder> {

    private static final int SPAN_COUNT = 3;
    private Activity activity;

    public ResourceBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ResourceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_recycle_item_common_tab, parent, false);
        return new ResourceViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ResourceViewHolder holder, @NonNull ResourceBean.ListBean repoInfo) {
        ImageLoadHelper.loadInto(activity, repoInfo.cover, holder.cover);
        holder.title.setText(repoInfo.title);
        // The view count gets the literal suffix "浏览"; 120 gives "120浏览".
        holder.readCount.setText(repoInfo.readNum + "浏览");
        String price;
        // An original price of zero shows the "暂无价格" text. Any other price gets the "起" suffix, so
        // 88 shows "88起".
        if (repoInfo.originalPrice == 0) {
            price = "暂无价格";
        } else {
            price = repoInfo.originalPrice + "起";
        }

        holder.price.setText(price);
        holder.ratingBar.setRating(repoInfo.score);
        // A new horizontal LinearLayoutManager is set on every bind, replacing the one already
        // there.
        holder.tagList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        TagAdapter tagAdapter = new TagAdapter(this, activity, R.layout.home_recycle_item_common_tab_tag, repoInfo);
        holder.tagList.setAdapter(tagAdapter);
        // Cuts lables down to its first three entries in place on the bean, so the trim stays on
        // the item; with five tags, indices 0 to 2 remain. This happens before setDatas, so the
        // list the adapter gets matches the one bindViewHold reads from the bean.
        if (ValidationUtils.isAvailable(repoInfo.lables)) {
            if (repoInfo.lables.size() > 3) {
                repoInfo.lables = repoInfo.lables.subList(0, 3);
            }
        }
        tagAdapter.setDatas(repoInfo.lables);
        tagAdapter.notifyDataSetChanged();
    }

    public class ResourceViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView cover;
        private TextView readCount;
        private TextView price;
        private SimpleRatingBar ratingBar;
        private RecyclerView tagList;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_show);
            cover = itemView.findViewById(R.id.img_show);
            readCount = itemView.findViewById(R.id.comment_count);
            price = itemView.findViewById(R.id.price_show);
            ratingBar = itemView.findViewById(R.id.tab_rating);
            tagList = itemView.findViewById(R.id.rv_tab_tag);
        }
    }
}
