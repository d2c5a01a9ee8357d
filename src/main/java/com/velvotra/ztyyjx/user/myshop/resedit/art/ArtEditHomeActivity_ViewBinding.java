/*
 * Binds ArtEditHomeActivity's toolbar, two lists and two no-data labels to views in its layout,
 * and sends clicks on the artist and production manager links to the activity. The two clickable
 * views are kept so unbind can detach their listeners. unbind also clears each bound field and
 * throws if it is called a second time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ArtEditHomeActivity_ViewBinding implements Unbinder {
    private ArtEditHomeActivity target;
    private View artistManagerView;
    private View productionManagerView;

    /**
     * Searches from the decor view, so ids resolve across the whole window.
     */
    @UiThread
    public ArtEditHomeActivity_ViewBinding(ArtEditHomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ArtEditHomeActivity_ViewBinding(ArtEditHomeActivity activity, View source) {
        super();
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        activity.rvArtistContent = Utils.findRequiredViewAsType(source, R.id.rv_artist_content, "field \'rvArtistContent\'", RecyclerView.class);
        activity.rvArtProductionContent = Utils.findRequiredViewAsType(source, R.id.rv_art_production_content, "field \'rvArtProductionContent\'", RecyclerView.class);
        activity.tvNoArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist_no_data, "field \'tvNoArtist\'", TextView.class);
        activity.tvNoProduction = Utils.findRequiredViewAsType(source, R.id.tv_production_no_data, "field \'tvNoProduction\'", TextView.class);
        // These links are only click targets and get no activity field.
        View view = Utils.findRequiredView(source, R.id.tv_artist_manager, "method \'artistClick\'");
        this.artistManagerView = view;
        view.setOnClickListener(new ArtistClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_production_manager, "method \'productionClick\'");
        this.productionManagerView = view;
        view.setOnClickListener(new ProductionClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run.
        ArtEditHomeActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        activity.toolbar = null;
        activity.rvArtistContent = null;
        activity.rvArtProductionContent = null;
        activity.tvNoArtist = null;
        activity.tvNoProduction = null;
        // Detaching the listeners drops their reference to the activity.
        this.artistManagerView.setOnClickListener(null);
        this.artistManagerView = null;
        this.productionManagerView.setOnClickListener(null);
        this.productionManagerView = null;
    }
}
