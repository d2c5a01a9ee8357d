/*
 * Page of withdrawal records with bank card and bank name, the amount as a string and an int
 * status code. All fields are public.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

/**
 * 提现记录(分页)
 */
public class WithdrawDepositRecordBean {

    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {

        public String bankCard;
        public String bankName;
        public String createTime;
        public String id;
        public String income;
        public int status;
    }
}
