/*
 * Unwraps a response into its result. An unsuccessful response becomes a ServerException carrying
 * the response's code and message.
 */
package app.net.mapper;

import com.velvotra.ztlib.net.exception.ServerException;

import app.net.ApiResponse;

import io.reactivex.functions.Function;

public class ResultUnwrapFunction<T> implements Function<ApiResponse<T>, Object> {
    @Override
    public T apply( ApiResponse<T> response) throws Exception {
        if (!response.isSuccess()) {
            throw new ServerException(response.getCode(), response.getMsg());
        }
        // A null result is swapped for a plain Object, since RxJava 2 does not allow null items in
        // a stream.
        if (response.getResult() == null){
            return (T)new Object();
        }
        return response.getResult() ;
    }
}
