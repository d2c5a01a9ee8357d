/*
 * Supplies label text for a LabelsView: each label shows its LabelBean's name, whatever its
 * position or view.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.home.details.bean.LabelBean;

class ResourcesLabelTextProvider implements LabelsView.LabelTextProvider<LabelBean> {
   final ResourcesDetailActivity activity;

   ResourcesLabelTextProvider(ResourcesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public CharSequence getLabelText(TextView label, int position, LabelBean data) {
      return data.getName();
   }
}
