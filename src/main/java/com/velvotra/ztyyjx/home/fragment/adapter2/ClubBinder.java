/*
 * Binds the club section of the home feed: each ClubBeanX item fills a shared horizontal-strip
 * holder with a title, a sideways list of clubs and a "look all" action. The binder holds the
 * Activity and the stored login, and hands itself to ClubItemAdapter and ClubClickListener so both
 * can reach them later.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubBinder extends ItemViewBinder<HomeDataBean.ClubBeanX, ActivityHolidayBinder.ActivityHolidayHolder> {

    Activity activity;
    LoginBean user;
    public ClubBinder(Activity activity) {
        this.activity = activity;
        // The login is read once, when the binder is built, so every later click uses whichever
        // user was stored at that moment.
        user = LoginStore.getUserInfo();
    }
    @NonNull @Override protected ActivityHolidayBinder.ActivityHolidayHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ActivityHolidayBinder.ActivityHolidayHolder(
                inflater.inflate(R.layout.home_common_horizontal_show, parent, false));

    }

    @Override protected void onBindViewHolder(@NonNull ActivityHolidayBinder.ActivityHolidayHolder holder,
                                                  @NonNull HomeDataBean.ClubBeanX item) {
        holder.title.setText(ResourceUtils.getString(R.string.find_wonderful));
        holder.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on every bind, so a recycled holder never keeps a previous item's
        // clubs; it keeps the whole item because its bind reads rows from item.club by position.
        ClubItemAdapter adapter = new ClubItemAdapter(this,activity,R.layout.home_recycle_item_find_wonderful,item);
        holder.recycler.setAdapter(adapter);
        adapter.setDatas(item.club);
        adapter.notifyDataSetChanged();
        // The listener gets the binder, not a copy of its fields, so it reads the activity and
        // user when tapped.
        holder.lookAll.setOnClickListener(new ClubClickListener(this));
    }
}
