/*
 * Passes a debounced tap on the rule row of the artwork tab screen to the shared settingClick,
 * including the tapped view. Quick repeat taps are dropped first by ButterKnife's base class.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSettingRuleClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSettingRuleClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Uses the same handler as the other setting rows, so the view passed in is what
        // identifies this one.
        this.activity.settingClick(view);
    }
}
