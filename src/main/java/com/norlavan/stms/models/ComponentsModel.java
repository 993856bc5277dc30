package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of per-component flags; each flag is a raw String, and the class does not compare it
 * to any set value, so callers define what counts as set.
 */
public class ComponentsModel {

    @SerializedName("drinkingwaterflag")
    @Expose
    private String drinkingwaterflag;
    @SerializedName("classroomsflag")
    @Expose
    private String classroomsflag;
    @SerializedName("kitchenflag")
    @Expose
    private String kitchenflag;
    @SerializedName("compoundflag")
    @Expose
    private String compoundflag;
    @SerializedName("toiletsflag")
    @Expose
    private String toiletsflag;
    @SerializedName("geoflag")
    @Expose
    private String geoflag;
    @SerializedName("campusflag")
    @Expose
    private String campusflag;
    /**
     * Kept separate from the component flags; nothing here derives it from them, so it is only
     * whatever the response sends.
     */
    @SerializedName("finalstatusflag")
    @Expose
    private String finalstatusflag;

    /**
     * @return The drinkingwaterflag
     */
    public String getDrinkingwaterflag() {
        return drinkingwaterflag;
    }

    /**
     * @param drinkingwaterflag The drinkingwaterflag
     */
    public void setDrinkingwaterflag(String drinkingwaterflag) {
        this.drinkingwaterflag = drinkingwaterflag;
    }

    /**
     * @return The classroomsflag
     */
    public String getClassroomsflag() {
        return classroomsflag;
    }

    /**
     * @param classroomsflag The classroomsflag
     */
    public void setClassroomsflag(String classroomsflag) {
        this.classroomsflag = classroomsflag;
    }

    /**
     * @return The kitchenflag
     */
    public String getKitchenflag() {
        return kitchenflag;
    }

    /**
     * @param kitchenflag The kitchenflag
     */
    public void setKitchenflag(String kitchenflag) {
        this.kitchenflag = kitchenflag;
    }

    /**
     * @return The compoundflag
     */
    public String getCompoundflag() {
        return compoundflag;
    }

    /**
     * @param compoundflag The compoundflag
     */
    public void setCompoundflag(String compoundflag) {
        this.compoundflag = compoundflag;
    }

    /**
     * @return The toiletsflag
     */
    public String getToiletsflag() {
        return toiletsflag;
    }

    /**
     * @param toiletsflag The toiletsflag
     */
    public void setToiletsflag(String toiletsflag) {
        this.toiletsflag = toiletsflag;
    }

    /**
     * @return The geoflag
     */
    public String getGeoflag() {
        return geoflag;
    }

    /**
     * @param geoflag The geoflag
     */
    public void setGeoflag(String geoflag) {
        this.geoflag = geoflag;
    }

    /**
     * @return The campusflag
     */
    public String getCampusflag() {
        return campusflag;
    }

    /**
     * @param campusflag The campusflag
     */
    public void setCampusflag(String campusflag) {
        this.campusflag = campusflag;
    }

    /**
     * @return The finalstatusflag
     */
    public String getFinalstatusflag() {
        return finalstatusflag;
    }

    /**
     * @param finalstatusflag The finalstatusflag
     */
    public void setFinalstatusflag(String finalstatusflag) {
        this.finalstatusflag = finalstatusflag;
    }
}
