/*
 * Gson fills name and files from the JSON keys of the same names and leaves either one null if its
 * key is absent; only getters are offered, so parsed values are not changed here.
 */
package com.zenridor.modscontrollerlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of file paths relative to base_url.
 */
public class ModFile implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("files")
    @Expose
    private List<String> files;

    public String getName() {
        return name;
    }

    public List<String> getFiles() {
        return files;
    }

}
