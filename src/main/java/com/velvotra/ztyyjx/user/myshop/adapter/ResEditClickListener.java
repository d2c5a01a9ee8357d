/*
 * Opens a resource from ResEditAdapter on click, but only while the adapter is not in editable
 * mode; in edit mode the click does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.SellerResEdit;

class ResEditClickListener implements View.OnClickListener {

    final ResEditAdapter adapter;

    final SellerResEdit edit;

    ResEditClickListener(ResEditAdapter adapter, SellerResEdit edit) {
        this.adapter = adapter;
        this.edit = edit;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.editable) {
            adapter.openResource(edit);
        }
    }
}
