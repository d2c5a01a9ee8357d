/*
 * View binding for SearchActivity in Butter Knife's form. The constructor looks up the search box,
 * result list, history panel, empty text and label view by id, writes them into the activity's
 * fields, and wires the back arrow and clear-cache button to debounced listeners that call the
 * activity. unbind reverses this by nulling the fields and detaching both click listeners, and it
 * can run only once per binding.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewBack;

  private View viewClearCache;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // for the lookups to find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // name goes into that message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.lvResult = Utils.findRequiredViewAsType(source, R.id.ch_result, "field 'lvResult'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.search_labels, "field 'labelsView'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_left, "method 'backOnclick'");
    // Kept so that unbind can detach the click listener later.
    viewBack = view;
    view.setOnClickListener(new SearchBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'clearCache'");
    viewClearCache = view;
    view.setOnClickListener(new SearchClearCacheClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lvResult = null;
    target.llHistory = null;
    target.emptyText = null;
    target.labelsView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
  }
}
