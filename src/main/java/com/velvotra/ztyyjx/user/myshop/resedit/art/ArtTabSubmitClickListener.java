/*
 * Sends a debounced tap on the submit control of the artwork tab screen to submitClick. The base
 * class filters rapid repeats, which keeps one burst of taps from sending two submissions.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtTabSubmitClickListener extends DebouncingOnClickListener {
    final ArtProductionTabActivity_ViewBinding binding;
    final ArtProductionTabActivity activity;

    ArtTabSubmitClickListener(ArtProductionTabActivity_ViewBinding artProductionTabActivity_ViewBinding, ArtProductionTabActivity artProductionTabActivity) {
        this.binding = artProductionTabActivity_ViewBinding;
        this.activity = artProductionTabActivity;
    }

    @Override
    public void doClick(View view) {
        // Delegates with no arguments; SubmitResultObserver handles the response that follows.
        this.activity.submitClick();
    }
}
