package com.zenridor.modscontrollerlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Image paths relative to base_url. Mod sorts this list in place.
 */
public class Images implements Serializable {

    @SerializedName("images")
    @Expose
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

}
