/*
 * Binds MeetPointActivity's views and button handlers using ButterKnife's Utils helpers, and
 * undoes the binding in unbind. The constructor looks up each required view by id in the source
 * hierarchy and casts it to the declared field type. It also keeps the two clickable views so
 * their listeners can be removed later. unbind may succeed only once, because it clears target
 * first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class MeetPointActivity_ViewBinding implements Unbinder {
    private MeetPointActivity target;

    private View addMeetPointView;
    private View nextView;

    @UiThread
    public MeetPointActivity_ViewBinding(MeetPointActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetPointActivity_ViewBinding(MeetPointActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        View view;
        // findRequiredView throws if the id is absent from the layout. The message names both the
        // field and the method tied to this button.
        view = Utils.findRequiredView(source, R.id.btn_add_meet_point, "field 'btnMeet' and method 'addMeetPointClick'");
        target.btnMeet = Utils.castView(view, R.id.btn_add_meet_point, "field 'btnMeet'", Button.class);
        addMeetPointView = view;
        // The same view is both assigned to btnMeet and kept in addMeetPointView, so unbind can
        // detach this listener.
        view.setOnClickListener(new AddPointClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetPointActivity target = this.target;
        // A second call throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.btnMeet = null;
        target.btnNext = null;
        target.toolbar = null;

        // Detaching the listeners means the views no longer hold the listener objects, which in
        // turn hold this binding and the activity.
        addMeetPointView.setOnClickListener(null);
        addMeetPointView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
