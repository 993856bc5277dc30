/*
 * Holds toilet facility data for boys and girls, mixing Integer counts with String values, each
 * bound by @SerializedName to its JSON key. Gson picks the adapter from each field's declared
 * type, so the Integer fields are parsed as whole numbers while the String fields keep whatever
 * text arrives. Keys absent from the JSON leave their fields null.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Toilets {

    /**
     * As an Integer, a JSON value of 4 or "4" sets 4. A value such as "four" or 4.5 makes Gson
     * fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("boysavailable")
    @Expose
    private Integer boysavailable;
    @SerializedName("handwash")
    @Expose
    private String handwash;
    /**
     * This count is a String while boysavailable is an Integer, so getGirlsavailable returns raw
     * text that callers must parse before doing arithmetic.
     */
    @SerializedName("girlsavailable")
    @Expose
    private String girlsavailable;
    @SerializedName("sourceofwater")
    @Expose
    private String sourceofwater;
    @SerializedName("runningwater")
    @Expose
    private String runningwater;

    @SerializedName("girlsfunctional")
    @Expose
    private Integer girlsfunctional;


    @SerializedName("girlsdyfunction")
    @Expose
    private Integer girlsdyfunction;

    @SerializedName("boysfunctional")
    @Expose
    private Integer boysfunctional;

    @SerializedName("boysdyfunction")
    @Expose
    private Integer boysdyfunction;


    /**
     * Returns null, not 0, when the key is absent, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getBoysfunctional() {
        return boysfunctional;
    }

    public void setBoysfunctional(Integer boysfunctional) {
        this.boysfunctional = boysfunctional;
    }

    /**
     * @return The boysavailable
     */
    public Integer getBoysavailable() {
        return boysavailable;
    }

    /**
     * @param boysavailable The boysavailable
     */
    public void setBoysavailable(Integer boysavailable) {
        this.boysavailable = boysavailable;
    }

    /**
     * @return The girlsavailable
     */
    public String getGirlsavailable() {
        return girlsavailable;
    }

    /**
     * @param girlsavailable The girlsavailable
     */
    public void setGirlsavailable(String girlsavailable) {
        this.girlsavailable = girlsavailable;
    }

    public Integer getGirlsdyfunction() {
        return girlsdyfunction;
    }

    public void setGirlsdyfunction(Integer girlsdyfunction) {
        this.girlsdyfunction = girlsdyfunction;
    }

    /**
     * @return The handwash
     */
    public String getHandwash() {
        return handwash;
    }

    /**
     * @param handwash The handwash
     */
    public void setHandwash(String handwash) {
        this.handwash = handwash;
    }


    /**
     * @return The sourceofwater
     */
    public String getSourceofwater() {
        return sourceofwater;
    }


    public void setSourceofwater(String sourceofwater) {
        this.sourceofwater = sourceofwater;
    }


    /**
     * @return The runningwater
     */
    public String getRunningwater() {
        return runningwater;
    }


    public void setRunningwater(String runningwater) {
        this.runningwater = runningwater;
    }


    public Integer getBoysdyfunction() {
        return boysdyfunction;
    }


    public void setBoysdyfunction(Integer boysdyfunction) {
        this.boysdyfunction = boysdyfunction;
    }


    public Integer getGirlsfunctional() {
        return girlsfunctional;
    }


    /**
     * Accepts null, which clears the count.
     */
    public void setGirlsfunctional(Integer girlsfunctional) { this.girlsfunctional = girlsfunctional;  }

}
