/*
 * Stores ten furniture values as strings, each bound by @SerializedName to a JSON key of the same
 * spelling and reached through a getter and setter. Gson fills the fields reflectively during
 * deserialization, and the setters let a caller fill them before serializing. Nothing is parsed,
 * so a desk count of 12 is kept as "12".
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.SerializedName;

public class Furniture {

    /**
     * Desks and almara each have a required key and an available key. Science, library, staffroom,
     * computer, teachertable and principal each have a single key.
     */
    @SerializedName("deskrequired")
    String deskrequired;
    @SerializedName("deskavail")
    String deskavail;
    @SerializedName("science")
    String science;
    @SerializedName("library")
    String library;
    @SerializedName("staffroom")
    String staffroom;
    @SerializedName("almaraavail")
    String almaraavail;
    @SerializedName("almararequired")
    String almararequired;
    @SerializedName("computer")
    String computer;
    @SerializedName("teachertable")
    String teachertable;
    @SerializedName("principal")
    String principal;

    public String getComputer() {
        return computer;
    }

    public void setComputer(String computer) {
        this.computer = computer;
    }

    public String getAlmararequired() {
        return almararequired;
    }

    public void setAlmararequired(String almararequired) {
        this.almararequired = almararequired;
    }

    /**
     * The principal accessors are written on one line each and behave like the others.
     */
    public String getPrincipal() { return principal; }

    public void setPrincipal(String principal) {this.principal = principal;}

    public String getAlmaraavail() {
        return almaraavail;
    }

    public void setAlmaraavail(String almaraavail) {
        this.almaraavail = almaraavail;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    public String getTeachertable() {
        return teachertable;
    }

    public void setTeachertable(String teachertable) {
        this.teachertable = teachertable;
    }

    public String getDeskrequired() {
        return deskrequired;
    }

    public void setDeskrequired(String deskrequired) {
        this.deskrequired = deskrequired;
    }

    public String getStaffroom() {
        return staffroom;
    }

    public void setStaffroom(String staffroom) {
        this.staffroom = staffroom;
    }

    public String getDeskavail() {
        return deskavail;
    }

    public void setDeskavail(String deskavail) {
        this.deskavail = deskavail;
    }

    /**
     * Returns null when the JSON carried no science key.
     */
    public String getScience() {
        return science;
    }

    public void setScience(String science) {
        this.science = science;
    }
}
