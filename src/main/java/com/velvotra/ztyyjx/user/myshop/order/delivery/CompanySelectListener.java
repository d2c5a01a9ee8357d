/*
 * Turns a tapped row into the activity's result. It looks up the full DeliveryCompany whose name
 * equals the tapped item's name, returns it under the "company" extra with RESULT_OK, and closes
 * the screen.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvotra.ztlib.bean.DeliveryCompany;

class CompanySelectListener implements DeliveryCompanyAdapter.OnItemClickListener2 {
    final DeliveryCompanyCallback callback;

    CompanySelectListener(DeliveryCompanyCallback deliveryCompanyCallback) {
        callback = deliveryCompanyCallback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        DeliveryCompany deliveryCompany = null;
        // The scan does not stop early, so when several companies share a name the last one wins;
        // with no match the extra holds null.
        for (DeliveryCompany company : callback.activity.deliveryCompanies) {
            if (company.getName().equals(callback.activity.companies.get(position).getName())) {
                deliveryCompany = company;
            }
        }
        intent.putExtra("company", deliveryCompany);
        callback.activity.setResult(Activity.RESULT_OK, intent);
        callback.activity.finish();
    }

}
