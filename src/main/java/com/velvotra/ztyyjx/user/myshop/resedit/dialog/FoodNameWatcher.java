package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hides the category tips once a name is typed, and shows them again when the name is empty.
 */
class FoodNameWatcher implements TextWatcher {
    final AddFoodDialog dialog;

    FoodNameWatcher(AddFoodDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also fires for setText; any character, even a space, hides the tips, and clearing the
        // field shows them again.
        dialog.rvTips.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
    }
}
