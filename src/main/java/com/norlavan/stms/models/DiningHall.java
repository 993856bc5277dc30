/*
 * Holds two strings that Gson reads from the JSON keys dininghall and diningfurniture. Both fields
 * are private, so callers go through the getter and setter pairs, and an absent key leaves its
 * value null.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiningHall {

    @SerializedName("dininghall")
    @Expose
    private String dininghall;

    @SerializedName("diningfurniture")
    @Expose
    private String diningfurniture;

    /**
     * @return The dininghall
     */
    public String getDininghall() {
        return dininghall;
    }

    /**
     * @param dininghall The dininghall
     */
    public void setDininghall(String dininghall) {
        this.dininghall = dininghall;
    }

    /**
     * @return The diningfurniture
     */
    public String getDiningfurniture() {
        // Returns the text as received, with no parsing or trimming.
        return diningfurniture;
    }

    /**
     * @param diningfurniture The diningfurniture
     */
    public void setDiningfurniture(String diningfurniture) {
        this.diningfurniture = diningfurniture;
    }

}
