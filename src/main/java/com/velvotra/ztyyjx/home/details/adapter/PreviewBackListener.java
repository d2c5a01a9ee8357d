/*
 * Closes the preview screen when the back view is tapped.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.os.Build;
import android.util.Log;
import android.view.View;

class PreviewBackListener implements View.OnClickListener{
   final PreviewPhotoAdater adapter;
    PreviewBackListener(PreviewPhotoAdater adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        Log.d(PreviewPhotoAdater.TAG, "onClick: ");
        // finishAfterTransition exists only from Lollipop on and plays any return transition;
        // older devices fall back to a plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            adapter.activity.finishAfterTransition();
        } else {
            adapter.activity.finish();
        }
    }
}
