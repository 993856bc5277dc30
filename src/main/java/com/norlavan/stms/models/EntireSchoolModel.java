package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to every multipart upload: status "1" success, "2" app update, any
 * other value a refusal, with the server's message in msg.
 */
public class EntireSchoolModel {

    /**
     * Kept as text, so callers compare against "1" and "2", not numbers. It is null when the reply
     * lacks the key.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no msg.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return The msg
     */
    public String getMsg() {
        return msg;
    }
}
