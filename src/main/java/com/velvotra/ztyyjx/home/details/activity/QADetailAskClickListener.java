/*
 * Debounced click handler for the question detail screen that forwards each accepted tap to the
 * activity's askResourceDetail.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QADetailAskClickListener extends DebouncingOnClickListener {
    final QADetailActivity_ViewBinding binding;
    final QADetailActivity activity;

    QADetailAskClickListener(QADetailActivity_ViewBinding binding, QADetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.askResourceDetail();
    }
}
