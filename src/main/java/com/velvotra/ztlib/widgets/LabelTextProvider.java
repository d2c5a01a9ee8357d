/*
 * Supplies each label's text as the item string with leading and trailing whitespace trimmed; a
 * null item throws NullPointerException.
 */
package com.velvotra.ztlib.widgets;

import android.widget.TextView;

class LabelTextProvider
        implements LabelsView.LabelTextProvider<String> {
    final LabelsView labelsView;

    LabelTextProvider(LabelsView paramLabelsView) {
        this.labelsView = paramLabelsView;
    }

    @Override
    public CharSequence getLabelText(TextView paramTextView, int paramInt, String paramString) {
        return paramString.trim();
    }
}
