/*
 * Serializable set of three strings: an original and a current yearly price, and a share profit
 * kept with its percent sign, as in "30%". Being text, they need parsing before any arithmetic.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

public class SharePriceBean implements Serializable {


    /**
     * originalYearPrice : 1200.0 原始价格
     * currentYearPrice : 780.0  现在价格
     * shareProfit : 30%
     */

    public String originalYearPrice;
    public String currentYearPrice;
    public String shareProfit;
}
