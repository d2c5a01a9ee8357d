/*
 * Holds one dish's data and its selected quantity through plain getters and setters, and formats
 * prices as text with a smaller currency sign. getPrice turns a missing price into zero, and the
 * one-argument getStrPrice goes through it, so that path always formats an amount.
 */
package com.velvotra.ztyyjx.home.details.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 点餐菜品：名称、分类、图片、销量、单价和已选数量（购物车按 selectCount 计数）。
 */
public class FoodBean implements Serializable {

    public int id;
    private String name;
    private String type;
    private String icon;
    private String sale;
    private BigDecimal price;
    /**
     * Quantity in the cart; AddWidget.setData reads it as its starting count.
     */
    private long selectCount;
    public String unit;
    public String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public BigDecimal getPrice() {
        // A dish with no price counts as costing zero instead of returning null.
        return price == null ? BigDecimal.ZERO : price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * 单价文字，如 ¥12.5
     */
    public CharSequence getStrPrice(Context context) {
        return getStrPrice(context, getPrice());
    }

    /**
     * 给定金额的价格文字，人民币符号缩小显示
     */
    public CharSequence getStrPrice(Context context, BigDecimal price) {
        // The amount must be non-null. stripTrailingZeros drops extra zeros and toPlainString
        // avoids exponent form: 12.50 gives ¥12.5, and 100.00 gives ¥100 rather than ¥1E+2.
        SpannableString text = new SpannableString("¥" + price.stripTrailingZeros().toPlainString());
        // Only the first character, the currency sign, is drawn at 70% of the text size.
        text.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
