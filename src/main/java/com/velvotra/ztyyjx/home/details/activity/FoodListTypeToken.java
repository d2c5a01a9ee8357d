/*
 * A Gson TypeToken subclass that keeps the generic type ArrayList<FoodBean> available at runtime,
 * so JSON can be parsed into that list.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.google.gson.reflect.TypeToken;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;

import java.util.ArrayList;

class FoodListTypeToken extends TypeToken<ArrayList<FoodBean>> {
    final ResourceFoodObserver outer;

    FoodListTypeToken(ResourceFoodObserver outer) {
        this.outer = outer;
    }
}
