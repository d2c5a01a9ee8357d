/*
 * Connects MainActivity's bound fields and click handlers to views inside a layout tree. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * finds each required view by id, assigns the typed fields, and attaches click listeners that call
 * countryOnclick, homeOnclick or myOnclick. Views that carry listeners are kept in fields so
 * unbind can detach them and clear every reference. unbind may run only once.
 */
package com.velvotra.ztyyjx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove it.
   */
  private View view2131296859;

  private View view2131296989;

  private View view2131297007;

  private View view2131297022;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mImageHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'mImageHome'", ImageView.class);
    // img_country is both a field and a click target, so it is found once, cast to ImageView, and
    // given a listener that calls countryOnclick, the same handler as ll_country.
    view = Utils.findRequiredView(source, R.id.img_country, "field 'mImageCountry' and method 'countryOnclick'");
    target.mImageCountry = Utils.castView(view, R.id.img_country, "field 'mImageCountry'", ImageView.class);
    view2131296859 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryOnclick();
      }
    });
    target.mImageMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'mImageMy'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    // ll_home, ll_country and ll_my are only click targets, not fields, so they are not cast.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'homeOnclick'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'countryOnclick'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'myOnclick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageHome = null;
    target.mImageCountry = null;
    target.mImageMy = null;
    target.mTvHome = null;
    target.mTvCountry = null;
    target.mTvMy = null;
    target.bottomLayout = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity,
    // after which the held views are released.
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
