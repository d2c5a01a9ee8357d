/*
 * Checked exception that pairs a numeric error code with a message. The throwable constructor
 * leaves msg null until setMsg is called, which ExceptionHandler does in every branch.
 */
package com.velvotra.ztlib.net.exception;

public class ApiException extends Exception {
    private int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * Builds an exception with no cause, holding only the code and the message.
     */
    public ApiException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
