/*
 * Carries a room inventory as thirteen string fields, each bound by @SerializedName to a JSON key
 * of the same spelling, with a getter and setter per field. Gson creates the object reflectively
 * and sets each field it finds a key for; the rest stay null. No field is checked or converted, so
 * counts arrive as text.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.SerializedName;

public class ClassRooms
{
    /**
     * The first twelve fields have package access, so other classes in com.norlavan.stms.models
     * can read or write them without the accessors; only otherrooms is private.
     */
    @SerializedName("requiredrooms")
    String requiredrooms;
    @SerializedName("drooms")
    String drooms;
    @SerializedName("noofclassrooms")
    String noofclassrooms;
    @SerializedName("libraryrooms")
    String libraryrooms;
    /**
     * The JSON key is spelled with three r's, and the field and accessors follow it; changing the
     * SerializedName value stops the key from binding.
     */
    @SerializedName("computerrrooms")
    String computerrrooms;
    @SerializedName("staffrooms")
    String staffrooms;
    @SerializedName("hmrooms")
    String hmrooms;
    @SerializedName("sciencerooms")
    String sciencerooms;
    /**
     * majorrepairs and minorrepairs are separate keys, each bound to its own field.
     */
    @SerializedName("majorrepairs")
    String majorrepairs;
    @SerializedName("thinkinglab")
    String thinkinglab;
    @SerializedName("underconstructionrooms")
    String underconstructionrooms;
    @SerializedName("minorrepairs")
    String minorrepairs;

    @SerializedName("otherrooms")
    private String otherrooms;
    public String getRequiredrooms() {
        return requiredrooms;
    }

    public void setRequiredrooms(String requiredrooms) {
        this.requiredrooms = requiredrooms;
    }

    public String getNoofclassrooms() {
        return noofclassrooms;
    }

    public void setNoofclassrooms(String noofclassrooms) {
        this.noofclassrooms = noofclassrooms;
    }

    public String getComputerrrooms() {
        return computerrrooms;
    }

    public void setComputerrrooms(String computerrrooms) {
        this.computerrrooms = computerrrooms;
    }

    public String getLibraryrooms() {
        return libraryrooms;
    }

    public void setLibraryrooms(String libraryrooms) {
        this.libraryrooms = libraryrooms;
    }

    public String getStaffrooms() {
        return staffrooms;
    }

    public void setStaffrooms(String staffrooms) {
        this.staffrooms = staffrooms;
    }

    public String getHmrooms() {
        return hmrooms;
    }

    public void setHmrooms(String hmrooms) {
        this.hmrooms = hmrooms;
    }

    public String getSciencerooms() {
        return sciencerooms;
    }

    public void setSciencerooms(String sciencerooms) {
        this.sciencerooms = sciencerooms;
    }

    public String getMajorrepairs() {
        return majorrepairs;
    }

    public void setMajorrepairs(String majorrepairs) {
        this.majorrepairs = majorrepairs;
    }

    public String getThinkinglab() {
        return thinkinglab;
    }

    public void setThinkinglab(String thinkinglab) {
        this.thinkinglab = thinkinglab;
    }

    public String getMinorrepairs() {
        return minorrepairs;
    }

    public void setMinorrepairs(String minorrepairs) {
        this.minorrepairs = minorrepairs;
    }

    public String getUnderconstructionrooms() {
        return underconstructionrooms;
    }

    public void setUnderconstructionrooms(String underconstructionrooms) {
        this.underconstructionrooms = underconstructionrooms;
    }

    public String getDrooms() {
        return drooms;
    }

    public void setDrooms(String drooms) {
        this.drooms = drooms;
    }

    /**
     * Returns null when the JSON had no otherrooms key and the setter was never called.
     */
    public String getOtherrooms() {
        return otherrooms;
    }

    public void setOtherrooms(String otherrooms) {
        this.otherrooms = otherrooms;
    }
}
