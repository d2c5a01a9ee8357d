/*
 * Lists classification choices for ArtProductionClassifyActivity and returns the tapped one as the
 * activity result. Each row shows the name and shows a check box only for a bean marked selected.
 * Tapping a row marks it, stores it in the activity, puts it in the result intent under "selected"
 * and finishes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtProductionClassifyBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

/**
 * 分类列表选择
 */
class ClassifyAdapter extends BaseRecyclerAdapter<ArtProductionClassifyBean> {
    private final ArrayList items;
    private final ArtProductionClassifyActivity activity;

    ClassifyAdapter(ArtProductionClassifyActivity activity, Activity context, int id, ArrayList items){
        super(context,id);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int i) {
        // The list is raw, so each item is cast; an element of another type throws
        // ClassCastException.
        ArtProductionClassifyBean bean = (ArtProductionClassifyBean)items.get(i);
        holder.setText(R.id.tv_name,bean.lableName);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // INVISIBLE rather than GONE keeps the check box's space, so rows stay aligned whether
        // marked or not.
        checkBox.setVisibility(bean.selected?View.VISIBLE: View.INVISIBLE);
        holder.itemView.setOnClickListener(v->{
            activity.initSystemBar();
            bean.selected = true;
            activity.selectedClassify = bean;
            notifyDataSetChanged();
            Intent intent = new Intent();
            // The bean must be Parcelable or Serializable to be put as an extra, and the caller
            // reads it back under the key "selected".
            intent.putExtra("selected",bean);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        });
    }
}
