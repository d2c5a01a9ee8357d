/*
 * Membership price strings behind getters and setters: an original and a current yearly price and
 * a share profit. They are the same three fields as SharePriceBean, but here they are private and
 * the class is not Serializable, so the two types are not interchangeable.
 */
package com.velvotra.ztlib.bean;

public class VipPrice  {

    /**
     * originalYearPrice : 1200.00  原始
     * currentYearPrice : 780.00    现在
     * shareProfit : 30%            分享
     */

    private String originalYearPrice;
    /**
     * Prices are text such as "780.00", so they must be parsed before any arithmetic.
     */
    private String currentYearPrice;
    private String shareProfit;

    public String getCurrentYearPrice() {
        return currentYearPrice;
    }

    public String getOriginalYearPrice() {
        return originalYearPrice;
    }

    public String getShareProfit() {
        return shareProfit;
    }

    public void setCurrentYearPrice(String currentYearPrice) {
        this.currentYearPrice = currentYearPrice;
    }

    public void setOriginalYearPrice(String originalYearPrice) {
        this.originalYearPrice = originalYearPrice;
    }

    public void setShareProfit(String shareProfit) {
        this.shareProfit = shareProfit;
    }
}
