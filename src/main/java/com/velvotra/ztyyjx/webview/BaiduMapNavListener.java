/*
 * Handles a click in the navigation chooser dialog. It first closes the dialog. If MapUtils
 * reports the Baidu map app installed, it launches driving directions to the given place through a
 * baidumap URI; otherwise it shows a long toast saying the app is not installed.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvotra.ztlib.utils.MapUtils;

/**
 * 百度地图导航
 */
class BaiduMapNavListener implements View.OnClickListener{
        final CommonWebFragment fragment;
        final Dialog dialog;
        final String name;
        final String latitude;
        final String longitude;

        BaiduMapNavListener(CommonWebFragment fragment, Dialog dialog, String name,
                String latitude, String longitude) {
            this.fragment=fragment;
            this.dialog=dialog;
            this.name=name;
            this.latitude=latitude;
            this.longitude=longitude;
        }

        @Override
        public void onClick(View v) {
            // Cancelled first, so the dialog closes whether the launch works, fails or the app is
            // absent.
            dialog.cancel();
            if(MapUtils.isBaiduMapInstalled()){
                try {
                    Intent intent = new Intent();

                    // Latitude and longitude are inserted as given strings, in that order, and
                    // coord_type=gcj02 says which coordinate system they are in; the name serves
                    // as both label and address.
                    intent.setData(Uri.parse("baidumap://map/direction?" +
                            "&origin=" +
                            "&destination=name:" + name +
                            "|latlng:" + latitude + "," + longitude +
                            "|addr:" + name +
                            "&coord_type=gcj02&mode=driving"));
                    fragment.getActivity().startActivity(intent);
                } catch (Exception e) {
                    // A launch failure, such as getActivity returning null or no activity
                    // accepting the URI, is only logged, with no message to the user.
                    Log.e("intent", e.getMessage());
                }
            }else{
                Toast.makeText(fragment.getActivity(), "您的手机尚未安装百度地图", Toast
                        .LENGTH_LONG).show();
            }
        }
    }
