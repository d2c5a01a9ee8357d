/*
 * Adapter base that inflates one layout for every row and keeps the row data in a list. Each bind
 * is handed to the subclass's bindViewHold with the holder and position. Data changes here do not
 * call any notify method, so callers must refresh the adapter themselves after addDatas or
 * setDatas.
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
 * 基础的recyclerView Adapter
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private Activity activity;
    private List<T> items = new ArrayList<>();
    private int layoutId;

    /**
     * @param layout    item的布局
     * @param mActivity activity
     */
    public BaseRecyclerAdapter(Activity mActivity, int layout) {
        this.activity = mActivity;
        this.layoutId = layout;
    }

    public void addDatas(List<T> datas) {
        // Appends to whatever list is current, which after setDatas is the caller's own list
        // object, so that list grows too.
        this.items.addAll(datas);
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows whenever ValidationUtils.isAvailable rejects the list.
        if (ValidationUtils.isAvailable(items)) {
            return items.size();
        } else {
            return 0;
        }
    }

    public void setDatas(List<T> items) {
        // Stores the reference as given rather than a copy.
        this.items = items;
    }


    public abstract void bindViewHold(BaseRecyclerViewHolder viewHolder, int position);

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        bindViewHold(viewHolder, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is still
        // passed so the layout's root params are honored.
        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        return new BaseRecyclerViewHolder(activity, view);
    }


}
