package com.jalvivan.lib_net.exception;

import java.io.IOException;

/**
 * A failed request: the server's code and message, or an ErrorCode for a local failure.
 * An IOException, so that OkHttp hands it to the caller of the call.
 */
public class ServerException extends IOException {

    private final int code;

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
