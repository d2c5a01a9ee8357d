/*
 * Deletes a picture from PictureAdapter's list at the holder's current layout position, then
 * redraws the whole list so the later rows shift up by one.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class PictureRemoveClickListener implements View.OnClickListener {

    final PictureAdapter adapter;

    final BaseViewHolder holder;

    PictureRemoveClickListener(PictureAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.pictures.remove(holder.getLayoutPosition());
        adapter.notifyDataSetChanged();
    }
}
