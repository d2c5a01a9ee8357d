/*
 * Connects AccountBindActivity's fields and click handlers to its layout. The constructor finds
 * each required view, casts it and stores it on the activity. The four platform state views and
 * the phone row also get debounced listeners, and those views are kept here so unbind can detach
 * them. unbind nulls the activity's view fields and removes the five listeners; a second call
 * throws IllegalStateException because target is cleared first.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AccountBindActivity target;

  /**
   * Kept so unbind can remove its listener; the same view is also stored as the activity's
   * tvWechatBindState.
   */
  private View wechatStateView;

  private View qqStateView;

  private View weiboStateView;

  private View doubanStateView;

  /**
   * The phone row has no activity field, so this is the only reference to it here.
   */
  private View bindPhoneView;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    target.tvWechatBindName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_name, "field 'tvWechatBindName'", TextView.class);
    // Each state view is both a field and a click target: it is found once as a plain View, cast
    // for the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_wechat_bind_state, "field 'tvWechatBindState' and method 'bindClick'");
    target.tvWechatBindState = Utils.castView(view, R.id.tv_wechat_bind_state, "field 'tvWechatBindState'", TextView.class);
    wechatStateView = view;
    view.setOnClickListener(new AccountBindClickListener(this, target));
    target.tvQQBindName = Utils.findRequiredViewAsType(source, R.id.tv_qq_bind_name, "field 'tvQQBindName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qq_bind_state, "field 'tvQQBindState' and method 'bindClick'");
    target.tvQQBindState = Utils.castView(view, R.id.tv_qq_bind_state, "field 'tvQQBindState'", TextView.class);
    qqStateView = view;
    view.setOnClickListener(new AccountBindItemClickListener(this, target));
    target.tvWeiboBindName = Utils.findRequiredViewAsType(source, R.id.tv_weibo_bind_name, "field 'tvWeiboBindName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weibo_bind_state, "field 'tvWeiboBindState' and method 'bindClick'");
    target.tvWeiboBindState = Utils.castView(view, R.id.tv_weibo_bind_state, "field 'tvWeiboBindState'", TextView.class);
    weiboStateView = view;
    view.setOnClickListener(new AccountBindButtonClickListener(this, target));
    target.tvDoubanBindName = Utils.findRequiredViewAsType(source, R.id.tv_douban_bind_name, "field 'tvDoubanBindName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_douban_bind_state, "field 'tvDoubanBindState' and method 'bindClick'");
    target.tvDoubanBindState = Utils.castView(view, R.id.tv_douban_bind_state, "field 'tvDoubanBindState'", TextView.class);
    doubanStateView = view;
    view.setOnClickListener(new AccountBindViewClickListener(this, target));
    // The phone row is only a click target, so it is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "method 'bindPhoneOnclick'");
    bindPhoneView = view;
    view.setOnClickListener(new AccountBindPhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.tvBindPhone = null;
    target.tvWechatBindName = null;
    target.tvWechatBindState = null;
    target.tvQQBindName = null;
    target.tvQQBindState = null;
    target.tvWeiboBindName = null;
    target.tvWeiboBindState = null;
    target.tvDoubanBindName = null;
    target.tvDoubanBindState = null;

    // The listeners were built with this binding and the activity, so detaching them drops those
    // references from the views.
    wechatStateView.setOnClickListener(null);
    wechatStateView = null;
    qqStateView.setOnClickListener(null);
    qqStateView = null;
    weiboStateView.setOnClickListener(null);
    weiboStateView = null;
    doubanStateView.setOnClickListener(null);
    doubanStateView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
  }
}
