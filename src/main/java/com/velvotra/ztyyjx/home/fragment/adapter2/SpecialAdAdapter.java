package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdFoodBean;
import com.velvotra.ztlib.bean.AdSpecialBean;
import com.velvotra.ztlib.bean.BannerBean;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the specialty ad carousel, shown above the specialty section; it looks like the food ad carousel, so the
 * food binder draws it.
 */
public class SpecialAdAdapter extends ItemViewBinder<AdSpecialBean, AdCultureBinder.AdBannerHolder> {

    private final AdFoodBinder foodLook;

    public SpecialAdAdapter(Activity activity, ArrayList<BannerBean> banners) {
        // The banners go to the food binder, which draws every row of this type.
        foodLook = new AdFoodBinder(activity, banners);
    }

    @NonNull
    @Override
    protected AdCultureBinder.AdBannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return foodLook.onCreateViewHolder(inflater, parent);
    }

    /**
     * Every specialty row shows the same banners passed at construction, whatever the item holds.
     */
    @Override
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdSpecialBean item) {
        // the food binder reads only its banners, not the row
        foodLook.onBindViewHolder(holder, new AdFoodBean());
    }
}
