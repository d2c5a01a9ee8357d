package com.velvotra.ztlib.bean;

/**
 * One withdrawal record.
 */
public class WithdrawDepositDetail {

    /*
    *  "bankName": "中国银行",
            "bankCard": 银行卡,
            "createTime": "2018-06-26 16:27:11",
            "remark": "无备注",
            "income": 50.00,
            "bankAccount": 银行账户,
            "status": 1   提现状态0、申请中 1、成功 2、失败 3、已拒绝
    * */


    public String bankName;
    public String bankAccount;
    public String createTime;
    public String bankCard;
    public String remark;
    /**
     * Float amount, so it may not be exact.
     */
    public float income;
    public String applyUid;
    /**
     * 0 applying, 1 succeeded, 2 failed, 3 rejected.
     */
    public int status;

}
