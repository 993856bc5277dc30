/*
 * Holds six strings for fans, wiring and lights, each an available or a required value bound by
 * @SerializedName to its JSON key. Gson sets the fields reflectively, and keys that are not
 * present leave their fields null.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.SerializedName;

public class Elctrification
{

    @SerializedName("fansrequired")
    String fansrequired;
    @SerializedName("fansavailable")
    String fansavailable;
    @SerializedName("wiringavailable")
    String wiringavailable;
    @SerializedName("wiringrequired")
    String wiringrequired;
    @SerializedName("lightsavailable")
    String lightsavailable;
    @SerializedName("lightsrequired")
    String lightsrequired;

    public String getFansrequired() {
        return fansrequired;
    }

    public void setFansrequired(String fansrequired) {
        this.fansrequired = fansrequired;
    }

    public String getFansavailable() {
        return fansavailable;
    }

    public void setFansavailable(String fansavailable) {
        this.fansavailable = fansavailable;
    }

    public String getLightsavailable() {
        return lightsavailable;
    }

    public void setLightsavailable(String lightsavailable) {
        this.lightsavailable = lightsavailable;
    }


    public String getWiringavailable() {
        return wiringavailable;
    }

    public void setWiringavailable(String wiringavailable) {
        this.wiringavailable = wiringavailable;
    }

    public String getWiringrequired() {
        return wiringrequired;
    }

    public void setWiringrequired(String wiringrequired) {
        this.wiringrequired = wiringrequired;
    }

    /**
     * The lights accessors sit on single lines but behave like the others, storing and returning
     * the string unchanged.
     */
    public String getLightsrequired() { return lightsrequired; }

    public void setLightsrequired(String lightsrequired) { this.lightsrequired = lightsrequired; }
}
