/*
 * Records damage details as seven strings, one per JSON key, each with a getter and setter that
 * store and return the value unchanged. Gson fills the fields reflectively, and a key missing from
 * the JSON leaves its field null.
 */
package com.norlavan.stms.models;

import com.google.gson.annotations.SerializedName;

public class Repairs {

    /**
     * Uses the same key, noofclassrooms, as ClassRooms. Each class binds it independently, so each
     * value comes from whichever JSON object that class is parsed from.
     */
    @SerializedName("noofclassrooms")
    String noofclassrooms;
    @SerializedName("walldamaged")
    String walldamaged;
    @SerializedName("doorsdamaged")
    String doorsdamaged;
    @SerializedName("slabsdamaged")
    String slabsdamaged;
    /**
     * "slableak" and "slabsdamaged" are separate keys, each bound to its own field.
     */
    @SerializedName("slableak")
    String slableak;
    @SerializedName("windowsdamaged")
    String windowsdamaged;
    @SerializedName("floordamaged")
    String floordamaged;

    public String getSlableak() {
        return slableak;
    }

    public void setSlableak(String slableak) {
        this.slableak = slableak;
    }

    public String getSlabsdamaged() {
        return slabsdamaged;
    }

    public void setSlabsdamaged(String slabsdamaged) {
        this.slabsdamaged = slabsdamaged;
    }

    public String getDoorsdamaged() {
        return doorsdamaged;
    }

    public void setDoorsdamaged(String doorsdamaged) {
        this.doorsdamaged = doorsdamaged;
    }

    public String getWalldamaged() {
        return walldamaged;
    }

    public void setWalldamaged(String walldamaged) {
        this.walldamaged = walldamaged;
    }

    /**
     * Returns the count as text, so callers that need a number must parse it. For example,
     * Integer.parseInt("3") gives 3, while a non-numeric value throws NumberFormatException.
     */
    public String getNoofclassrooms() {
        return noofclassrooms;
    }

    public void setNoofclassrooms(String noofclassrooms) {
        this.noofclassrooms = noofclassrooms;
    }

    public String getWindowsdamaged() {
        return windowsdamaged;
    }

    public void setWindowsdamaged(String windowsdamaged) {
        this.windowsdamaged = windowsdamaged;
    }

    public String getFloordamaged() {
        return floordamaged;
    }

    public void setFloordamaged(String floordamaged) {
        this.floordamaged = floordamaged;
    }
}
