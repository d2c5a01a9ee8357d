/*
 * Click handler in the map navigation dialog that always closes the dialog first. When Baidu Map
 * is installed, it opens driving directions to the bean's place through a baidumap URI; otherwise
 * it shows a long toast saying the app is not installed.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvotra.ztlib.utils.MapUtils;

final class BaiduMapNavigationClickListener implements View.OnClickListener {
  final Dialog dialog;
  final MapViewActivity.MapStartBean bean;
  final Context context;

  BaiduMapNavigationClickListener(Dialog dialog, MapViewActivity.MapStartBean bean,
      Context context) {
    this.dialog = dialog;
    this.bean = bean;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    dialog.cancel();
    if (MapUtils.isBaiduMapInstalled()) {
      try {
        Intent intent = new Intent();
        // The origin is left empty and the destination is packed as name, latlng and addr joined
        // by |, with gcj02 coordinates; e.g. lat 30.5 and lon 114.3 give latlng:30.5,114.3.
        intent.setData(Uri.parse("baidumap://map/direction?&origin="
            + ""
            + "&destination=name:"
            + bean.getAddress()
            + "|latlng:"
            + bean.getLat()
            + ","
            + bean.getLon()
            + "|addr:"
            + bean.getAddress()
            + "&coord_type=gcj02&mode=driving"));
        context.startActivity(intent);
      } catch (Exception e) {
        Log.e("intent", e.getMessage());
      }
    } else {
      Toast.makeText(context, "您的手机尚未安装百度地图", Toast.LENGTH_LONG).show();
    }
  }
}
