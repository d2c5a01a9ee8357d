/*
 * Holds the uniform API envelope of a status code, a message and a typed result. isSuccess tests
 * the code alone and is true only when it equals 200.
 */
package app.net;

/**
 * 接口返回的统一结构: {"code": 200, "msg": "...", "result": ...}
 */
public class ApiResponse<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
