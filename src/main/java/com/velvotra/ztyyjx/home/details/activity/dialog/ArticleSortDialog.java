/*
 * Shows a four-column grid of article types as a full-width dialog pinned to the top of the window
 * and pushed down by a pixel offset. instance keeps the type list on a field and puts only the
 * offset in the arguments bundle. initUI builds the grid from that list, and setDialogSize reads
 * the offset back. Tapping a cell reports that type's id to the TypeClick listener set through
 * setTypeClick, then closes the dialog.
 */
package com.velvotra.ztyyjx.home.details.activity.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArticleTypeBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

/**
 * 文章类型下拉：在标签栏下方 offsetY 处展开类型网格，点选一个类型后关闭
 */
public class ArticleSortDialog extends BaseDialogFragment {
    private static final String TYPES = "types";
    private static final String OFFSET_Y = "offsetY";

    /**
     * Held only on the instance, not in the arguments, so only the object built by instance() has
     * it.
     */
    private ArrayList<ArticleTypeBean> types;
    private TypeClick typeClick;

    public interface TypeClick {
        void onTypeClick(int id);
    }

    /**
     * The offset is in pixels and becomes the window's y position in setDialogSize.
     */
    public static ArticleSortDialog instance(ArrayList<ArticleTypeBean> types, int offsetY) {
        ArticleSortDialog dialog = new ArticleSortDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(OFFSET_Y, offsetY);
        dialog.setArguments(bundle);
        dialog.types = types;
        return dialog;
    }

    public void setTypeClick(TypeClick typeClick) {
        this.typeClick = typeClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_article_sort;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_types);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        BaseRecyclerAdapter<ArticleTypeBean> adapter = new BaseRecyclerAdapter<ArticleTypeBean>(activity, R.layout.home_item_article_type) {
            @Override
            public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
                // Reads from the field rather than from the adapter; both refer to the same list
                // when types is non-null.
                ArticleTypeBean type = types.get(position);
                holder.setText(R.id.tv_type_name, type.name);
                // The dialog closes on every tap, even when no TypeClick listener has been set.
                holder.itemView.setOnClickListener(v -> {
                    if (typeClick != null) {
                        typeClick.onTypeClick(type.id);
                    }
                    dismiss();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // A null list is replaced by an empty one, so the grid shows no cells.
        adapter.setDatas(types == null ? new ArrayList<>() : types);
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With top gravity, y is measured down from the top edge: an offsetY of 200 places the
        // dialog's top 200 px below the top of the window.
        lp.y = getArguments().getInt(OFFSET_Y);
        window.setAttributes(lp);
    }
}
