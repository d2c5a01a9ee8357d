/*
 * Looks up the views of a RoomDetailinfoActivity by resource id and stores each in the activity's
 * matching field, then later clears those fields again. The constructors search either a given
 * root view or the window's decor view, so the activity's layout must already be set before
 * binding. unbind() reverses the work field by field and drops the activity reference, so each
 * binding object can be unbound only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;

public class RoomDetailinfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind() runs, and unbind() uses a null value here
   * to tell that the bindings were already cleared.
   */
  private RoomDetailinfoActivity target;

  @UiThread
  public RoomDetailinfoActivity_ViewBinding(RoomDetailinfoActivity target) {
    // Searches from the decor view, so the whole window hierarchy is looked up, including the
    // content layout and any toolbar placed in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailinfoActivity_ViewBinding(RoomDetailinfoActivity target, View source) {
    // Kept before the lookups so that unbind() can reach the same activity later.
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is not in the source tree or
    // the view has a different type. The quoted field text only names the field in that error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightBtn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'rightBtn1'", ImageButton.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This RelativeLayout is bound under its own id, separate from the root and add layouts bound
    // just above.
    target.rlBedType = Utils.findRequiredViewAsType(source, R.id.rl_bed_type, "field 'rlBedType'", RelativeLayout.class);
    target.userStoreReseditHotelRoomNameEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_hotel_room_name_edit, "field 'userStoreReseditHotelRoomNameEdit'", EditText.class);
    target.userStoreReseditHotelRoomAreEdit = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_hotel_room_are_edit, "field 'userStoreReseditHotelRoomAreEdit'", EditText.class);
    target.userStoreRoomBedEdit = Utils.findRequiredViewAsType(source, R.id.user_store_room_bed_edit, "field 'userStoreRoomBedEdit'", EditText.class);
    target.userStoreRoomLivenumEdit = Utils.findRequiredViewAsType(source, R.id.user_store_room_livenum_edit, "field 'userStoreRoomLivenumEdit'", EditText.class);
    target.checkboxWindow = Utils.findRequiredViewAsType(source, R.id.checkbox_window, "field 'checkboxWindow'", CheckBox.class);
    target.checkboxBreakfirst = Utils.findRequiredViewAsType(source, R.id.checkbox_breakfirst, "field 'checkboxBreakfirst'", CheckBox.class);
    target.edtPercent = Utils.findRequiredViewAsType(source, R.id.edt_percent, "field 'edtPercent'", EditText.class);
    target.userStoreRoomBreakfirstPriceEdit = Utils.findRequiredViewAsType(source, R.id.user_store_room_breakfirst_price_edit, "field 'userStoreRoomBreakfirstPriceEdit'", EditText.class);
    // Bound as the app library's LabelsView type, so the layout must declare that widget under
    // this id or binding fails.
    target.userStoreResLabels = Utils.findRequiredViewAsType(source, R.id.user_store_res_labels, "field 'userStoreResLabels'", LabelsView.class);
    target.btnMinues = Utils.findRequiredViewAsType(source, R.id.btn_minues, "field 'btnMinues'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.llBreakfirst = Utils.findRequiredViewAsType(source, R.id.ll_breakfirst, "field 'llBreakfirst'", LinearLayout.class);
    // The TextView fields from here on are bound separately from the EditText fields above with
    // similar names, so each edit field and its caption need their own ids in the layout.
    target.userStoreReseditHotelRoomNameText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_hotel_room_name_text, "field 'userStoreReseditHotelRoomNameText'", TextView.class);
    target.userStoreReseditHotelRoomAreText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_hotel_room_are_text, "field 'userStoreReseditHotelRoomAreText'", TextView.class);
    target.userStoreRoomBedText = Utils.findRequiredViewAsType(source, R.id.user_store_room_bed_text, "field 'userStoreRoomBedText'", TextView.class);
    target.userStoreRoomLivenumText = Utils.findRequiredViewAsType(source, R.id.user_store_room_livenum_text, "field 'userStoreRoomLivenumText'", TextView.class);
    target.userStoreRoomBreakfirstPriceText = Utils.findRequiredViewAsType(source, R.id.user_store_room_breakfirst_price_text, "field 'userStoreRoomBreakfirstPriceText'", TextView.class);
    target.userStoreResLabelsText = Utils.findRequiredViewAsType(source, R.id.user_store_res_labels_text, "field 'userStoreResLabelsText'", TextView.class);
    target.userStoreReseditDetailinfoXctText = Utils.findRequiredViewAsType(source, R.id.user_store_resedit_detailinfo_xct_text, "field 'userStoreReseditDetailinfoXctText'", TextView.class);
    // Last required lookup. Any id added to the activity must be bound here and also cleared in
    // unbind().
    target.edtRoomIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_room_introduce, "field 'edtRoomIntroduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local variable and nulls the field before clearing the views, so a second call
    // sees null and throws instead of running twice.
    RoomDetailinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any code that touches these views after unbind() gets null and
    // must not assume the views still exist.
    target.toolbar = null;
    target.rightBtn1 = null;
    target.rootView = null;
    target.add = null;
    target.addText = null;
    target.recyclerView = null;
    target.rlBedType = null;
    target.userStoreReseditHotelRoomNameEdit = null;
    target.userStoreReseditHotelRoomAreEdit = null;
    target.userStoreRoomBedEdit = null;
    target.userStoreRoomLivenumEdit = null;
    target.checkboxWindow = null;
    target.checkboxBreakfirst = null;
    target.edtPercent = null;
    target.userStoreRoomBreakfirstPriceEdit = null;
    target.userStoreResLabels = null;
    target.btnMinues = null;
    target.btnPlus = null;
    target.llBreakfirst = null;
    target.userStoreReseditHotelRoomNameText = null;
    target.userStoreReseditHotelRoomAreText = null;
    target.userStoreRoomBedText = null;
    target.userStoreRoomLivenumText = null;
    target.userStoreRoomBreakfirstPriceText = null;
    target.userStoreResLabelsText = null;
    target.userStoreReseditDetailinfoXctText = null;
    target.edtRoomIntroduce = null;
  }
}
