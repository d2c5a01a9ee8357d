/*
 * Receives the label list fetched for the common resource filter dialog and shows the filter
 * content once the dialog also holds its other sort data. onResult stores the labels on the dialog
 * first, because the label adapter reads them from there. It then swaps the loading view for the
 * content panel, shows or hides the position section and asks the dialog to rebuild its lists. If
 * sortOther is still null, only the labels are stored and the loading view stays visible.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CommonFiltrateLabelCallback extends BaseObserver<ArrayList<SortLabelBean>> {
  final CommonResourceFiltrateDialog dialog;

  CommonFiltrateLabelCallback(CommonResourceFiltrateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

  @Override
  protected void onApiError(ApiException exception) {

  }

  @Override
  protected void onResult(ArrayList<SortLabelBean> sortLabelBeans) {
    dialog.sortLabels = sortLabelBeans;
    if (dialog.sortOther != null && ValidationUtils.isAvailable(dialog.sortLabels)) {
      dialog.contentPanel.setVisibility(View.VISIBLE);
      dialog.loadingView.setVisibility(View.GONE);

      // The position section is shown only when sortOther carries position entries, and hidden
      // otherwise.
      if (!ValidationUtils.isAvailable(dialog.sortOther.position)) {
        dialog.positionView.setVisibility(View.GONE);
      } else {
        dialog.positionView.setVisibility(View.VISIBLE);
      }
      dialog.refreshList(dialog.sortOther);
    }

  }
}
