package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdLineBean;
import com.velvotra.ztlib.bean.AdSpotBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the spot ad carousel, shown between the art fair and the hot spots; it looks like the line ad carousel, so
 * the line binder draws it, on a white ad layout.
 */
public class SpotAdAdapter extends ItemViewBinder<AdSpotBean, AdCultureBinder.AdBannerHolder> {

    private final AdLineBinder lineLook;

    public SpotAdAdapter(Activity activity, ArrayList<BannerBean> banners) {
        lineLook = new AdLineBinder(activity, banners);
    }

    @NonNull
    @Override
    protected AdCultureBinder.AdBannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return lineLook.onCreateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdSpotBean item) {
        // the line binder reads only its banners, not the row
        lineLook.onBindViewHolder(holder, new AdLineBean());
        holder.adLayout.setBackgroundResource(R.color.white);
    }
}
