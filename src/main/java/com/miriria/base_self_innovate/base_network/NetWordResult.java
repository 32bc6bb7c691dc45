/*
 * Holds one backend answer as a code, a message and data text; NetWorkCallBack checks the code to
 * choose success or failure, and builds its own instance with code -1 when a request fails.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * The envelope of every backend answer. code 0 and 1000 mean success; data holds the payload as
 * text (JSON for the calls that return objects), or null when there is none.
 */
public class NetWordResult {

    private int code;
    private String message;
    private String data;

    public NetWordResult(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NetWordResult{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
