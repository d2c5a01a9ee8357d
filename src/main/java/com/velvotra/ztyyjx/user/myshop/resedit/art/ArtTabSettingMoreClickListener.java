/*
 * Passes a debounced tap on the "more" row of the artwork tab screen to the shared settingClick,
 * including the tapped view. Rapid repeat taps are dropped by the base class.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSettingMoreClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSettingMoreClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Uses the same handler as the other setting rows, and the view argument is what tells
        // them apart.
        this.activity.settingClick(view);
    }
}
