/*
 * Passes a debounced tap on the list row of the artwork tab screen to the shared settingClick,
 * including the tapped view. The base class filters repeated rapid taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSettingListClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSettingListClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Uses the same handler as the other setting rows, so settingClick receives the clicked
        // view to work with.
        this.activity.settingClick(view);
    }
}
