/*
 * Handles a click in the navigation chooser dialog. It first closes the dialog. If MapUtils
 * reports the Gaode map app installed, it opens a route plan to the given place through an amapuri
 * URI; otherwise it shows a long toast saying the app is not installed.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velvotra.ztlib.utils.MapUtils;

/**
 * 高德地图导航
 */
class GaodeMapNavListener implements View.OnClickListener {
        final CommonWebFragment fragment;
        final Dialog dialog;
        final String latitude;
        final String longitude;
        final String name;

        /**
         * The argument order is latitude, longitude, name, while BaiduMapNavListener takes the
         * name first; swapping them still compiles but builds a wrong route.
         */
        GaodeMapNavListener(CommonWebFragment fragment, Dialog dialog, String latitude,
                String longitude, String name) {
            this.fragment=fragment;
            this.dialog=dialog;
            this.latitude=latitude;
            this.longitude=longitude;
            this.name=name;
        }

        @Override
        public void onClick(View v) {
            dialog.cancel();
            if(MapUtils.isGdMapInstalled()){
                try{
                    // The start fields slat and slon are left empty, so only the destination
                    // latitude, longitude and name are filled in.
                    Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(
                            "amapuri://route/plan/?slat=" + "&slon" +
                            "=&dlat=" + latitude + "&dlon=" + longitude
                            + "&dname=" + name + "&dev=0&m=0&t=0"));
                    // Setting the package restricts the VIEW intent to that one app, so the system
                    // shows no app chooser.
                    intent.setPackage("com.autonavi.minimap");
                    fragment.getActivity().startActivity(intent);
                }catch (Exception e) {
                    // A launch failure, including a null activity, is only printed to the log,
                    // with no message to the user.
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(fragment.getActivity(), "您的手机尚未安装高德地图", Toast
                        .LENGTH_LONG).show();
            }
        }
    }
