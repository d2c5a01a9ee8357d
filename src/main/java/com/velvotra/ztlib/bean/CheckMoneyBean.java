/*
 * One page of income and expense records. hasNextPage tells whether more pages follow.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细(分页)
 */
public class CheckMoneyBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public long createTime;
        public String income;
        public int incomeType;
        public String remark;
    }
}
