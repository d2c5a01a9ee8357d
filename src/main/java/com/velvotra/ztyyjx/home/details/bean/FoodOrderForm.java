/*
 * Order payload: a list of items, each a product id and quantity as strings.
 */
package com.velvotra.ztyyjx.home.details.bean;

import java.util.ArrayList;

public class FoodOrderForm {

    public ArrayList<OrderItem> foodOrders;

    public class OrderItem {

        public String productId;
        public String quantity;
    }
}
