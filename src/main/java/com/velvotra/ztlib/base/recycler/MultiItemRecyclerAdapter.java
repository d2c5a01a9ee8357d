/*
 * Adapter that picks one of four row layouts by position alone: positions 0, 1 and 2 get their own
 * layouts and every later position shares the fourth. getItemViewType yields the type,
 * onCreateViewHolder inflates the matching layout and tags the holder with that type, and
 * onBindViewHolder hands each bind to the subclass's bindItem. Data changes do not call any notify
 * method.
 */
package com.velvotra.ztlib.base.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 用来支持多itemlayout的Adapter(最多支持4个)
 */
public abstract class MultiItemRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;
    private Activity activity;
    /**
     * addDatas appends to this list, which after setDatas is the caller's own list.
     */
    private List<T> items = new ArrayList<>();
    private int firstLayoutId;
    private int secondLayoutId;
    private int thirdLayoutId;
    private int fourthLayoutId;

    /**
     * @param activity      context
     * @param firstLayoutId item的layout id
     */
    public MultiItemRecyclerAdapter(Activity activity, int firstLayoutId, int secondLayoutId, int thirdLayoutId, int fourthLayoutId) {
        this.activity = activity;
        this.firstLayoutId = firstLayoutId;
        this.secondLayoutId = secondLayoutId;
        this.thirdLayoutId = thirdLayoutId;
        this.fourthLayoutId = fourthLayoutId;
    }

    public void addDatas(List<T> datas) {
        this.items.addAll(datas);
    }

    @Override
    public int getItemCount() {
        if (ValidationUtils.isAvailable(items)) {
            return items.size();
        } else {
            // With no usable data it still reports 3 rows, so bindItem receives positions 0-2 and
            // must cope with no items.
            return 3;
        }
    }

    public void setDatas(List<T> items) {
        // Keeps the passed reference; it does not copy.
        this.items = items;
    }


    protected abstract void bindItem(BaseRecyclerViewHolder viewHolder, int position);

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);

    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position, not on the item: position 1 maps to TYPE_SECOND, and
        // position 7 or any other above 2 maps to TYPE_FOURTH.
        switch (position) {
            case 0:
                return TYPE_FIRST;
            case 1:
                return TYPE_SECOND;
            case 2:
                return TYPE_THIRD;
            default:
                return TYPE_FOURTH;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;

        BaseRecyclerViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        // getItemViewType here only yields 1 to 4, so one case always matches; an overriding
        // subclass that returns another value would make this method return null.
        switch (viewType) {
            case TYPE_FIRST:
                convertView = mInflater.inflate(firstLayoutId, parent, false);
                // The type is stored on the holder so bindItem can read viewType to tell which
                // layout it received.
                viewHolder = new BaseRecyclerViewHolder(activity, convertView, TYPE_FIRST);
                break;
            case TYPE_SECOND:
                convertView = mInflater.inflate(secondLayoutId, parent, false);
                viewHolder = new BaseRecyclerViewHolder(activity, convertView, TYPE_SECOND);
                break;
            case TYPE_THIRD:
                convertView = mInflater.inflate(thirdLayoutId, parent, false);
                viewHolder = new BaseRecyclerViewHolder(activity, convertView, TYPE_THIRD);
                break;
            case TYPE_FOURTH:
                convertView = mInflater.inflate(fourthLayoutId, parent, false);
                viewHolder = new BaseRecyclerViewHolder(activity, convertView, TYPE_FOURTH);
                break;

        }
        return viewHolder;
    }


}
