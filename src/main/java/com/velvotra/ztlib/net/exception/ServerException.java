/*
 * Unchecked exception that carries a code and message reported by the server. ExceptionHandler
 * copies both into an ApiException.
 */
package com.velvotra.ztlib.net.exception;

public class ServerException extends RuntimeException {
    private int code;
    private String msg;

    public ServerException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
