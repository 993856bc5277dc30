package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for compound wall details plus one latitude and longitude per side, all kept as
 * strings exactly as received.
 */
public class CompoundWall {

    /**
     * The key is spelled "compund" without an o, as is its pair below; the SerializedName value
     * must keep that spelling or the value will not bind.
     */
    @SerializedName("compundavail")
    @Expose
    private String compundavail;
    @SerializedName("compundrequired")
    @Expose
    private String compundrequired;
    @SerializedName("runningmetersavailable")
    @Expose
    private String runningmetersavailable;
    @SerializedName("runningmetersrequired")
    @Expose
    private String runningmetersrequired;
    /**
     * Coordinates are stored as strings with no range check; parse them before use, and a missing
     * side stays null.
     */
    @SerializedName("northlat")
    @Expose
    private String northlat;
    @SerializedName("southlat")
    @Expose
    private String southlat;
    @SerializedName("eastlat")
    @Expose
    private String eastlat;
    @SerializedName("westlat")
    @Expose
    private String westlat;
    @SerializedName("northlong")
    @Expose
    private String northlong;
    @SerializedName("southlong")
    @Expose
    private String southlong;
    @SerializedName("eastlong")
    @Expose
    private String eastlong;
    @SerializedName("westlong")
    @Expose
    private String westlong;

    /**
     * @return The compundavail
     */
    public String getCompundavail() {
        return compundavail;
    }

    /**
     * @param compundavail The compundavail
     */
    public void setCompundavail(String compundavail) {
        this.compundavail = compundavail;
    }

    /**
     * @return The compundrequired
     */
    public String getCompundrequired() {
        return compundrequired;
    }

    /**
     * @param compundrequired The compundrequired
     */
    public void setCompundrequired(String compundrequired) {
        this.compundrequired = compundrequired;
    }

    /**
     * @return The runningmetersavailable
     */
    public String getRunningmetersavailable() {
        return runningmetersavailable;
    }

    /**
     * @param runningmetersavailable The runningmetersavailable
     */
    public void setRunningmetersavailable(String runningmetersavailable) {
        this.runningmetersavailable = runningmetersavailable;
    }

    /**
     * @return The runningmetersrequired
     */
    public String getRunningmetersrequired() {
        return runningmetersrequired;
    }

    /**
     * @param runningmetersrequired The runningmetersrequired
     */
    public void setRunningmetersrequired(String runningmetersrequired) {
        this.runningmetersrequired = runningmetersrequired;
    }

    /**
     * @return The northlat
     */
    public String getNorthlat() {
        return northlat;
    }

    /**
     * @param northlat The northlat
     */
    public void setNorthlat(String northlat) {
        this.northlat = northlat;
    }

    /**
     * @return The southlat
     */
    public String getSouthlat() {
        return southlat;
    }

    /**
     * @param southlat The southlat
     */
    public void setSouthlat(String southlat) {
        this.southlat = southlat;
    }

    /**
     * @return The eastlat
     */
    public String getEastlat() {
        return eastlat;
    }

    /**
     * @param eastlat The eastlat
     */
    public void setEastlat(String eastlat) {
        this.eastlat = eastlat;
    }

    /**
     * @return The westlat
     */
    public String getWestlat() {
        return westlat;
    }

    /**
     * @param westlat The westlat
     */
    public void setWestlat(String westlat) {
        this.westlat = westlat;
    }

    /**
     * @return The northlong
     */
    public String getNorthlong() {
        return northlong;
    }

    /**
     * @param northlong The northlong
     */
    public void setNorthlong(String northlong) {
        this.northlong = northlong;
    }

    /**
     * @return The southlong
     */
    public String getSouthlong() {
        return southlong;
    }

    /**
     * @param southlong The southlong
     */
    public void setSouthlong(String southlong) {
        this.southlong = southlong;
    }

    /**
     * @return The eastlong
     */
    public String getEastlong() {
        return eastlong;
    }

    /**
     * @param eastlong The eastlong
     */
    public void setEastlong(String eastlong) {
        this.eastlong = eastlong;
    }

    /**
     * @return The westlong
     */
    public String getWestlong() {
        return westlong;
    }

    /**
     * @param westlong The westlong
     */
    public void setWestlong(String westlong) {
        this.westlong = westlong;
    }
}
