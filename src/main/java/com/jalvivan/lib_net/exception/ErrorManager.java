/*
 * Sorts a failed request's exception by type into a ServerException with an ErrorCode constant and
 * a Chinese message. A ServerException from the interceptor passes through as it is, and the
 * message is then optionally rewritten from the code.
 */
package com.jalvivan.lib_net.exception;

import com.google.gson.JsonParseException;
import com.jalvivan.lib_net.common.ErrorCode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a ServerException with an ErrorCode and a message.
 */
public class ErrorManager {

    /**
     * @param isHandlerErrorCode whether the code's own text (ErrorCode.getErrorMessage) replaces the message
     */
    public static ServerException handleError(DefaultErrorBundle bundle, boolean isHandlerErrorCode) {
        Exception e = bundle.getException();
        ServerException exception;
        // Checked first: it already holds the server's code and msg.
        if (e instanceof ServerException) {
            exception = (ServerException) e;
        } else if (e instanceof JsonParseException) {
            exception = new ServerException("解析错误", ErrorCode.PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            exception = new ServerException("连接超时", ErrorCode.CONNECT_TIMEOUT);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            exception = new ServerException("连接错误", ErrorCode.CONNECT_ERROR);
        } else if (e instanceof HttpException) {
            exception = new ServerException("网络错误", ErrorCode.BAD_NETWORK);
        } else {
            // Any other type keeps its own message, and a null message becomes the text "null". A
            // null exception gives "未知错误".
            exception = new ServerException(e == null ? "未知错误" : String.valueOf(e.getMessage()), ErrorCode.UNKNOWN_ERROR);
        }
        if (!isHandlerErrorCode) {
            return exception;
        }
        // Builds a new exception with the same code, passing that code and the message chosen
        // above to ErrorCode.getErrorMessage.
        return new ServerException(ErrorCode.getErrorMessage(exception.getCode(), exception.getMessage()), exception.getCode());
    }
}
