// Stand-in for the vegoo common http library's BaseResponse, written from its callers in this
// project: the envelope Gson fills from a {"code", "message", "data"} JSON reply.
package com.vegoo.common.http.beans;

public class BaseResponse<T> {
    private static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
