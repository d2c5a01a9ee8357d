/*
 * Holder for one list row: the company name and its index letter, an upper-case A–Z or "#" as
 * buildCompanyList sets it.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

public class DeliveryCompanyItem {
    private String name;
    private String letters;
    public String getLetters() {
        return letters;
    }


    public String getName() {
        return name;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setName(String name) {
        this.name = name;
    }
}
