/*
 * Binds the row of round category entries and the current city shown under the top banner. Each
 * bind writes the city from CityBean and sets one click listener on each of the six entry views in
 * TAB_IDS. Index 0 opens HotelSearchActivity. Indexes 1 to 5 open CommonResourcesActivity with the
 * index as the int extra "tag".
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.bean.CircleTabBean;
import com.velvotra.ztyyjx.home.list.activity.CommonResourcesActivity;
import com.velvotra.ztyyjx.home.list.activity.HotelSearchActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The round category entries under the top banner and the current city. The hotel entry opens the
 * hotel search form; the others open the category list with its "tag" (see
 * CommonResourcesActivity.setSearchType).
 */
public class CircleTabAdapter extends ItemViewBinder<CircleTabBean, CircleTabAdapter.CircleTabHolder> {

    /** entry views in the order of their tags 0..5 */
    private static final int[] TAB_IDS = {R.id.tv_circle_hotel, R.id.tv_circle_spot, R.id.tv_circle_food,
            R.id.tv_circle_line, R.id.tv_circle_activity, R.id.tv_circle_special};

    private Activity activity;

    public CircleTabAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected CircleTabHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CircleTabHolder(inflater.inflate(R.layout.home_item_circle_tab, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CircleTabHolder holder, @NonNull CircleTabBean item) {
        // CityBean.city is static and is read at bind time, so rebinding the row shows the city
        // chosen since.
        holder.city.setText(SafeStringUtil.getSafeString(CityBean.city));
        // Listeners are set on every bind; setOnClickListener replaces the earlier one, so entries
        // never hold two.
        for (int tag = 0; tag < TAB_IDS.length; tag++) {
            // The loop variable is copied into a final local because the lambda cannot capture the
            // changing tag.
            final int tabTag = tag;
            holder.itemView.findViewById(TAB_IDS[tag]).setOnClickListener(v -> {
                // Example: tapping tv_circle_food, index 2, starts CommonResourcesActivity with
                // tag 2, while tv_circle_hotel sends no tag at all.
                if (tabTag == 0) {
                    activity.startActivity(new Intent(activity, HotelSearchActivity.class));
                } else {
                    Intent intent = new Intent(activity, CommonResourcesActivity.class);
                    intent.putExtra("tag", tabTag);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * The holder keeps only the city view; the entry views are found through itemView on every
     * bind.
     */
    static class CircleTabHolder extends RecyclerView.ViewHolder {
        final TextView city;

        CircleTabHolder(@NonNull View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.tv_circle_city);
        }
    }
}
