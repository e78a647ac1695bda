/*
 * Holds a single description text that Gson copies from the JSON key descript; it is null when
 * that key is absent.
 */
package com.zenridor.modscontrollerlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Descript implements Serializable {

    @SerializedName("descript")
    @Expose
    private String descript;

    public String getDescript() {
        return descript;
    }

}
