/*
 * Lists editable resources with a per-row checkbox for bulk actions. selectMap records the checked
 * state by list position. Each bulk operation (delete, select all or none, changing the hide
 * status, toggling edit mode) updates the items or the map, then resets the map and refreshes the
 * whole list. convert reads the map when drawing checkboxes. openResource picks an editor screen
 * from the resource type code.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.art.ArtProductionTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.FirstPageHotelActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.line.FirstPageLineActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.FirstPageSpotActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransTabActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResEditAdapter extends BaseQuickAdapter<SellerResEdit, BaseViewHolder> {
    /**
     * Keys are row positions. After resetSelectMap every position from 0 to items.size()-1 is
     * present, and convert treats a missing key as unchecked.
     */
    Map<Integer, Boolean> selectMap = new HashMap<>();
    public boolean editable = false;
    public boolean allSelected = false;
    private Activity mContext;
    private ArrayList<SellerResEdit> items;

    public ResEditAdapter(Activity context, @Nullable ArrayList<SellerResEdit> data) {
        // A null list is replaced by a new empty one before it reaches the base adapter. That
        // makes items and the adapter's data the same list, so removals in delitem change what is
        // displayed.
        super(R.layout.user_store_resedit_item, data = data != null ? data : new ArrayList<SellerResEdit>());
        this.mContext = context;
        this.items = data;

        resetSelectMap();
    }

    /**
     * Example: with three items and positions 0 and 2 checked, it removes index 2 and then index
     * 0, leaving one item and a map of {0: false}.
     */
    public void delitem() {
        // Removes by index from the end, so earlier positions stay valid; the map is rebuilt after.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(selectMap.get(i))) {
                items.remove(i);
            }
        }
        // resetSelectMap only overwrites keys below the new size. Clearing first drops keys for
        // positions that no longer exist.
        selectMap.clear();
        resetSelectMap();
        notifyDataSetChanged();
    }

    public Map<Integer, Boolean> getSeclectMap() {
        return selectMap;
    }

    /**
     * This only clears the allSelected flag and marks every position unchecked; no items are
     * changed.
     */
    public void notSelectAll() {
        allSelected = false;
        resetSelectMap();
        notifyDataSetChanged();
    }

    /**
     * Sets every current position to true, then redraws so all checkboxes appear checked.
     */
    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            selectMap.put(i, true);
        }
        allSelected = true;
        notifyDataSetChanged();
    }

    public void setEditAble(boolean editablle) {
        editable = editablle;
        resetSelectMap();//切换编辑状态需要重置选择框
        notifyDataSetChanged();
    }

    /**
     * Applies the given hide status to each checked item, printing each map entry to standard
     * output. Afterwards it unchecks everything. The values are unboxed, so every entry must be
     * non-null, and each key must be a valid index into items.
     */
    public void updateitem(String status) {
        for (Map.Entry<Integer, Boolean> entry : selectMap.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());

            if (entry.getValue()) {
                items.get(entry.getKey()).setHide(status);
            }
        }
        resetSelectMap();
        notifyDataSetChanged();
    }

    /**
     * Only adds or overwrites keys below items.size() and never removes higher ones. Callers that
     * shrink the list must clear the map themselves.
     */
    private void resetSelectMap() {
        for (int i = 0; i < items.size(); i++) {
            selectMap.put(i, false);
        }

    }

    /**
     * Checks keys 0 to size-1 and returns false at the first unchecked one. An empty map returns
     * true.
     */
    final boolean isAllSelected() {
        for (int i = 0; i < selectMap.size(); i++) {
            if (!selectMap.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerResEdit item) {

        ImageView icon = helper.getView(R.id.icon);
        TextView title = helper.getView(R.id.title);
        TextView address = helper.getView(R.id.address);
        TextView score = helper.getView(R.id.score);
        TextView comment = helper.getView(R.id.comment);
        TextView stateText = helper.getView(R.id.state_text);

        SimpleRatingBar tabRating = helper.getView(R.id.tab_rating);
        // The score string is parsed as a float for the rating bar, so it must be numeric. The
        // same string is also shown verbatim with the score suffix.
        tabRating.setRating(Float.valueOf(item.getScore()));

        ImageLoadHelper.loadInto(mContext, item.getCover(), icon);
        comment.setText(Html.fromHtml("有<font color=\"#ff5339\">" + item.getRecomentNum() + "条</font>点评"));
        score.setText(item.getScore() + "分");
        helper.setVisible(R.id.address, ValidationUtils.isAvailable(item.getAddress()));
        address.setText(item.getAddress());
        title.setText(item.getTitle());

        if (ValidationUtils.isAvailable(item.getPrice())) {
            helper.setVisible(R.id.tv_price, true);
            // The price string is parsed as a float before formatting, so any usable price must be
            // numeric.
            helper.setText(R.id.tv_price, SafeStringUtil.getPrice(Float.parseFloat(item.getPrice()), true));
        } else {
            helper.setVisible(R.id.tv_price, false);
        }

        // A hide value of "1" wins over any review status. Otherwise the apply status picks the
        // label, and any other value, including null, falls to the editing label.
        if ("1".equals(item.getHide())) {
            stateText.setText("下架");
            stateText.setBackgroundColor(ResourceUtils.getColor(R.color.gray));
        } else if ("0".equals(item.getApplyStatus())) {
            // 0-待审核 1-通过 2-未通过
            stateText.setText("审核中");
            stateText.setBackgroundColor(ResourceUtils.getColor(R.color.yellow_translucent));
        } else if ("1".equals(item.getApplyStatus())) {
            stateText.setText("已发布");
            stateText.setBackgroundColor(ResourceUtils.getColor(R.color.Green));
        } else if ("2".equals(item.getApplyStatus())) {
            stateText.setText("不通过");
            stateText.setBackgroundColor(ResourceUtils.getColor(R.color.gray));
        } else {
            stateText.setText("编辑中");
            stateText.setBackgroundColor(ResourceUtils.getColor(R.color.light_yellow));
        }


        CheckBox check = helper.getView(R.id.check);

        if (editable) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }

        // The checkbox state comes from the map at this row's layout position. A position with no
        // entry is shown unchecked.
        if (selectMap.containsKey(helper.getLayoutPosition())) {
            check.setChecked(selectMap.get(helper.getLayoutPosition()));
        } else {
            check.setChecked(false);
        }


        // The change listener gets the view holder rather than the item, so it can work from the
        // row's position.
        check.setOnCheckedChangeListener(new ResEditCheckedListener(this, helper));

        helper.getView(R.id.root_view).setOnClickListener(new ResEditClickListener(this, item));
    }

    /**
     * Opens the editor matching the item's type code, passing the title, id and the raw type
     * string. A missing or unusable type does nothing.
     */
    final void openResource(SellerResEdit item) {
        if (!ValidationUtils.isAvailable(item.getResourceType())) {
            return;
        }
        // The type string is parsed with Integer.valueOf, so it must be numeric once it passes the
        // availability check.
        int resourceType = Integer.valueOf(item.getResourceType());
        switch (resourceType) {
            case 1://hotel
                FirstPageHotelActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());

                break;
            case 2://spot
                FirstPageSpotActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());

                break;
            case 3://food
                FoodTabActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());

                break;
            case 4://line
                FirstPageLineActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());

                break;
            case 5://specialty
                SpecialtyTabActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());

                break;
            case 6://traffic

                TransTabActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());
                break;
            // Type 7 opens nothing and only shows a toast. Any code not listed falls through to
            // the default and has no effect.
            case 7://festival
                ToastUtil.showInfoToast("节庆活动");
                break;
            case 106:
                ArtProductionTabActivity.start(mContext, item.getTitle(), item.getId(), item.getResourceType());
                break;
            default:
                break;
        }

    }
}
