package com.norlavan.stms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads the JSON key "kitchen" into a field with a different name.
 */
public class KitchenShed {

    @SerializedName("kitchen")
    @Expose
    private String kitchenAvailable;

    public String getKitchenAvailable() {
        return kitchenAvailable;
    }

    public void setKitchenAvailable(String kitchenAvailable) {
        this.kitchenAvailable = kitchenAvailable;
    }
}
