/*
 * Holds one string that Gson reads from the JSON key painting; it is null when that key is absent.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Painting {

    @SerializedName("painting")
    @Expose
    private String painting;

    public String getPainting() {
        return painting;
    }

    public void setPainting(String painting) {
        this.painting = painting;
    }

}
