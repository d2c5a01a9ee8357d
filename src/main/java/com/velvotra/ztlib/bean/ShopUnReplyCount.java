/*
 * Wraps one int count of unanswered items for a shop, read and written through its getter and
 * setter. It is 0 when never set.
 */
package com.velvotra.ztlib.bean;

public class ShopUnReplyCount {

        private int shopUnReplyCount;

        public int getShopUnReplyCount() {
            return shopUnReplyCount;
        }

        public void setShopUnReplyCount(int shopUnReplyCount) {
            this.shopUnReplyCount = shopUnReplyCount;
        }

}
