/*
 * Passes a debounced tap on the setting row of the artwork tab screen to settingClick, together
 * with the tapped view. The detail, list, more and rule listeners call the same method.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSettingClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSettingClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the one shared settingClick receive the control that fired it.
        this.activity.settingClick(view);
    }
}
