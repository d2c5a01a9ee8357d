/*
 * Debounced click listener for the head row. It keeps the binder and the activity, and passes
 * every tap to the activity's editClick, which picks the action by view id.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;
    
    HeadClickListener(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }
    
    @Override
    public void doClick(View view) {
        this.target.editClick(view);
    }
}
