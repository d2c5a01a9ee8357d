/*
 * Toggle for the resource detail web view. Each click flips the activity's hasRemark flag, resizes
 * the web view, and updates the expand label and arrow icon to match.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;

class ResourcesDetailExpandClickListener implements View.OnClickListener {
  final ResourcesDetailActivity.DetailWebViewClient holder;
  final TextView expandText;
  final ImageView expandIcon;

  ResourcesDetailExpandClickListener(ResourcesDetailActivity.DetailWebViewClient holder,
      TextView expandText, ImageView expandIcon) {
    this.holder = holder;
    this.expandText = expandText;
    this.expandIcon = expandIcon;
  }

  @Override
  public void onClick(View v) {
    RelativeLayout.LayoutParams resLayParams;
    // hasRemark true means the view is expanded, so this branch collapses it; false means
    // collapsed, so the else branch expands it to wrap content.
    if (holder.activity.hasRemark) {
      //收起时高度固定为1000px
      holder.activity.hasRemark = false;
      resLayParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1000);
      expandText.setText("展开更多");
      expandIcon.setImageResource(R.mipmap.ic_xiangqing_zhankai_n);
    } else {
      holder.activity.hasRemark = true;
      resLayParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
      expandText.setText("点击收起");
      expandIcon.setImageResource(R.mipmap.ic_xiangqing_shouqi_n);
    }
    // New params are applied on each click and replace the previous height, e.g. 1000 px while
    // collapsed and wrap content after expanding.
    holder.activity.detailWebView.setLayoutParams(resLayParams);
  }
}
