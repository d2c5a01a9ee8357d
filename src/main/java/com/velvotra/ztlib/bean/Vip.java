/*
 * Membership state: a paid flag as an int plus expiry and current times as longs, each behind a
 * plain getter and setter.
 */
package com.velvotra.ztlib.bean;

public class Vip   {

    /**
     * isPay : 0
     */

    private int isPay;
    /**
     * Both times are longs that default to 0. This class does not fix their unit or compare them.
     */
    private long expireTime;
    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
