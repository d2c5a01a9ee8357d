/*
 * Passes a debounced tap on the detail row of the artwork tab screen to the shared settingClick,
 * along with the tapped view. The ButterKnife base class suppresses quick repeats.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSettingDetailClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSettingDetailClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Uses the same entry point as the other setting rows, and the view argument is what
        // differs between them.
        this.activity.settingClick(view);
    }
}
