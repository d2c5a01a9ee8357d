/*
 * Renders category names with one highlighted entry and optional count badges keyed by name.
 * setChecked moves the highlight by position. setType moves it by name and scrolls it into view.
 * updateBadge replaces the badge map. Each path ends in a full notifyDataSetChanged. convert
 * highlights by position while setType compares by name, so checkedPosition and selectedName must
 * be kept in step.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.TypeBean;

import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, matching the first item's name set in the
     * constructor.
     */
    private int checkedPosition;
    private List<TypeBean> types;
    private String selectedName;

    // true 暂停类型变换自动响应，直到收到与当前选中相同的类别
    public boolean typeChangeSuppressed;

    public TypeAdapter(@Nullable List<TypeBean> data) {
        super(R.layout.item_type, data);
        types = data;
        // For a null or empty list, selectedName stays null, so the first setType call never
        // returns early.
        if (data != null && data.size() > 0) {
            selectedName = data.get(0).getName();
        }
    }

    /**
     * Badge counts by category name; updateBadge replaces the whole map rather than merging into
     * it.
     */
    private HashMap<String, Long> badgeCounts = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_name, item.getName()).setTag(R.id.item_main, item.getName());

        int position = helper.getAdapterPosition();
        if (position == checkedPosition) {
            helper.setBackgroundColor(R.id.item_main, ResourceUtils.getColor(R.color.color_F5B54A))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.white))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);

        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext, R.color.white))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.type_normal))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
        }

        // A badge shows only for a name with an entry above zero; a missing name or a count of 0
        // hides it.
        if (badgeCounts.containsKey(item.getName())
                && badgeCounts.get(item.getName()) > 0) {
            helper.setVisible(R.id.item_badge, true)
                    .setText(R.id.item_badge, String.valueOf(badgeCounts.get(item.getName())));

        } else {
            helper.setVisible(R.id.item_badge, false);
        }

    }


    /**
     * 设置选中效果
     */

    public void setChecked(int position) {
        checkedPosition = position;
        // Keeps the name in step with the position so that setType can skip a request for the
        // current selection.
        selectedName = types.get(position).getName();
        //刷新
        notifyDataSetChanged();
    }

    public void setType(String typeName) {
        // While suppressed, nothing changes; suppression lifts only when the incoming name equals
        // the current one. For example, with A selected, calling B and then A ignores B and clears
        // the flag on A.
        if (typeChangeSuppressed) {
            typeChangeSuppressed = !typeName.equals(selectedName);
            return;
        }
        if (typeName.equals(selectedName)) {
            return;
        }
        // Selects and scrolls to the first index whose name matches and that differs from
        // checkedPosition.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getName().equals(typeName)) {
                if (i != checkedPosition) {
                    setChecked(i);
                    scrollToItem(i);
                    break;
                }
            }
        }
    }

    public void updateBadge(HashMap<String, Long> data) {
        badgeCounts = data;
        notifyDataSetChanged();
    }


    private void scrollToItem(int position) {
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) getRecyclerView().getLayoutManager();

        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();

        // If we have more than 5 items, we correct the last visible one.
        if (getItemCount() > 5) {
            // With more than 5 items, the bottom bound is pulled up by 3, so a target near the
            // bottom is still slid into view. For example, visible rows 0..8 give lastItem 5, so
            // position 6 scrolls.
            lastItem = lastItem - 3;
        }

        if (position <= firstItem) {
            // If item to scroll to is before first, put it on top.
            getRecyclerView().scrollToPosition(position);
        } else if (position > lastItem) {
            // If item to scroll to is after last, scroll to it and slide up to it.

            getRecyclerView().scrollToPosition(position);

            // The target's child index is its position minus the first visible position. The range
            // check skips the slide when that index is not a current child; otherwise
            // smoothScrollBy its top brings it to the top.
            int n = position - mLayoutManager.findFirstVisibleItemPosition();
            if (0 <= n && n < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(n).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }

        }
    }


}
