/*
 * Gson fills the three private fields straight from the JSON keys code, message and data; there
 * are no setters.
 */
package com.yy.editinformation.network;

/**
 * The answer to a file upload: code 1000 and, in data, the stored file's URL.
 */
public class FileUploadNetWordResult {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
