/*
 * Holds two strings bound to the JSON keys projectorsavailable and kyansavailable. Gson sets them
 * reflectively, leaving either one null if its key is absent.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.SerializedName;

public class Projectors
{
    /**
     * Package access, so classes in this package may also read it directly.
     */
    @SerializedName("projectorsavailable")
    String projectorsavailable;

    /**
     * The key "kyansavailable" must match the JSON exactly.
     */
    @SerializedName("kyansavailable")
    String kyansavailable;

    public String getProjectorsavailable() {
        return projectorsavailable;
    }

    public void setProjectorsavailable(String projectorsavailable) {
        this.projectorsavailable = projectorsavailable;
    }

    public String getKyansavailable() {
        return kyansavailable;
    }

    public void setKyansavailable(String kyansavailable) {
        this.kyansavailable = kyansavailable;
    }
}
