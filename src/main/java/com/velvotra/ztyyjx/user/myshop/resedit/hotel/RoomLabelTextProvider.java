/*
 * Supplies the text for each room dictionary label in a labels view, namely the entry's name.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.widget.TextView;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.widgets.LabelsView;

class RoomLabelTextProvider implements LabelsView.LabelTextProvider<ResEditRoom.DictVo> {
  final RoomDetailinfoActivity activity;

  RoomLabelTextProvider(RoomDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public CharSequence getLabelText(TextView label, int position, ResEditRoom.DictVo data) {
    // Only the data is used; the label view and position do not affect the text, and a null name
    // is passed through.
    return data.getName();
  }
}
