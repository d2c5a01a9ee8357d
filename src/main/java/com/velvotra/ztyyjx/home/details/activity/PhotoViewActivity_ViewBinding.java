/*
 * Binds PhotoViewActivity's views from the layout and connects the save button to a click
 * listener. unbind undoes each assignment so the activity holds no views after teardown. Each
 * binding can be unbound only once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  private View saveView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", PhotoViewPager.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvImageCount'", TextView.class);
    // One lookup serves both the tvSaveImage field and the click handler. The view is also kept in
    // saveView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSaveImage' and method 'saveClick'");
    target.tvSaveImage = Utils.castView(view, R.id.tv_save, "field 'tvSaveImage'", TextView.class);
    saveView = view;
    view.setOnClickListener(new PhotoSaveClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // target acts as the bound flag; a second unbind finds it null and throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvImageCount = null;
    target.tvSaveImage = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
