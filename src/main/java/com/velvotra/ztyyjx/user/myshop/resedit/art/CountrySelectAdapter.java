/*
 * Lists countries by their Chinese name, with a checkbox on the selected one. A tap moves the
 * selection to the tapped country, records it on the activity, returns it with RESULT_OK and
 * closes the picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.CountryBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class CountrySelectAdapter extends BaseRecyclerAdapter<CountryBean> {
    final CountrySelectActivity hostActivity;
    final ArrayList list;

    CountrySelectAdapter(CountrySelectActivity countrySelectActivity, Activity activity, int layoutId, ArrayList arrayList) {
        super(activity, layoutId);
        this.hostActivity = countrySelectActivity;
        this.list = arrayList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        final CountryBean countryBean = (CountryBean) this.list.get(position);
        holder.setText(R.id.tv_name, countryBean.chineseName);
        // The checkbox follows hasSelected, which CountryListObserver sets from the earlier
        // choice.
        holder.setVisible(R.id.checkbox, countryBean.hasSelected);
        holder.itemView.setOnClickListener(view -> {
            // clearSelection runs before the tapped country is flagged, so it cannot undo the new
            // flag.
            CountrySelectAdapter.this.hostActivity.clearSelection();
            countryBean.hasSelected = true;
            // Recording the choice on the activity keeps selectedCountry in step with the flagged
            // entry.
            CountrySelectAdapter.this.hostActivity.selectedCountry = countryBean;
            CountrySelectAdapter.this.notifyDataSetChanged();
            Intent intent = new Intent();
            // The country is returned under the key "selected", unlike the artist picker's "item",
            // so callers must read the matching key.
            intent.putExtra("selected", countryBean);
            CountrySelectAdapter.this.hostActivity.setResult(-1, intent);
            CountrySelectAdapter.this.hostActivity.finish();
        });
    }
}
