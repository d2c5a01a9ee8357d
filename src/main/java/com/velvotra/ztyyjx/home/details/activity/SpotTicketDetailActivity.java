/*
 * Shows the spot ticket details as a full-width panel anchored to the bottom of the window. Its
 * only entry point is start, which carries no extras.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.R;

public class SpotTicketDetailActivity extends BaseSwipeBackActivity {


    public static void start(Context context) {
        Intent intent = new Intent(context, SpotTicketDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values: full window width, height
        // fitted to content.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.home_detail_spot_ticket_detail_layout;
    }
}
