/*
 * One page of SellerResEdit rows plus a flag telling whether a further page exists. Both are
 * read-only.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 商家资源(分页)
 */
public class SellerResEditPager {

    private ArrayList<SellerResEdit> list;
    private boolean hasNextPage;

    public ArrayList<SellerResEdit> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
