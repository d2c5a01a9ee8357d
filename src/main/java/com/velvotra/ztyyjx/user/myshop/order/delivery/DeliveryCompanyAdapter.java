/*
 * Backs the company list. Each row shows a name, and a letter header appears only on the first row
 * of each letter group, so the list must already be sorted by letter. Taps reach the listener set
 * with setOnItemClickListener through a fresh AdapterItemClickListener made on each bind.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;

import java.util.List;

public class DeliveryCompanyAdapter extends RecyclerView.Adapter<DeliveryCompanyAdapter.CompanyViewHolder> {
    private LayoutInflater inflater;
    private List<DeliveryCompanyItem> companies;
    private Context context;
    /**
     * Package-visible so AdapterItemClickListener can read it at tap time; it must be set before
     * rows bind, because rows bound while it is null get no click handler.
     */
    DeliveryCompanyAdapter.OnItemClickListener2 listener;

    public DeliveryCompanyAdapter(Context mContext, List<DeliveryCompanyItem> list) {
        this.inflater = LayoutInflater.from(mContext);
        this.companies = list;
        this.context = mContext;
    }

    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }


    /**
     * 获取该分类首次出现的 Item position
     */
    public int getPositionForSection(int section) {
        // Linear scan comparing the upper-cased first character of each item's letters with the
        // section code; returns -1 when no item starts with it, for example 'Q' when no name maps
        // to Q.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = companies.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first character's code without upper-casing, so it matches getPositionForSection
     * only for letters already in upper case, as buildCompanyList sets them.
     */
    public int getSectionForPosition(int position) {
        return companies.get(position).getLetters().charAt(0);
    }

    /**
     * 点击事件回调接口
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.listener = listener;
    }

    //    更新列表
    public void updateList(List<DeliveryCompanyItem> list) {
        companies = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, final int position) {
        // With sorted letters A, A, B, positions 0 and 2 are first in their section and show "A"
        // and "B", while position 1 hides its header; setting GONE also clears a header left on a
        // recycled holder.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(companies.get(position).getLetters());
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        // 如果设置了回调，则设置点击事件
        if (listener != null) {
            holder.itemView.setOnClickListener(new AdapterItemClickListener(DeliveryCompanyAdapter.this, holder, position)
                    );
        }
        holder.nameView.setText(companies.get(position).getName());
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ping_ying_item, parent, false);
        CompanyViewHolder holder = new CompanyViewHolder(view);
        holder.tagView = view.findViewById(R.id.tag);
        holder.nameView = view.findViewById(R.id.name);
        return holder;
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView nameView;

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
