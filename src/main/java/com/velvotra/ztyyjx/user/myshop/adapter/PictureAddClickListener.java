/*
 * Launches multi-image selection when the add tile (type 2) of PictureAdapter is clicked; clicks
 * on any other picture type are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.bean.Picture;

class PictureAddClickListener implements View.OnClickListener {

    final PictureAdapter adapter;

    final Picture picture;

    PictureAddClickListener(PictureAdapter adapter, Picture picture) {
        this.adapter = adapter;
        this.picture = picture;
    }

    @Override
    public void onClick(View view) {
        if (picture.getType() == 2) {
            if (adapter.pictures.size() <= 9) {
                // The remaining quota is 10 minus the list size, and that list also holds the add
                // tile. For example, 4 entries allow 6 more.
                ImagePicker.pictureMultiSelected(adapter.mContext, 10, 10 - adapter.pictures.size());
            } else {
                ToastUtil.showWarningToast("最多只能选9张");
            }
        }
    }
}
