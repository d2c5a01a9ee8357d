/*
 * Connects AddNewArtistActivity's fields to views under a root view and routes clicks on four
 * views to the activity. The constructor looks up each view by id and keeps the four clickable
 * views. unbind later detaches their listeners and nulls every field. unbind works once; a second
 * call throws.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class AddNewArtistActivity_ViewBinding implements Unbinder {
    private AddNewArtistActivity target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View moreStateView;
    private View countryView;
    private View sexView;
    private View saveView;

    /**
     * Uses the window's decor view as the root, so each id is searched for across the whole
     * activity layout.
     */
    @UiThread
    public AddNewArtistActivity_ViewBinding(AddNewArtistActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddNewArtistActivity_ViewBinding(AddNewArtistActivity activity, View source) {
        super();
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        activity.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_artist_name_title, "field \'tvNameTitle\'", TextView.class);
        activity.tvCountryTitle = Utils.findRequiredViewAsType(source, R.id.tv_country_title, "field \'tvCountryTitle\'", TextView.class);
        activity.tvSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_sex_title, "field \'tvSexTitle\'", TextView.class);
        activity.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field \'tvPhotoTitle\'", TextView.class);
        activity.edtArtistName = Utils.findRequiredViewAsType(source, R.id.edt_artist_name, "field \'edtArtistName\'", ClearEditTextView.class);
        activity.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field \'tvCountry\'", TextView.class);
        activity.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field \'tvSex\'", TextView.class);
        activity.edtSianature = Utils.findRequiredViewAsType(source, R.id.edt_artist_signature, "field \'edtSianature\'", EditText.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field \'mScrollView\'", ScrollView.class);
        activity.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_artist_subtitle, "field \'tvSubTitle\'", TextView.class);
        activity.edtSubName = Utils.findRequiredViewAsType(source, R.id.edt_artist_subname, "field \'edtSubName\'", ClearEditTextView.class);
        // tv_more_state is both a field and a click target, so it is found once as a View, cast
        // for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_more_state, "field \'tvMoreState\' and method \'moreStateClick\'");
        activity.tvMoreState = Utils.castView(view, R.id.tv_more_state, "field \'tvMoreState\'", TextView.class);
        this.moreStateView = view;
        view.setOnClickListener(new AddArtistMoreStateClickListener(this, activity));
        // The country, sex and save rows are bound only for clicks and are not stored in activity
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_country, "method \'countryChooseClick\'");
        this.countryView = view;
        view.setOnClickListener(new AddArtistCountryClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.ll_sex, "method \'sexSelectClick\'");
        this.sexView = view;
        view.setOnClickListener(new AddArtistSexClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_save, "method \'saveClick\'");
        this.saveView = view;
        view.setOnClickListener(new AddArtistSaveClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewArtistActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        activity.toolbar = null;
        activity.tvNameTitle = null;
        activity.tvCountryTitle = null;
        activity.tvSexTitle = null;
        activity.tvPhotoTitle = null;
        activity.edtArtistName = null;
        activity.tvCountry = null;
        activity.tvSex = null;
        activity.edtSianature = null;
        activity.recyclerView = null;
        activity.mScrollView = null;
        activity.tvSubTitle = null;
        activity.edtSubName = null;
        activity.tvMoreState = null;
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through them.
        this.moreStateView.setOnClickListener(null);
        this.moreStateView = null;
        this.countryView.setOnClickListener(null);
        this.countryView = null;
        this.sexView.setOnClickListener(null);
        this.sexView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
