package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for drinking water details; all four values are strings and none is checked here.
 */
public class DrinkingWater {

    @SerializedName("sourceofwater")
    @Expose
    private String sourceofwater;
    /**
     * The key spelling "seperate" must match the JSON exactly for binding to work.
     */
    @SerializedName("seperatewatertank")
    @Expose
    private String seperatewatertank;
    @SerializedName("sump")
    @Expose
    private String sump;
    @SerializedName("taps")
    @Expose
    private String taps;

    /**
     * @return The seperatewatertank
     */
    public String getSeperatewatertank() {
        return seperatewatertank;
    }

    /**
     * @param seperatewatertank The seperatewatertank
     */
    public void setSeperatewatertank(String seperatewatertank) {
        this.seperatewatertank = seperatewatertank;
    }

    /**
     * @return The sump
     */
    public String getSump() {
        return sump;
    }

    /**
     * @param sump The sump
     */
    public void setSump(String sump) {
        this.sump = sump;
    }

    /**
     * @return The taps
     */
    public String getTaps() {
        return taps;
    }

    /**
     * @param taps The taps
     */
    public void setTaps(String taps) {
        this.taps = taps;
    }

    /**
     * @return The sourceofwater
     */
    public String getSourceofwater() {
        return sourceofwater;
    }

    /**
     * @param sourceofwater The sourceofwater
     */
    public void setSourceofwater(String sourceofwater) {
        this.sourceofwater = sourceofwater;
    }
}
