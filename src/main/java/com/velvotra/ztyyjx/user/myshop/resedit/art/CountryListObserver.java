/*
 * Loads the country list into the country picker and marks any previously chosen country as
 * selected by matching ids. It then shows the list. The loading dialog is closed on both success
 * and API error.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.CountryBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CountryListObserver extends BaseObserver<ArrayList<CountryBean>> {
    final CountrySelectActivity activity;

    CountryListObserver(CountrySelectActivity countrySelectActivity) {
        this.activity = countrySelectActivity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ArrayList<CountryBean> arrayList) {
        DialogUtils.dissDialogForLoading();
        // The list is stored on the activity before marking, so the flags set below live in the
        // same list that is shown.
        this.activity.countries = arrayList;
        // With no prior choice, nothing is marked. Otherwise, for example, if selectedCountry.id
        // is 86 and an entry's id is 86, that entry's checkbox will show.
        if (this.activity.selectedCountry != null) {
            for (int i = 0; i < this.activity.countries.size(); i++) {
                CountryBean countryBean = (CountryBean) this.activity.countries.get(i);
                // Every entry with an equal id is flagged, so duplicate ids would all appear
                // checked.
                if (countryBean.id == this.activity.selectedCountry.id) {
                    countryBean.hasSelected = true;
                }
            }
        }
        this.activity.showCountries(this.activity.countries);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
