/*
 * ButterKnife view binding for SearchResEditActivity: three views go into the activity's fields,
 * and two more, the back arrow and the clear-cache button, get click listeners and are kept here.
 * unbind nulls the fields, detaches both listeners and throws if run twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;

public class SearchResEditActivity_ViewBinding implements Unbinder {
  private SearchResEditActivity target;

  /**
   * Held only so unbind can remove its click listener; the activity has no field for this view.
   */
  private View viewImgArrowLeft;

  private View viewBtnClearCache;

  @UiThread
  public SearchResEditActivity_ViewBinding(SearchResEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResEditActivity_ViewBinding(final SearchResEditActivity target, View source) {
    this.target = target;

    // Reused local for the two click-bound views; in each lookup the quoted text names a method
    // for the missing-view error.
    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.search_labels, "field 'labelsView'", LabelsView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_left, "method 'backOnclick'");
    viewImgArrowLeft = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'clearCache'");
    viewBtnClearCache = view;
    view.setOnClickListener(new ClearCacheClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.labelsView = null;
    target.search = null;

    // Listeners are removed before the view references are dropped, since these fields are the
    // only way back to those views.
    viewImgArrowLeft.setOnClickListener(null);
    viewImgArrowLeft = null;
    viewBtnClearCache.setOnClickListener(null);
    viewBtnClearCache = null;
  }
}
