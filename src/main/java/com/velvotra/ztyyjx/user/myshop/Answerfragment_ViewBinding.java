/*
 * Fills Answerfragment's view fields from the given source view and attaches a click listener to
 * each of the three tab containers, whose lookup descriptions name stickClick as the handler. Each
 * clickable container is looked up once, cast to its field type and also kept in a private field
 * of the binding. unbind nulls the fragment's fields, then detaches and drops those three
 * listeners; a second unbind throws IllegalStateException.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztyyjx.R;

public class Answerfragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what makes a repeated unbind fail.
   */
  private Answerfragment target;

  private View llAllView;
  private View llNoanswerView;
  private View llAnsweredView;

  @UiThread
  public Answerfragment_ViewBinding(Answerfragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup makes Butter Knife throw if the id is missing or the view has another
    // type, and the quoted description names the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'tvNoMore'", TextView.class);
    // One lookup serves both the llAll field and the listener, so the view is found untyped first
    // and then cast with castView.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'stickClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // Kept here because unbind must remove the listener after the fragment's fields are already
    // cleared.
    llAllView = view;
    // Each container gets its own listener class, built with this binding and the fragment.
    view.setOnClickListener(new AnswerfragmentStickListener(this, target));
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_noanswer, "field 'llNoanswer' and method 'stickClick'");
    target.llNoanswer = Utils.castView(view, R.id.ll_noanswer, "field 'llNoanswer'", LinearLayout.class);
    llNoanswerView = view;
    view.setOnClickListener(new AnswerfragmentClickListener(this, target));
    target.tvNoanswer = Utils.findRequiredViewAsType(source, R.id.tv_noanswer, "field 'tvNoanswer'", TextView.class);
    target.imgNoanswer = Utils.findRequiredViewAsType(source, R.id.img_noanswer, "field 'imgNoanswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_answered, "field 'llAnswered' and method 'stickClick'");
    target.llAnswered = Utils.castView(view, R.id.ll_answered, "field 'llAnswered'", LinearLayout.class);
    llAnsweredView = view;
    view.setOnClickListener(new AnswerFragmentStickClickListener(this, target));
    target.tvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'tvAnswered'", TextView.class);
    target.imgAnswered = Utils.findRequiredViewAsType(source, R.id.img_answered, "field 'imgAnswered'", ImageView.class);
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Answerfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvNoMore = null;
    target.llAll = null;
    target.tvAll = null;
    target.imgAll = null;
    target.llNoanswer = null;
    target.tvNoanswer = null;
    target.imgNoanswer = null;
    target.llAnswered = null;
    target.tvAnswered = null;
    target.imgAnswered = null;
    target.stick = null;
    target.emptyText = null;

    // Listeners are removed through the binding's own references, since the fragment's llAll,
    // llNoanswer and llAnswered fields were nulled above.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llNoanswerView.setOnClickListener(null);
    llNoanswerView = null;
    llAnsweredView.setOnClickListener(null);
    llAnsweredView = null;
  }
}
