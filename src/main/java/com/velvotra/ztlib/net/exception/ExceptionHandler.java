/*
 * Maps any throwable from a request into an ApiException with a code and a Chinese message for
 * display. HTTP errors keep their HTTP status and server errors keep the server's own code and
 * message. Every other case gets a local code from 1000 to 1005, the range RetryWithDelay retries.
 * Branches are tested in order, so the first matching type decides.
 */
package com.velvotra.ztlib.net.exception;

import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {
    /**
     * 本地定义的错误码
     */
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_OTHER = 1002;
    public static final int ERROR_CONNECT = 1003;
    public static final int ERROR_TIMEOUT = 1004;
    public static final int ERROR_NO_NETWORK= 1005;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status, for example 404, becomes the code, which lies outside the local
            // 1000 to 1005 range.
            ex = new ApiException(e, httpException.code());
            ex.setMsg("网络错误");
            return ex;

        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's code and message pass through unchanged and are logged before
            // returning.
            ex = new ApiException(resultException, resultException.getCode());
            ex.setMsg(resultException.getMsg());
            LogUtils.e("exMsg ="+ex.getMsg());
            LogUtils.e("exCode ="+ex.getCode());
            return ex;

        } else if (e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {   //均视为解析错误
            ex = new ApiException(e, ERROR_PARSE);
            ex.setMsg("未能请求到数据，攻城狮正在修复");
            return ex;

        } else if (e instanceof ConnectException) {//均视为网络错误
            ex = new ApiException(e, ERROR_CONNECT);
            ex.setMsg("连接失败");
            return ex;

        } else if (e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof SocketException) {//均视为网络错误
            ex = new ApiException(e, ERROR_TIMEOUT);
            ex.setMsg("网络连接超时，请检查您的网络状态");
            return ex;

        }else if(e instanceof UnknownHostException ||
                e instanceof JsonParseException){
            // Both UnknownHostException and Gson's JsonParseException get ERROR_NO_NETWORK. Only
            // the message depends on whether the device reports a network connection.
            if(!NetworkUtils.isNetworkConnected(AppContext.getContext())){
                ex = new ApiException(e, ERROR_NO_NETWORK);
                ex.setMsg("没有网络连接");
                return ex;
            }else {
                ex = new ApiException(e, ERROR_NO_NETWORK);
                ex.setMsg("服务器开小差,请稍后重试");
                return ex;
            }
        } else {                                            //未知错误
            // Any other throwable, including unchecked ones, ends up here with ERROR_UNKNOWN.
            ex = new ApiException(e, ERROR_UNKNOWN);
            ex.setMsg("哎呀故障了，攻城狮正在修复");
            return ex;
        }
    }
}
